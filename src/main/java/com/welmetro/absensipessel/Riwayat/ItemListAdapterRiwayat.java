/*
 * Binds attendance rows to a timeline layout in a RecyclerView. A row whose masuk is empty hides
 * its card, date header, line and circle. Every other row finds its date group by rescanning the
 * rows above it. The first shown row of a date gets the header and circle with the layout's
 * original constraints; later rows of that date hide them and pin the card to the top. The group
 * number picks a white or bgMain background. The rest of the bind sets labels from the row's
 * codes, adds a verification badge for "Luar Kantor" rows, and slides in rows not shown before.
 */
package com.welmetro.absensipessel.Riwayat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welmetro.absensipessel.R;

import java.util.ArrayList;

public class ItemListAdapterRiwayat extends RecyclerView.Adapter<ItemListAdapterRiwayat.ItemListRiwayatViewHolder> {

    /**
     * This is the caller's list object, not a copy. Binding and getItemCount read it directly, so
     * any change the caller makes shows up here.
     */
    private ArrayList<ItemListRiwayat> mItemListRiwayat;
    /**
     * A separate copy of the rows, replaced by setItemListRiwayatFull.
     */
    private ArrayList<ItemListRiwayat> mItemListRiwayatFull;
    private Context mContext;
    private OnItemClickListener mListener;

    /**
     * Highest position animated so far. It starts at -1 so that position 0 animates on its first
     * bind.
     */
    private int lastPosition = -1;
    /**
     * Set at each bind from the list itself, so headers and colours do not depend on the order
     * rows are bound.
     */
    private String tanggalNew="", tanggalOld="";
    /**
     * Text put into txtNote on every row, but shown only on "Luar Kantor" rows.
     */
    private String mNote;
    /**
     * Counts the date groups above a row at each bind, and is incremented at each new date before
     * the colour is chosen. The first group makes it 2 (white), the second 3 (bgMain), and so on.
     */
    private int flagBG = 1;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * With no listener set, the holder's click handler ignores taps.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    class ItemListRiwayatViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout linearMainItem;
        TextView txtTanggal;
        TextView txtKeteranganAbsen;
        TextView txtLokasi;
        TextView txtJamAbsen;
        TextView txtTapiInInvalid;
        TextView txtNote;

        TextView txtVerifikasi;
        LinearLayout linearVerifikasi;

        CardView cardAbsen;

        TextView txtTanggalHead;
        CardView circle;
        View view;
        /**
         * Snapshot of the inflated layout's constraints, taken once per holder. It is applied to
         * header rows to undo the top pin that same-date rows set.
         */
        ConstraintSet constraintAwal = new ConstraintSet();

        ItemListRiwayatViewHolder(View itemView) {
            super(itemView);
            txtTanggal = itemView.findViewById(R.id.txtTanggal);
            txtKeteranganAbsen = itemView.findViewById(R.id.txtKeteranganAbsen);
            txtLokasi = itemView.findViewById(R.id.txtLokasi);
            txtJamAbsen = itemView.findViewById(R.id.txtJamAbsen);
            txtTapiInInvalid = itemView.findViewById(R.id.txtTapiInInvalid);
            txtNote = itemView.findViewById(R.id.txtNote);

            txtVerifikasi = itemView.findViewById(R.id.txtVerifikasi);
            linearVerifikasi = itemView.findViewById(R.id.linearVerifikasi);

            cardAbsen = itemView.findViewById(R.id.cardAbsen);

            txtTanggalHead = itemView.findViewById(R.id.txtTanggalHead);
            circle = itemView.findViewById(R.id.circle);
            linearMainItem = itemView.findViewById(R.id.linearMainItem);

            view = itemView.findViewById(R.id.view);
            constraintAwal.clone(linearMainItem);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        int position = getAdapterPosition();
                        // getAdapterPosition returns NO_POSITION while the item's position is not
                        // known, for example during removal or before a layout update. Such taps
                        // are dropped.
                        if (position != RecyclerView.NO_POSITION) {
                            mListener.onItemClick(position);
                        }
                    }
                }
            });
        }
    }

    public ItemListAdapterRiwayat(Context context, ArrayList<ItemListRiwayat> itemListRiwayat, String note) {
        mContext = context;
        mItemListRiwayat = itemListRiwayat;
        // The full list starts as a copy of the initial rows.
        mItemListRiwayatFull = new ArrayList<>(itemListRiwayat);
        mNote = note;

    }

    public void setItemListRiwayatFull(ArrayList<ItemListRiwayat> mExampleListFull){
        // Copies the given list, so later changes to that list do not reach this field.
        mItemListRiwayatFull = new ArrayList<>(mExampleListFull);
    }

    @NonNull
    @Override
    public ItemListRiwayatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_list_riwayat_timeline, parent, false);
        return new ItemListRiwayatViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemListRiwayatViewHolder holder, int position) {
        ItemListRiwayat currentItem = mItemListRiwayat.get(position);

        String nip = currentItem.getNip();
        String tanggal = currentItem.getTanggal();
        String jadwal_masuk = currentItem.getJadwal_masuk();
        String masuk = currentItem.getMasuk();
        String nama_lokasi_masuk = currentItem.getNama_lokasi_masuk();
        String latitude_masuk = currentItem.getLatitude_masuk();
        String longitude_masuk = currentItem.getLongitude_masuk();
        String lampiran_masuk = currentItem.getLampiran_masuk();
        String validation_masuk = currentItem.getValidation_masuk();
        String verifikasi_masuk_luar_kantor = currentItem.getVerifikasi_masuk_luar_kantor();
        String jenis_presensi_masuk = currentItem.getJenis_presensi_masuk();
        String kelompok_presensi_masuk = currentItem.getKelompok_presensi_masuk();

        String date = currentItem.getDate();
        String time = currentItem.getTime();

        // For an empty masuk only the collapsible parts are hidden; the texts below are still set.
        if(masuk.equals("")){
            holder.cardAbsen.setVisibility(View.GONE);
            holder.txtTanggalHead.setVisibility(View.GONE);
            holder.view.setVisibility(View.GONE);
            holder.circle.setVisibility(View.GONE);
        }else{
            holder.cardAbsen.setVisibility(View.VISIBLE);
            holder.view.setVisibility(View.VISIBLE);

            // tanggalOld is the date of the nearest shown row above, or "" for the first one,
            // so the first row always gets a header unless its date is "".
            tanggalOld = "";
            flagBG = 1;
            // Rows 0 to position-1 are rescanned on each bind, so the cost grows with position,
            // but the result does not depend on scroll direction. Rows with an empty masuk are
            // skipped: for tanggal A, A (empty masuk), A, the third row still matches tanggalOld A
            // and gets no header.
            for(int i = 0; i < position; i++){
                ItemListRiwayat item = mItemListRiwayat.get(i);
                if(!item.getMasuk().equals("")){
                    if(!item.getTanggal().equals(tanggalOld)){
                        flagBG++;
                    }
                    tanggalOld = item.getTanggal();
                }
            }
            tanggalNew = tanggal;

            if(!tanggalNew.equals(tanggalOld)){
                holder.txtTanggalHead.setVisibility(View.VISIBLE);
                holder.circle.setVisibility(View.VISIBLE);
                // A recycled view may have its card pinned to the top below.
                holder.constraintAwal.applyTo(holder.linearMainItem);

                // The new group is counted before the parity check, in the same way the scan above
                // counts earlier groups.
                flagBG++;
                if(flagBG % 2 == 0){
                    holder.linearMainItem.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                }else{
                    holder.linearMainItem.setBackgroundColor(mContext.getResources().getColor(R.color.bgMain));
                }
            }else{
                holder.txtTanggalHead.setVisibility(View.GONE);
                holder.circle.setVisibility(View.GONE);

                // Same parity rule as for a header row, so every row of a group shares one
                // background.
                if(flagBG % 2 == 0){
                    holder.linearMainItem.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                }else{
                    holder.linearMainItem.setBackgroundColor(mContext.getResources().getColor(R.color.bgMain));
                }

                // Built from the current constraints, it pins only cardAbsen's top to the parent,
                // closing the space the hidden header leaves.
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(holder.linearMainItem);
                constraintSet.connect(R.id.cardAbsen,ConstraintSet.TOP,ConstraintSet.PARENT_ID,ConstraintSet.TOP,0);
                constraintSet.applyTo(holder.linearMainItem);
            }
        }

        holder.txtTanggalHead.setText(tanggal);
        holder.txtTanggal.setText(date);
        // jenis_presensi "1" shows Masuk, "2" shows Keluar, and any other value shows "-".
        if(jenis_presensi_masuk.equals("1")){
            holder.txtKeteranganAbsen.setText("Masuk");
        }else if(jenis_presensi_masuk.equals("2")){
            holder.txtKeteranganAbsen.setText("Keluar");
        }else{
            holder.txtKeteranganAbsen.setText("-");
        }
        holder.txtLokasi.setText(nama_lokasi_masuk);
        holder.txtJamAbsen.setText(time);

        // Only validation value "2" shows the invalid marker. The marker is hidden explicitly
        // otherwise because holders are reused.
        if(validation_masuk.equals("2")){
            holder.txtTapiInInvalid.setVisibility(View.VISIBLE);
        }else{
            holder.txtTapiInInvalid.setVisibility(View.GONE);
        }

        // A case-insensitive match on the location name shows the note and the verification badge.
        if(nama_lokasi_masuk.equalsIgnoreCase("Luar Kantor")){
            holder.txtNote.setVisibility(View.VISIBLE);
            holder.linearVerifikasi.setVisibility(View.VISIBLE);

            // Codes "0", "1" and "2" each set the badge colour and text; any other code sets
            // neither.
            if(verifikasi_masuk_luar_kantor.equalsIgnoreCase("0")){
                holder.linearVerifikasi.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_btn_bg_pressed_color));
                holder.txtVerifikasi.setText("Belum di Verifikasi");
            }else if(verifikasi_masuk_luar_kantor.equalsIgnoreCase("1")){
                holder.linearVerifikasi.setBackgroundColor(ContextCompat.getColor(mContext, R.color.green));
                holder.txtVerifikasi.setText("Di Acc");
            }else if(verifikasi_masuk_luar_kantor.equalsIgnoreCase("2")){
                holder.linearVerifikasi.setBackgroundColor(ContextCompat.getColor(mContext, R.color.red));
                holder.txtVerifikasi.setText("Ditolak");
            }
        }else{
            holder.txtNote.setVisibility(View.GONE);
            holder.linearVerifikasi.setVisibility(View.GONE);
        }
        // Set on every row, though it is seen only when txtNote is visible.
        holder.txtNote.setText(mNote);

        setAnimation(holder.itemView, position);
    }

    /**
     * lastPosition only grows, so rows bound again while scrolling back up do not animate. A new
     * adapter starts again from -1.
     */
    private void setAnimation(View viewToAnimate, int position)
    {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition)
        {
            Animation animation = AnimationUtils.loadAnimation(mContext, android.R.anim.slide_in_left);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        // Size of the caller's list at the moment of the call.
        return mItemListRiwayat.size();
    }
}

/*
 * Binds attendance records into a vertical timeline inside a RecyclerView. A record whose masuk
 * value is empty is hidden completely. A shown record gets a date header and marker circle only
 * when its tanggal differs from the nearest shown record above it; otherwise its card is pinned to
 * the top so no gap is left. Codes in each record choose the labels: 1 or 2 for in or out,
 * validation 2 for the invalid tag, and for "Luar Kantor" entries 0, 1 or 2 for grey, green or red
 * verification. Clicks reach an optional listener as adapter positions.
 */
package com.welmetro.absensipessel.Home;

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

/**
 * Timeline of attendance entries. A date header and marker circle appear only on a row whose
 * tanggal differs from the previous shown row's in the list. The bottom circle marks the last row.
 */
public class RiwayatHariIniAdapter extends RecyclerView.Adapter<RiwayatHariIniAdapter.RiwayatHariIniModelViewHolder> {

    private Context mContext;
    private ArrayList<RiwayatHariIniModel> mRiwayatHariIniModel;
    /**
     * A separate snapshot; replacing it through setRiwayatHariIniModelFull does not change what is
     * shown, which always comes from mRiwayatHariIniModel.
     */
    private ArrayList<RiwayatHariIniModel> mRiwayatHariIniModelFull;
    private OnItemClickListener mListener;
    private String mNote;
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate.
     */
    private int lastPosition = -1;

    /**
     * Set at each bind from the list itself, so header visibility does not depend on the order
     * rows are bound.
     */
    private String tanggalNew = "";
    private String tanggalOld = "";


    /**
     * The display list is kept by reference, so later changes to it must be followed by a notify
     * call from the caller.
     */
    public RiwayatHariIniAdapter(Context context, ArrayList<RiwayatHariIniModel> riwayatHariIniModel, String note) {
        mContext = context;
        mRiwayatHariIniModel = riwayatHariIniModel;
        mRiwayatHariIniModelFull = new ArrayList<>(riwayatHariIniModel);
        mNote = note;
    }

    public void setRiwayatHariIniModelFull(ArrayList<RiwayatHariIniModel> riwayatHariIniModel) {
        mRiwayatHariIniModelFull = new ArrayList<>(riwayatHariIniModel);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public RiwayatHariIniModelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_list_riwayat_timeline, parent, false);
        return new RiwayatHariIniModelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RiwayatHariIniModelViewHolder holder, int position) {
        RiwayatHariIniModel currentItem = mRiwayatHariIniModel.get(position);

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

        // An empty masuk hides the card, header, line and circle, leaving an empty row.
        if (masuk.equals("")) {
            holder.cardAbsen.setVisibility(View.GONE);
            holder.txtTanggalHead.setVisibility(View.GONE);
            holder.view.setVisibility(View.GONE);
            holder.circle.setVisibility(View.GONE);

        } else {
            holder.cardAbsen.setVisibility(View.VISIBLE);
            holder.view.setVisibility(View.VISIBLE);

            // tanggalOld is the date of the nearest shown row above, or "" for the first one,
            // which therefore shows a header.
            tanggalOld = "";
            // Scans all earlier rows on every bind, so the cost grows with position. Example:
            // tanggal A, A with empty masuk, A, B. Row 2 sees A and shows no header, while row 3
            // compares B with A and shows one.
            for (int i = 0; i < position; i++) {
                if (!mRiwayatHariIniModel.get(i).getMasuk().equals("")) {
                    tanggalOld = mRiwayatHariIniModel.get(i).getTanggal();
                }
            }
            tanggalNew = tanggal;

            if (!tanggalNew.equals(tanggalOld)) {
                holder.txtTanggalHead.setVisibility(View.VISIBLE);
                holder.circle.setVisibility(View.VISIBLE);
                // A recycled view may have its card pinned to the top below.
                holder.constraintAwal.applyTo(holder.linearMainItem);
            } else {
                holder.txtTanggalHead.setVisibility(View.GONE);
                holder.circle.setVisibility(View.GONE);

                // Starts from the row's current constraints and ties only the card's top to the
                // parent's top, removing the space the hidden header used.
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(holder.linearMainItem);
                constraintSet.connect(R.id.cardAbsen, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
                constraintSet.applyTo(holder.linearMainItem);
            }

        }

        // The header text is set even when the header is hidden, so the value is already in place
        // when a recycled view shows it.
        holder.txtTanggalHead.setText(tanggal);

        holder.txtTanggal.setText(date);

        // Codes other than 1 and 2 show "-".
        if (jenis_presensi_masuk.equals("1")) {
            holder.txtKeteranganAbsen.setText("Masuk");
        } else if (jenis_presensi_masuk.equals("2")) {
            holder.txtKeteranganAbsen.setText("Keluar");
        } else {
            holder.txtKeteranganAbsen.setText("-");
        }

        holder.txtLokasi.setText(nama_lokasi_masuk);

        holder.txtJamAbsen.setText(time);

        // Validation "2" shows the invalid tag; every other value hides it.
        if (validation_masuk.equals("2")){
            holder.txtTapiInInvalid.setVisibility(View.VISIBLE);
        }else{
            holder.txtTapiInInvalid.setVisibility(View.GONE);
        }

        if (nama_lokasi_masuk.equalsIgnoreCase("Luar Kantor")) {
            holder.txtNote.setVisibility(View.VISIBLE);
            holder.linearVerifikasi.setVisibility(View.VISIBLE);

            // The verification code picks colour and text: 0 is grey, 1 is green and 2 is red.
            if (verifikasi_masuk_luar_kantor.equalsIgnoreCase("0")) {
                holder.linearVerifikasi.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_btn_bg_pressed_color));
                holder.txtVerifikasi.setText("Belum di Verifikasi");
            } else if (verifikasi_masuk_luar_kantor.equalsIgnoreCase("1")) {
                holder.linearVerifikasi.setBackgroundColor(ContextCompat.getColor(mContext, R.color.green));
                holder.txtVerifikasi.setText("Di Acc");
            } else if (verifikasi_masuk_luar_kantor.equalsIgnoreCase("2")) {
                holder.linearVerifikasi.setBackgroundColor(ContextCompat.getColor(mContext, R.color.red));
                holder.txtVerifikasi.setText("Ditolak");
            }
        } else {
            holder.txtNote.setVisibility(View.GONE);
            holder.linearVerifikasi.setVisibility(View.GONE);
        }

        // Every row receives the same note passed to the constructor; it is visible only on "Luar
        // Kantor" rows.
        holder.txtNote.setText(mNote);

        // bottom circle only on the last item
        if (mRiwayatHariIniModel.size() - 1 == position) {
            holder.circleBawah.setVisibility(View.VISIBLE);
        } else {
            holder.circleBawah.setVisibility(View.GONE);
        }

        setAnimation(holder.itemView, position);
    }

    /**
     * Slides a row in only the first time a position beyond lastPosition is bound, so scrolling
     * back up does not replay the animation.
     */
    private void setAnimation(View viewToAnimate, int position) {
        if (position > lastPosition) {
            Animation anim = AnimationUtils.loadAnimation(mContext, android.R.anim.slide_in_left);
            viewToAnimate.startAnimation(anim);
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return mRiwayatHariIniModel.size();
    }

    class RiwayatHariIniModelViewHolder extends RecyclerView.ViewHolder {
        TextView txtTanggal;
        TextView txtKeteranganAbsen;
        TextView txtLokasi;
        TextView txtJamAbsen;
        TextView txtTapiInInvalid;

        TextView txtNote;
        TextView txtVerifikasi;
        LinearLayout linearVerifikasi;
        ConstraintLayout linearMainItem;

        CardView cardAbsen;
        TextView txtTanggalHead;
        CardView circle, circleBawah;
        View view;
        /**
         * Cloned in the constructor, before any bind alters the layout, and reapplied on header
         * rows to undo the top pin.
         */
        ConstraintSet constraintAwal = new ConstraintSet();

        RiwayatHariIniModelViewHolder(View itemView) {
            super(itemView);

            txtTanggal = itemView.findViewById(R.id.txtTanggal);
            txtKeteranganAbsen = itemView.findViewById(R.id.txtKeteranganAbsen);
            txtLokasi = itemView.findViewById(R.id.txtLokasi);
            txtJamAbsen = itemView.findViewById(R.id.txtJamAbsen);
            txtTapiInInvalid = itemView.findViewById(R.id.txtTapiInInvalid);

            txtNote = itemView.findViewById(R.id.txtNote);
            txtVerifikasi = itemView.findViewById(R.id.txtVerifikasi);
            linearMainItem = itemView.findViewById(R.id.linearMainItem);
            linearVerifikasi = itemView.findViewById(R.id.linearVerifikasi);

            cardAbsen = itemView.findViewById(R.id.cardAbsen);
            txtTanggalHead = itemView.findViewById(R.id.txtTanggalHead);
            circle = itemView.findViewById(R.id.circle);
            circleBawah = itemView.findViewById(R.id.circleBawah);
            view = itemView.findViewById(R.id.view);
            constraintAwal.clone(linearMainItem);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // NO_POSITION comes back while the item is being removed or a layout is
                        // pending; such clicks are dropped.
                        int position = getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            mListener.onItemClick(position);
                        }
                    }
                }
            });
        }
    }
}

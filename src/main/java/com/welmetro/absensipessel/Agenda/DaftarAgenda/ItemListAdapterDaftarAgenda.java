/*
 * Binds the activity's list of agenda rows to the item_list_daftar_agenda layout. Each row shows
 * its date, request type and subject, and a status coloured by its exact text. A row slides in the
 * first time its position is reached. A tap is passed on as an adapter position to an optional
 * listener.
 */
package com.welmetro.absensipessel.Agenda.DaftarAgenda;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welmetro.absensipessel.R;

import java.util.ArrayList;

public class ItemListAdapterDaftarAgenda extends RecyclerView.Adapter<ItemListAdapterDaftarAgenda.ItemListDaftarAgendaViewHolder> {

    private Context mContext;
    /**
     * This is the same list object the activity appends to, not a copy, so getItemCount and
     * onBindViewHolder always read its current contents.
     */
    private ArrayList<ItemListDaftarAgenda> mItemListDaftarAgenda;
    private ArrayList<ItemListDaftarAgenda> mItemListDaftarAgendaFull;

    private OnItemClickListener mListener;
    /**
     * This holds the highest position animated so far. It starts at -1 so that position 0 also
     * animates.
     */
    private int lastPosition=-1;
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
    public ItemListAdapterDaftarAgenda(Context context, ArrayList<ItemListDaftarAgenda> list) {
        mContext = context;
        mItemListDaftarAgenda = list;
        // This is a copy, so later changes to the shared list don't reach it until
        // setItemListDaftarAgendaFull is called.
        mItemListDaftarAgendaFull = new ArrayList<>(list);
    }
    public void setItemListDaftarAgendaFull(ArrayList<ItemListDaftarAgenda> list) {
        mItemListDaftarAgendaFull = new ArrayList<>(list);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public ItemListDaftarAgendaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_list_daftar_agenda, parent, false);
        return new ItemListDaftarAgendaViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ItemListDaftarAgendaViewHolder holder, int position) {
        ItemListDaftarAgenda currentItem = mItemListDaftarAgenda.get(position);
        String date = currentItem.getDate();
        String izin = currentItem.getIzin();
        String perihal = currentItem.getPerihal();
        String status = currentItem.getStatus();

        // The status is compared as exact text. "Di Acc" is coloured gredStart and "Di Tolak" red.
        // Any other value is replaced by "Sedang Diproses" in black, so the server's own wording
        // for other states is never shown.
        if (status.equals("Di Acc")) {
            holder.txtStatus.setTextColor(mContext.getResources().getColor(R.color.gredStart));
            holder.txtStatus.setText(status);
        } else if (status.equals("Di Tolak")) {
            holder.txtStatus.setTextColor(mContext.getResources().getColor(R.color.red));
            holder.txtStatus.setText(status);
        } else {
            holder.txtStatus.setTextColor(mContext.getResources().getColor(R.color.black));
            holder.txtStatus.setText("Sedang Diproses");
        }
        holder.txtTanggal.setText(date);
        holder.txtIzin.setText(izin);
        holder.txtKet.setText(perihal);
        setAnimation(holder.itemView, position);
    }

    //    animation
    private void setAnimation(View viewToAnimate, int position) {
        // A row animates only when its position is beyond any animated before, so scrolling back
        // up does not replay the animation. lastPosition is never reset, so after a reload only
        // positions past the old highest one animate.
        if(position > lastPosition){
            Animation animation = AnimationUtils.loadAnimation(mContext, android.R.anim.slide_in_left);
            viewToAnimate.startAnimation(animation);
            lastPosition =position;
        }
    }
    @Override
    public int getItemCount() {
        return mItemListDaftarAgenda.size();
    }

    class ItemListDaftarAgendaViewHolder extends RecyclerView.ViewHolder {
        TextView txtTanggal;
        TextView txtIzin;
        TextView txtKet;
        TextView txtStatus;


        ItemListDaftarAgendaViewHolder(View itemView) {
            super(itemView);
            txtTanggal = itemView.findViewById(R.id.txtTanggal);
            txtIzin = itemView.findViewById(R.id.txtIzin);
            txtKet = itemView.findViewById(R.id.txtKet);
            txtStatus = itemView.findViewById(R.id.txtStatus);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps are ignored when no listener is set. NO_POSITION is returned while the
                    // row is being removed or laid out, and skipping it keeps -1 from reaching the
                    // listener.
                    if (mListener!=null) {
                        int position = getAdapterPosition();
                        if (position!=RecyclerView.NO_POSITION) {
                            mListener.onItemClick(position);
                        }
                    }
                }
            });
        }
    }
}

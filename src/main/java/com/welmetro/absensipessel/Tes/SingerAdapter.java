/*
 * Shows a list of Singer items in a RecyclerView, one row per item with its name and jam text.
 * Each row slides in the first time its position is reached. Row taps go to an optional listener
 * as adapter positions.
 */
package com.welmetro.absensipessel.Tes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welmetro.absensipessel.R;

import java.util.List;

public class SingerAdapter extends RecyclerView.Adapter<SingerAdapter.SingerViewHolder> {

    private Context mContext;
    private List<Singer> mSinger;
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate on its first bind.
     */
    private int lastPosition = -1;
    private OnItemClickListener mListener;

    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        mListener = listener;
    }

    public SingerAdapter(Context context,List<Singer> singer) {
       mContext = context;
       // The list is kept by reference, so later changes by the caller show only after a notify
       // call on this adapter.
       mSinger = singer;
    }

    @NonNull
    @Override
    public SingerAdapter.SingerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.recycler_vertical_row,parent,false);
        return new SingerViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull SingerAdapter.SingerViewHolder holder, int position) {
        // Only the name and jam fields reach the row; group and debuted are not shown.
        Singer currentItem = mSinger.get(position);
        String ketName = currentItem.getName();
        String ketJam = currentItem.getJam();

        holder.txtKet.setText(ketName);
        holder.txtJam.setText(ketJam);
        setAnimation(holder.itemView,position);
    }

    private void setAnimation(View viewToAnimate, int position){
        // Only a position above every earlier one animates. Binding 0, 1 and 2 slides each in and
        // leaves lastPosition at 2, so scrolling back to 1 rebinds it without animation, while 3
        // still slides in.
        if(position>lastPosition){
            Animation animation = AnimationUtils.loadAnimation(mContext, android.R.anim.slide_in_left);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;

        }
    }

    @Override
    public int getItemCount() {
        return mSinger.size();
    }

    class SingerViewHolder extends RecyclerView.ViewHolder{

        TextView txtKet, txtJam;
        SingerViewHolder(View itemView){
            super(itemView);

            txtKet = itemView.findViewById(R.id.txtKet);
            txtJam = itemView.findViewById(R.id.txtJam);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null){
                        // The position is read at click time, not bind time. It can be NO_POSITION
                        // while the item is being removed or the list laid out again, and such
                        // clicks are dropped.
                        int position = getAdapterPosition();
                        if(position != RecyclerView.NO_POSITION){
                            mListener.onItemClick(position);
                        }
                    }
                }
            });
        }
    }
}

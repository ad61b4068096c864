/*
 * Shows one swatch for each entry of FileList.colorList in a RecyclerView and reports taps to the
 * hosting Context, which must implement CColorClick. Position 0 shows the no-color image and
 * position 1 shows the palette image. Every later position tints the gradient image with its
 * parsed color using MULTIPLY. A tap hands back the position and the raw string stored at that
 * index of colorList, so positions 0 and 1 send their strings too.
 */
package com.example.shapecollagenew.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shapecollagenew.R;
import com.example.shapecollagenew.Util.FileList;

public class CollageColorAdapter extends RecyclerView.Adapter<CollageColorAdapter.ViewHolder> {
    Context context;
    private CColorClick cColorItemClick;

    public CollageColorAdapter(Context context){
        this.context = context;
        // The cast throws ClassCastException while the adapter is built if the Context does not
        // implement CColorClick.
        this.cColorItemClick = (CColorClick) context;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bg_gradient_layout, viewGroup, false);

        return new CollageColorAdapter.ViewHolder(v);
    }

    public void onBindViewHolder(CollageColorAdapter.ViewHolder viewHolder, final int position) {


            if (position == 0) {
                viewHolder.iv_noGradient.setVisibility(View.VISIBLE);
                viewHolder.iv_gradient.setVisibility(View.INVISIBLE);
                } else if (position == 1){
                    viewHolder.iv_noGradient.setVisibility(View.INVISIBLE);
                    viewHolder.iv_gradient.setVisibility(View.INVISIBLE);
                    viewHolder.iv_ColorPlate.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.iv_noGradient.setVisibility(View.INVISIBLE);
                    viewHolder.iv_ColorPlate.setVisibility(View.INVISIBLE);
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse. Only positions from 2 onward are parsed here.
                    viewHolder.iv_gradient.setColorFilter(Color.parseColor(FileList.colorList[position]), PorterDuff.Mode.MULTIPLY);


        }
        // A holder marked non-recyclable is not handed back to the pool, so visibility set for one
        // position is not carried into a row bound for another position.
        viewHolder.setIsRecyclable(false);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // Uses the position captured when the row was bound, not a fresh adapter position.
                String colorCode = FileList.colorList[position];
                cColorItemClick.colorItem(position,colorCode);

            }
        });

    }

    public int getItemCount() {
        // The row count comes from colorList, so every bound position is a valid index into it.
        return FileList.colorList.length;
    }

    public interface CColorClick {
        void colorItem(int pos , String ColorCode);
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv_gradient,iv_noGradient,iv_ColorPlate;

        public ViewHolder(View view) {
            super(view);
            iv_gradient = view.findViewById(R.id.iv_colorcode);
            iv_noGradient = view.findViewById(R.id.imageNo);
            iv_ColorPlate = view.findViewById(R.id.image_Palettes);

        }
    }


}

/*
 * Shows each sticker drawable in FileList.stickerArray as a RecyclerView row. On tap it decodes
 * the full drawable into a Bitmap and passes it with the position to the hosting Context, which
 * must implement StickerClick. Rows are bound straight from resource ids, with no empty or
 * placeholder case.
 */
package com.example.shapecollagenew.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapecollagenew.R;
import com.example.shapecollagenew.Util.FileList;
import com.example.shapecollagenew.databinding.StickerItemBinding;

public class CollageStickerAdapter extends RecyclerView.Adapter<CollageStickerAdapter.ViewHolder> {
    Context context;
    StickerClick stickerClick;


    public CollageStickerAdapter(Context context){
        this.context = context;
        // The cast throws ClassCastException if the Context does not implement StickerClick.
        this.stickerClick = (StickerClick) context;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        StickerItemBinding artSectionBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.sticker_item, viewGroup, false);
        return new CollageStickerAdapter.ViewHolder(artSectionBinding);
    }

    public void onBindViewHolder( ViewHolder viewHolder, final int position) {

            // setImageResource loads the drawable on the main thread while the row is bound.
            viewHolder.adapterArtBinding.imageItem.setImageResource(FileList.stickerArray[position]);

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View arg0) {
                    // Each tap decodes a separate Bitmap instance, even when the same sticker is
                    // tapped twice.
                    Bitmap bm = BitmapFactory.decodeResource(context.getResources(), FileList.stickerArray[position]);
                    stickerClick.stickerItem(position,bm);

                }
            });


    }

    public int getItemCount() {
        // The row count is the length of stickerArray, so every bound position is a valid index.
        return FileList.stickerArray.length;
    }

    public interface StickerClick
    {
        void stickerItem(int pos,Bitmap bm);
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        private StickerItemBinding adapterArtBinding;
        public ViewHolder(StickerItemBinding adapterArtBinding) {
            super(adapterArtBinding.getRoot());
            this.adapterArtBinding = adapterArtBinding;
        }
    }
}

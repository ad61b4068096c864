/*
 * Feeds a sectioned list in which each DataModel becomes one header followed by its images.
 * Section and item counts come straight from the list size and from each image array's length.
 * Headers show the title, a picture count and a randomly colored count label, while items decode
 * their drawable and scale it to a 200x200 bitmap. Tapping an image opens ShapeCreativeActivity
 * with the item's absolute position as the "post" extra. onCreateViewHolder picks the holder type
 * by the header flag and the bind methods cast to the matching holder, so the two must stay in
 * step.
 */
package com.example.shapecollagenew.SectionRecyclerview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shapecollagenew.R;
import com.example.shapecollagenew.Shape.ShapeCreativeActivity;

import java.util.List;
import java.util.Random;

public class RecyclerViewSectionAdapter extends SectionedRecyclerViewAdapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<DataModel> allData;
    private boolean tempclick;
    /**
     * Five colors, matching the bound of nextInt(5) in onBindHeaderViewHolder, so changing the
     * count means changing both.
     */
    private String[] colorcode = {"#0287D2", "#FFB200", "#EC427B", "#0287D2", "#0297D2"};
    /**
     * Shared across all instances and overwritten on every header bind, so it holds the image
     * count of whichever section was bound last, not of any particular section.
     */
    public static int shapeCountLenth_RecyclerViewSectionAdapter;

    public RecyclerViewSectionAdapter(Context context, List<DataModel> allData) {
        this.allData = allData;
        this.mContext = context;
    }

    @Override
    public int getSectionCount() {
        // number of sections
        Log.e("Data Size", allData.size() + "");
        return allData.size();
    }

    @Override
    public int getItemCount(int section) {
        // number of elements in a section identified by section

        return allData.get(section).getImageList().length;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, final int section) {

        // Yields 0 to 4, always a valid index into colorcode, and a header may change color each
        // time it is rebound.
        int random = new Random().nextInt(5);

        final SectionViewHolder sectionViewHolder = (SectionViewHolder) holder;
        sectionViewHolder.sectionTitle.setText(allData.get(section).getHeaderlist());
        sectionViewHolder.tv_itemsize.setText(allData.get(section).getImageList().length+" Pics");
        shapeCountLenth_RecyclerViewSectionAdapter = allData.get(section).getImageList().length;
        sectionViewHolder.tv_itemsize.setTextColor(Color.parseColor(colorcode[random]));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int section, int relativePosition, int absolutePosition) {

        final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        Log.e("Position", section + " " + absolutePosition + " " + relativePosition);
        // relativePosition indexes within this section's own image array.
        Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(), allData.get(section).getImageList()[relativePosition]);
        itemViewHolder.itemImage.setImageBitmap(Bitmap.createScaledBitmap(bmp, 200, 200, false));
        // Stops RecyclerView from reusing this holder for other positions.
        holder.setIsRecyclable(false);
        itemViewHolder.itemImage.setOnClickListener(v -> {
            // absolutePosition is captured per bind, so each click sends the position this holder
            // was bound to.
            mContext.startActivity(new Intent(mContext, ShapeCreativeActivity.class).putExtra("post", absolutePosition));
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, boolean header) {
        if (header) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.section_layout, parent, false);
            return new SectionViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.insta_recyclerviewlayout, parent, false);
            return new ItemViewHolder(v);
        }
    }

    public static class SectionViewHolder extends RecyclerView.ViewHolder {

        final TextView sectionTitle;
        final TextView tv_itemsize;


        public SectionViewHolder(View itemView) {
            super(itemView);

            sectionTitle = itemView.findViewById(R.id.section_header);
            tv_itemsize=itemView.findViewById(R.id.tv_itemsize);
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        final ImageView itemImage;

        public ItemViewHolder(View itemView) {
            super(itemView);
            itemImage = itemView.findViewById(R.id.insta_child);
        }
    }

}

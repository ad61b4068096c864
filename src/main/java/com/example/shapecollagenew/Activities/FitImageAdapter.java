/*
 * Lists the ratio tiles and reports the chosen one by its position. Each tile shows its hover
 * image when its position equals selected and its normal image otherwise. A tap stores the
 * position, rebinds all tiles and passes the position to the context, which must implement
 * OnFitImageItemClick. The ViewHolder is shared with FilterImageAdapter.
 */
package com.example.shapecollagenew.Activities;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapecollagenew.R;

/**
 * The ratio tiles of the save screen: "original" at position 0, then one tile for each entry of
 * SaveActivity.fitRatioList in its order. The selected tile shows its hover image.
 */
public class FitImageAdapter extends RecyclerView.Adapter<FitImageAdapter.ViewHolder> {
    // Normal and hover images per position, matching the ratios of fitRatioList (position p is entry p-1).
    private static final int[] icons = {R.drawable.ic_originals,
            R.drawable.crop_profile, R.drawable.crop_event, R.drawable.crop_2_1_fb,
            R.drawable.crop_ig___1_1, R.drawable.crop_ig_story, R.drawable.crop_2_1_twitter, R.drawable.crop_header,
            R.drawable.crop_post,
            R.drawable.crop_profile___p, R.drawable.crop_2_3_p, R.drawable.crop_profile___youtube,
            R.drawable.crop_cover___youtube, R.drawable.crop_a4, R.drawable.crop_a5, R.drawable.crop_1_2,
            R.drawable.crop_5_4,
            R.drawable.crop_3_4, R.drawable.crop_4_3};
    /**
     * Read at the same index as icons, so both arrays must hold the same count in the same order;
     * getItemCount looks at icons alone.
     */
    private static final int[] iconsHover = {R.drawable.ic_originalsh,
            R.drawable.crop_profile_hover, R.drawable.crop_event_hover, R.drawable.crop_2_1_fb_hover,
            R.drawable.crop_ig___1_1_hover, R.drawable.crop_ig_story_hover, R.drawable.crop_2_1_twitter_hover, R.drawable.crop_header_hover,
            R.drawable.crop_post_hover,
            R.drawable.crop_profile___p_hover, R.drawable.crop_2_3_p_hover, R.drawable.crop_profile___youtube_hover,
            R.drawable.crop_cover___youtube_hover, R.drawable.crop_a4_hover, R.drawable.crop_a5_hover, R.drawable.crop_1_2_hover,
            R.drawable.crop_5_4_hover,
            R.drawable.crop_3_4_hover, R.drawable.crop_4_3_hover};
    private final OnFitImageItemClick onFitImageItemClick;
    // The screen opens in "original" mode.
    private int selected = 0;

    /**
     * Throws ClassCastException at construction if the context does not implement
     * OnFitImageItemClick.
     */
    public FitImageAdapter(Context context) {
        // The context must implement OnFitImageItemClick.
        this.onFitImageItemClick = (OnFitImageItemClick) context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_crop, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every bind picks one of the two images, so a recycled holder never keeps a stale hover
        // image.
        holder.image.setImageResource(position == selected ? iconsHover[position] : icons[position]);
        holder.itemView.setOnClickListener(v -> {
            selected = holder.getAdapterPosition();
            notifyDataSetChanged();
            // Position 0 reports the original; position 3, for example, reports entry 2 of
            // fitRatioList.
            onFitImageItemClick.onFitImageRatioClick(selected);
        });
    }

    @Override
    public int getItemCount() {
        return icons.length;
    }

    public interface OnFitImageItemClick {
        void onFitImageRatioClick(int pos);
    }

    /**
     * Holds the single ImageView of adapter_crop. The field is package-private, so
     * FilterImageAdapter, in the same package, can set it.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            // The view is looked up once per holder, so each bind reuses the reference instead of
            // searching the view tree again.
            image = itemView.findViewById(R.id.image);
        }
    }
}

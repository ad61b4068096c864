/*
 * Lists six filter tiles in a row and reports the chosen filter. Each tile is bound with its own
 * icon, plus a frame when its position equals selected. A tap stores the tile's position in
 * selected, rebinds every tile so the frame moves, and hands filters[selected] to the context,
 * which must implement OnFilterItemClick.
 */
package com.example.shapecollagenew.Activities;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrixColorFilter;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapecollagenew.R;

/**
 * The filter tiles of the save screen: "no effect" at position 0, then grey, sepia, cool, warm and
 * inverted. The selected tile has an accent frame. The tiles are FitImageAdapter's adapter_crop
 * tiles, with its view holder.
 */
public class FilterImageAdapter extends RecyclerView.Adapter<FitImageAdapter.ViewHolder> {
    /**
     * Icons and filters pair up by index: getItemCount counts icons and a tap reads filters at the
     * same index, so both arrays must keep the same length and order. For example, the fourth
     * filter turns a pixel (100, 100, 100) into (60, 100, 140), and the last turns it into (155,
     * 155, 155).
     */
    private static final int[] icons = {R.drawable.cre_thumb_no_effect,
            R.drawable.beauty_filter_4, R.drawable.beauty_filter_5, R.drawable.beauty_filter_8,
            R.drawable.beauty_filter_13, R.drawable.beauty_filter_17};
    // One colour matrix per icon; null is no filter.
    private static final ColorFilter[] filters = {null,
            new ColorMatrixColorFilter(new float[]{
                    .299f, .587f, .114f, 0, 0,
                    .299f, .587f, .114f, 0, 0,
                    .299f, .587f, .114f, 0, 0,
                    0, 0, 0, 1, 0}),
            new ColorMatrixColorFilter(new float[]{
                    .393f, .769f, .189f, 0, 0,
                    .349f, .686f, .168f, 0, 0,
                    .272f, .534f, .131f, 0, 0,
                    0, 0, 0, 1, 0}),
            new ColorMatrixColorFilter(new float[]{
                    1, 0, 0, 0, -40,
                    0, 1, 0, 0, 0,
                    0, 0, 1, 0, 40,
                    0, 0, 0, 1, 0}),
            new ColorMatrixColorFilter(new float[]{
                    1, 0, 0, 0, 40,
                    0, 1, 0, 0, 0,
                    0, 0, 1, 0, -40,
                    0, 0, 0, 1, 0}),
            new ColorMatrixColorFilter(new float[]{
                    -1, 0, 0, 0, 255,
                    0, -1, 0, 0, 255,
                    0, 0, -1, 0, 255,
                    0, 0, 0, 1, 0})};
    private final OnFilterItemClick onFilterItemClick;
    // The screen opens without a filter.
    private int selected = 0;

    /**
     * The cast fails with ClassCastException at construction if the context does not implement
     * OnFilterItemClick.
     */
    public FilterImageAdapter(Context context) {
        // The context must implement OnFilterItemClick.
        this.onFilterItemClick = (OnFilterItemClick) context;
    }

    @NonNull
    @Override
    public FitImageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FitImageAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_crop, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FitImageAdapter.ViewHolder holder, int position) {
        holder.image.setImageResource(icons[position]);
        // Resource 0 clears the frame, which a recycled holder may still carry from a tile that
        // was selected before.
        holder.image.setBackgroundResource(position == selected ? R.color.colorAccent : 0);
        holder.itemView.setOnClickListener(v -> {
            // The holder's current position is read at tap time, because the position given to the
            // bind may no longer match after the list changes.
            selected = holder.getAdapterPosition();
            // Rebinding every tile redraws both the previously selected tile and the new one.
            notifyDataSetChanged();
            // Tapping "no effect" at position 0 passes null.
            onFilterItemClick.onFilterClick(filters[selected]);
        });
    }

    @Override
    public int getItemCount() {
        return icons.length;
    }

    public interface OnFilterItemClick {
        void onFilterClick(ColorFilter filter);
    }
}

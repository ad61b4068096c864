package com.example.shapecollagenew.SectionRecyclerview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

// SKELETON: filled in by the creative-collage work.
public abstract class SectionedRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public abstract int getSectionCount();

    public abstract int getItemCount(int section);

    public abstract void onBindHeaderViewHolder(VH holder, int section);

    public abstract void onBindViewHolder(VH holder, int section, int relativePosition, int absolutePosition);

    public abstract VH onCreateViewHolder(ViewGroup parent, boolean header);

    @NonNull
    @Override
    public final VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent, viewType == 0);
    }

    @Override
    public final void onBindViewHolder(@NonNull VH holder, int position) {
    }

    @Override
    public final int getItemCount() {
        return 0;
    }
}

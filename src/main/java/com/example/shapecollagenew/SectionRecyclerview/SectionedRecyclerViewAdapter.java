package com.example.shapecollagenew.SectionRecyclerview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter of sections: each section is a header row followed by its items.
 * Subclasses give the sections and bind headers and items; this class maps adapter positions.
 */
public abstract class SectionedRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_ITEM = 1;

    public abstract int getSectionCount();

    public abstract int getItemCount(int section);

    public abstract void onBindHeaderViewHolder(VH holder, int section);

    /**
     * relativePosition is the item's index within its section; absolutePosition its index among
     * the items of all sections laid end to end (headers not counted).
     */
    public abstract void onBindViewHolder(VH holder, int section, int relativePosition, int absolutePosition);

    public abstract VH onCreateViewHolder(ViewGroup parent, boolean header);

    /**
     * {section, relativePosition, absolutePosition} of an adapter position; relativePosition is
     * -1 for the section's header.
     */
    public int[] getPosition(int position) {
        int absolute = 0;
        for (int section = 0; section < getSectionCount(); section++) {
            if (position == 0) {
                return new int[]{section, -1, absolute};
            }
            position--;
            int count = getItemCount(section);
            if (position < count) {
                return new int[]{section, position, absolute + position};
            }
            position -= count;
            absolute += count;
        }
        throw new IndexOutOfBoundsException("No row at this position");
    }

    public boolean isHeader(int position) {
        return getPosition(position)[1] == -1;
    }

    @Override
    public int getItemViewType(int position) {
        return isHeader(position) ? VIEW_TYPE_HEADER : VIEW_TYPE_ITEM;
    }

    @NonNull
    @Override
    public final VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent, viewType == VIEW_TYPE_HEADER);
    }

    @Override
    public final void onBindViewHolder(@NonNull VH holder, int position) {
        int[] at = getPosition(position);
        if (at[1] == -1) {
            onBindHeaderViewHolder(holder, at[0]);
        } else {
            onBindViewHolder(holder, at[0], at[1], at[2]);
        }
    }

    /** Every section's header plus its items. */
    @Override
    public final int getItemCount() {
        int count = getSectionCount();
        for (int section = 0; section < getSectionCount(); section++) {
            count += getItemCount(section);
        }
        return count;
    }
}

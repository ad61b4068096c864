package com.example.shapecollagenew.Activities;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

// SKELETON: filled in by the save work.
public class FitImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public FitImageAdapter(Context context) {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public interface OnFitImageItemClick {
        void onFitImageRatioClick(int pos);
    }
}

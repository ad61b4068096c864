package com.example.shapecollagenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

// SKELETON: filled in by the gallery work.
public final class ActivityMultiGalleryUiBinding implements ViewBinding {
  public ImageView ivBack;
  public TextView tvTitle;
  public TextView tvDone;
  public RecyclerView rv;
  private View rootView;

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiGalleryUiBinding inflate(@NonNull LayoutInflater inflater) {
    return new ActivityMultiGalleryUiBinding();
  }
}

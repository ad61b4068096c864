/*
 * Gives typed access to the hlv_item layout: a RelativeLayout root with two images, img_thumbnail
 * and lockedImageView. inflate builds and optionally attaches the view, and bind resolves both
 * children by id in order, throwing on the first that is missing, so a constructed binding never
 * holds a null view.
 */
package com.example.shapecollagenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shapecollagenew.R;

public final class HlvItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final ImageView lockedImageView;

  private HlvItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgThumbnail,
      @NonNull ImageView lockedImageView) {
    this.rootView = rootView;
    this.imgThumbnail = imgThumbnail;
    this.lockedImageView = lockedImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HlvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HlvItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent here but attaching manually below means attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.hlv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HlvItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // img_thumbnail is checked first, so if both ids are missing the error names img_thumbnail.
      id = R.id.img_thumbnail;
      ImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.lockedImageView;
      ImageView lockedImageView = ViewBindings.findChildViewById(rootView, id);
      if (lockedImageView == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast requires a RelativeLayout root.
      return new HlvItemBinding((RelativeLayout) rootView, imgThumbnail, lockedImageView);
    }
    // Turns the numeric id into its resource name so the exception text identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the ImageView and TextView of the cat_social_media layout; getRoot returns its
 * ConstraintLayout root. inflate builds the tree and hands it to bind. bind looks up iv_category,
 * then tv_category, builds the holder only if both exist, and otherwise throws naming the first
 * one missing.
 */
package com.example.shapecollagenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shapecollagenew.R;

public final class CatSocialMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final TextView tvCategory;

  private CatSocialMediaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCategory,
      @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.ivCategory = ivCategory;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatSocialMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatSocialMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only generates layout params for the root; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.cat_social_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatSocialMediaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If iv_category is missing, id keeps that value and tv_category is never looked up.
    missingId: {
      id = R.id.iv_category;
      ImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // Both views resolved; the root must be a ConstraintLayout for this cast to hold.
      return new CatSocialMediaBinding((ConstraintLayout) rootView, ivCategory, tvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

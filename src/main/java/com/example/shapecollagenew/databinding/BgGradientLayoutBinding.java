/*
 * Binds the three image views of the bg_gradient_layout resource to typed fields, so callers reach
 * them without their own lookups. Both inflate overloads build the view tree and pass it to bind.
 * bind resolves each child by id in a fixed order and constructs the holder only when all three
 * are present; otherwise it throws. getRoot hands back the ConstraintLayout that bind received.
 */
package com.example.shapecollagenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shapecollagenew.R;

public final class BgGradientLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageNo;

  @NonNull
  public final ImageView imagePalettes;

  @NonNull
  public final ImageView ivColorcode;

  private BgGradientLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageNo,
      @NonNull ImageView imagePalettes, @NonNull ImageView ivColorcode) {
    this.rootView = rootView;
    this.imageNo = imageNo;
    this.imagePalettes = imagePalettes;
    this.ivColorcode = ivColorcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgGradientLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgGradientLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params here
    // and the explicit addView below does the attaching; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.bg_gradient_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgGradientLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imageNo;
      ImageView imageNo = ViewBindings.findChildViewById(rootView, id);
      if (imageNo == null) {
        break missingId;
      }

      id = R.id.image_Palettes;
      ImageView imagePalettes = ViewBindings.findChildViewById(rootView, id);
      if (imagePalettes == null) {
        break missingId;
      }

      id = R.id.iv_colorcode;
      ImageView ivColorcode = ViewBindings.findChildViewById(rootView, id);
      if (ivColorcode == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails with
      // ClassCastException after all three lookups succeed.
      return new BgGradientLayoutBinding((ConstraintLayout) rootView, imageNo, imagePalettes,
          ivColorcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

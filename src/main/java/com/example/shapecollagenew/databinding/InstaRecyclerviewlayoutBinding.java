/*
 * Binds the insta_recyclerviewlayout layout, exposing its ConstraintLayout root and the
 * insta_child image. Creation goes inflate, optional addView to the parent, then bind, which
 * verifies insta_child exists before constructing, so both fields are set once and never null.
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

public final class InstaRecyclerviewlayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public and final, so callers read it directly; it always refers to the view found under this
   * binding's root.
   */
  @NonNull
  public final ImageView instaChild;

  private InstaRecyclerviewlayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView instaChild) {
    this.rootView = rootView;
    this.instaChild = instaChild;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstaRecyclerviewlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstaRecyclerviewlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, since the inflater is never asked
    // to attach.
    View root = inflater.inflate(R.layout.insta_recyclerviewlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstaRecyclerviewlayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.insta_child;
      ImageView instaChild = ViewBindings.findChildViewById(rootView, id);
      if (instaChild == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is anything but a
      // ConstraintLayout.
      return new InstaRecyclerviewlayoutBinding((ConstraintLayout) rootView, instaChild);
    }
    // Reached only by the break, with id still set to insta_child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the individual layout: a ConstraintLayout root with one required ImageView, ivFileId. The
 * inflate overloads build the tree and pass it to bind, which also works on its own for a view
 * inflated elsewhere; bind throws NullPointerException naming iv_file_id if that child is absent.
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

public final class IndividualBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFileId;

  private IndividualBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFileId) {
    this.rootView = rootView;
    this.ivFileId = ivFileId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndividualBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view: no parent means no parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndividualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.individual, parent, false);
    // addView runs only after inflation with attach false, so the view is added exactly once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndividualBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_file_id;
      // Returns null rather than throwing when the id is not under rootView, and the check below
      // turns that into the error path.
      ImageView ivFileId = ViewBindings.findChildViewById(rootView, id);
      if (ivFileId == null) {
        break missingId;
      }

      return new IndividualBinding((ConstraintLayout) rootView, ivFileId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

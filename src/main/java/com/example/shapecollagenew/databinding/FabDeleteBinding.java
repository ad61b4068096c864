/*
 * Exposes the FloatingActionButton of the fab_delete layout; getRoot returns its FrameLayout root.
 * Both inflate overloads end in bind, which looks the button up by id and either builds the holder
 * or throws with the id's resource name.
 */
package com.example.shapecollagenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shapecollagenew.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabDeleteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A Material FloatingActionButton; bind ensures it is non-null once a holder exists.
   */
  @NonNull
  public final FloatingActionButton fabdelete;

  private FabDeleteBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fabdelete) {
    this.rootView = rootView;
    this.fabdelete = fabdelete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FabDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FabDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView lets the parent shape the layout
    // params while attaching only on request; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fab_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FabDeleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fabdelete;
      FloatingActionButton fabdelete = ViewBindings.findChildViewById(rootView, id);
      if (fabdelete == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root.
      return new FabDeleteBinding((FrameLayout) rootView, fabdelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds myworklayout, a RelativeLayout root with back_btn, a RecyclerView and savedstikcertext.
 * inflate builds the tree and may attach it; bind locates the three children in order and throws
 * NullPointerException naming the first missing id, so a binding is returned only with every view
 * present.
 */
package com.example.shapecollagenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shapecollagenew.R;

public final class MyworklayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RelativeLayout, so the view with back_btn must be one; the assignment from
   * findChildViewById throws ClassCastException otherwise.
   */
  @NonNull
  public final RelativeLayout backBtn;

  /**
   * Returned as found; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView savedgalleryrecyclerview;

  @NonNull
  public final RelativeLayout savedstikcertext;

  private MyworklayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout backBtn,
      @NonNull RecyclerView savedgalleryrecyclerview, @NonNull RelativeLayout savedstikcertext) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.savedgalleryrecyclerview = savedgalleryrecyclerview;
    this.savedstikcertext = savedstikcertext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyworklayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyworklayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params; adding happens below when attachToParent is true.
    View root = inflater.inflate(R.layout.myworklayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyworklayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back_btn;
      RelativeLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // Reached only after back_btn was found.
      id = R.id.savedgalleryrecyclerview;
      RecyclerView savedgalleryrecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (savedgalleryrecyclerview == null) {
        break missingId;
      }

      // Last check; its failure reports savedstikcertext even though the first two views were
      // found.
      id = R.id.savedstikcertext;
      RelativeLayout savedstikcertext = ViewBindings.findChildViewById(rootView, id);
      if (savedstikcertext == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast.
      return new MyworklayoutBinding((RelativeLayout) rootView, backBtn, savedgalleryrecyclerview,
          savedstikcertext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

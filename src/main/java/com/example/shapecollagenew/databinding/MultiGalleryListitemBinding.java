/*
 * Binds multi_gallery_listitem, exposing its ConstraintLayout root and the views import_layout,
 * import_pic, ivImg and vSelected. bind checks those four ids in a fixed order and throws on the
 * first missing one; container needs no lookup because it is the root view itself. Every field is
 * non-null once construction succeeds.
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

public final class MultiGalleryListitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView and as the result of getRoot(), held under a second name.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout importLayout;

  @NonNull
  public final ImageView importPic;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView vSelected;

  private MultiGalleryListitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout importLayout,
      @NonNull ImageView importPic, @NonNull ImageView ivImg, @NonNull ImageView vSelected) {
    this.rootView = rootView;
    this.container = container;
    this.importLayout = importLayout;
    this.importPic = importPic;
    this.ivImg = ivImg;
    this.vSelected = vSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiGalleryListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiGalleryListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the inflater itself never attaches.
    View root = inflater.inflate(R.layout.multi_gallery_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiGalleryListitemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when all children exist.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups run import_layout, import_pic, ivImg, vSelected; with several missing, the error
      // names the earliest in that order, for example import_pic when only import_pic and ivImg
      // are absent.
      id = R.id.import_layout;
      ConstraintLayout importLayout = ViewBindings.findChildViewById(rootView, id);
      if (importLayout == null) {
        break missingId;
      }

      id = R.id.import_pic;
      ImageView importPic = ViewBindings.findChildViewById(rootView, id);
      if (importPic == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.vSelected;
      ImageView vSelected = ViewBindings.findChildViewById(rootView, id);
      if (vSelected == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the root and container arguments are the
      // same instance.
      return new MultiGalleryListitemBinding((ConstraintLayout) rootView, container, importLayout,
          importPic, ivImg, vSelected);
    }
    // id holds whichever lookup broke out, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

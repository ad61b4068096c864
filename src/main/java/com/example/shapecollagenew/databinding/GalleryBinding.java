/*
 * Gives typed access to the views of the gallery layout. inflate builds the tree from
 * R.layout.gallery and passes its root to bind, which looks up six required children in a fixed
 * order. bind either returns a binding holding them or throws with the name of the first missing
 * id. getRoot returns that root cast to LinearLayout, and the binding holds no other state.
 */
package com.example.shapecollagenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shapecollagenew.R;

public final class GalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout here, whereas the other binding looks up R.id.back_btn as an ImageView. Each
   * lookup casts to its own binding's type, so each layout must use the matching class.
   */
  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final TextView counter;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView imgNoMedia;

  @NonNull
  public final LinearLayout nextBtn;

  @NonNull
  public final RecyclerView recyclerView;

  private GalleryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout backBtn,
      @NonNull TextView counter, @NonNull RelativeLayout header, @NonNull ImageView imgNoMedia,
      @NonNull LinearLayout nextBtn, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.counter = counter;
    this.header = header;
    this.imgNoMedia = imgNoMedia;
    this.nextBtn = nextBtn;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it directly. The
   * inflater itself never attaches, so the returned root stays the layout's own root.
   */
  @NonNull
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.back_btn;
      LinearLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imgNoMedia;
      ImageView imgNoMedia = ViewBindings.findChildViewById(rootView, id);
      if (imgNoMedia == null) {
        break missingId;
      }

      id = R.id.next_btn;
      LinearLayout nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A root of another type that contains all six ids passes
      // the lookups but throws ClassCastException here.
      return new GalleryBinding((LinearLayout) rootView, backBtn, counter, header, imgNoMedia,
          nextBtn, recyclerView);
    }
    // Reached only by a break, with id holding the first of the six lookups that found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

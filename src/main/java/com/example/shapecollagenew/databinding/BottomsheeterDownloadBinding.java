/*
 * Binds seven child views of the bottomsheeter_download layout to public final fields: five
 * LinearLayouts, a TextView and a RecyclerView. bind checks up front that none of them is null.
 * inflate creates the tree from the layout resource and forwards to bind, and bind can also be
 * called on a tree inflated elsewhere. The holder keeps no other state, and getRoot returns the
 * RelativeLayout root.
 */
package com.example.shapecollagenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shapecollagenew.R;

public final class BottomsheeterDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout download;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llSaveJpg;

  @NonNull
  public final LinearLayout llSavePng;

  @NonNull
  public final TextView recentText;

  @NonNull
  public final LinearLayout shareLinearLayout;

  @NonNull
  public final RecyclerView socialItems;

  private BottomsheeterDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout download, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llSaveJpg, @NonNull LinearLayout llSavePng,
      @NonNull TextView recentText, @NonNull LinearLayout shareLinearLayout,
      @NonNull RecyclerView socialItems) {
    this.rootView = rootView;
    this.download = download;
    this.llClose = llClose;
    this.llSaveJpg = llSaveJpg;
    this.llSavePng = llSavePng;
    this.recentText = recentText;
    this.shareLinearLayout = shareLinearLayout;
    this.socialItems = socialItems;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheeterDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to resolve against, so the
    // caller must supply layout params when adding the root to a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheeterDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottomsheeter_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheeterDownloadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first null. For example, if download and ll_close
    // resolve but ll_save_jpg does not, id still holds R.id.ll_save_jpg when the block is left,
    // and that name goes into the message.
    missingId: {
      id = R.id.download;
      LinearLayout download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_save_jpg;
      LinearLayout llSaveJpg = ViewBindings.findChildViewById(rootView, id);
      if (llSaveJpg == null) {
        break missingId;
      }

      id = R.id.ll_save_png;
      LinearLayout llSavePng = ViewBindings.findChildViewById(rootView, id);
      if (llSavePng == null) {
        break missingId;
      }

      id = R.id.recent_text;
      TextView recentText = ViewBindings.findChildViewById(rootView, id);
      if (recentText == null) {
        break missingId;
      }

      id = R.id.shareLinearLayout;
      LinearLayout shareLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLinearLayout == null) {
        break missingId;
      }

      id = R.id.social_items;
      RecyclerView socialItems = ViewBindings.findChildViewById(rootView, id);
      if (socialItems == null) {
        break missingId;
      }

      // Reaching here means all seven lookups returned views; the root must be a RelativeLayout or
      // the cast throws.
      return new BottomsheeterDownloadBinding((RelativeLayout) rootView, download, llClose,
          llSaveJpg, llSavePng, recentText, shareLinearLayout, socialItems);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the bottomsheeter_save_jpg layout and exposes eleven child views as fields fixed at
 * construction: two EditTexts, a SeekBar, an ImageView, four TextViews and three LinearLayouts.
 * Control runs from inflate to bind to the private constructor. Because the constructor is
 * private, bind is the only way in, and its null checks are what back the NonNull annotations. The
 * holder keeps no mutable state.
 */
package com.example.shapecollagenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shapecollagenew.R;

public final class BottomsheeterSaveJpgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout download;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etWidth;

  @NonNull
  public final ImageView jpgBack;

  @NonNull
  public final LinearLayout llQuality;

  @NonNull
  public final LinearLayout llSaveButton;

  @NonNull
  public final TextView recentText;

  @NonNull
  public final SeekBar sbQuality;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final TextView tvSeekbarValue;

  /**
   * Parameters are stored as given; the constructor itself checks nothing and relies on bind to
   * pass only views it has found.
   */
  private BottomsheeterSaveJpgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout download, @NonNull EditText etHeight, @NonNull EditText etWidth,
      @NonNull ImageView jpgBack, @NonNull LinearLayout llQuality,
      @NonNull LinearLayout llSaveButton, @NonNull TextView recentText,
      @NonNull SeekBar sbQuality, @NonNull TextView tvFileSize, @NonNull TextView tvQuality,
      @NonNull TextView tvSeekbarValue) {
    this.rootView = rootView;
    this.download = download;
    this.etHeight = etHeight;
    this.etWidth = etWidth;
    this.jpgBack = jpgBack;
    this.llQuality = llQuality;
    this.llSaveButton = llSaveButton;
    this.recentText = recentText;
    this.sbQuality = sbQuality;
    this.tvFileSize = tvFileSize;
    this.tvQuality = tvQuality;
    this.tvSeekbarValue = tvSeekbarValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheeterSaveJpgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheeterSaveJpgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Attachment
    // happens through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottomsheeter_save_jpg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new tree in both cases, so a layout missing any expected id fails here
    // rather than later at field access.
    return bind(root);
  }

  @NonNull
  public static BottomsheeterSaveJpgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // All eleven lookups must succeed. A view that has a matching id but a different class passes
    // the null check and fails instead with a ClassCastException at the assignment from the
    // generic findChildViewById.
    missingId: {
      id = R.id.download;
      LinearLayout download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.et_height;
      EditText etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.et_width;
      EditText etWidth = ViewBindings.findChildViewById(rootView, id);
      if (etWidth == null) {
        break missingId;
      }

      id = R.id.jpg_back;
      ImageView jpgBack = ViewBindings.findChildViewById(rootView, id);
      if (jpgBack == null) {
        break missingId;
      }

      id = R.id.ll_quality;
      LinearLayout llQuality = ViewBindings.findChildViewById(rootView, id);
      if (llQuality == null) {
        break missingId;
      }

      id = R.id.ll_saveButton;
      LinearLayout llSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (llSaveButton == null) {
        break missingId;
      }

      id = R.id.recent_text;
      TextView recentText = ViewBindings.findChildViewById(rootView, id);
      if (recentText == null) {
        break missingId;
      }

      // For example, if sb_quality is absent, id is left as R.id.sb_quality, the last three
      // lookups are skipped, and the exception names sb_quality.
      id = R.id.sb_quality;
      SeekBar sbQuality = ViewBindings.findChildViewById(rootView, id);
      if (sbQuality == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_quality;
      TextView tvQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvQuality == null) {
        break missingId;
      }

      id = R.id.tv_seekbar_value;
      TextView tvSeekbarValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekbarValue == null) {
        break missingId;
      }

      return new BottomsheeterSaveJpgBinding((LinearLayout) rootView, download, etHeight, etWidth,
          jpgBack, llQuality, llSaveButton, recentText, sbQuality, tvFileSize, tvQuality,
          tvSeekbarValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers need no try
    // block; the message is the fixed prefix joined to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

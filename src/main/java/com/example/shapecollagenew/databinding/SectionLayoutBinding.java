/*
 * Binds section_layout: a ConstraintLayout root with two TextViews, section_header and
 * tv_itemsize. inflate builds and optionally attaches the tree; bind finds section_header, then
 * tv_itemsize, and throws on the first missing, so both text fields are non-null in any returned
 * binding.
 */
package com.example.shapecollagenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shapecollagenew.R;

public final class SectionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sectionHeader;

  /**
   * Bound from tv_itemsize; its text is set by callers, not here.
   */
  @NonNull
  public final TextView tvItemsize;

  private SectionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView sectionHeader, @NonNull TextView tvItemsize) {
    this.rootView = rootView;
    this.sectionHeader = sectionHeader;
    this.tvItemsize = tvItemsize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the inflater is told not to attach.
    View root = inflater.inflate(R.layout.section_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // section_header is checked first, so it is the one reported if both ids are absent.
      id = R.id.section_header;
      TextView sectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeader == null) {
        break missingId;
      }

      id = R.id.tv_itemsize;
      TextView tvItemsize = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsize == null) {
        break missingId;
      }

      // Both views were found; the root cast needs a ConstraintLayout.
      return new SectionLayoutBinding((ConstraintLayout) rootView, sectionHeader, tvItemsize);
    }
    // Converts id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

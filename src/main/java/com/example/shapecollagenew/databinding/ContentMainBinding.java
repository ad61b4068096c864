/*
 * Gives typed access to eight views of the content_main layout besides its ConstraintLayout root:
 * two ImageViews, a TextView, four LinearLayouts and a nested ConstraintLayout. inflate turns the
 * layout resource into a view tree and passes it to bind. bind resolves every id before calling
 * the private constructor, so a holder never exists with a missing view. getRoot gives back the
 * same root view bind received.
 */
package com.example.shapecollagenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shapecollagenew.R;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView ivCreativeCollage;

  @NonNull
  public final ImageView ivShapeCollage;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llMywork;

  /**
   * A ConstraintLayout inside the root and distinct from rootView; bind finds it by the main_bg
   * id, not by position.
   */
  @NonNull
  public final ConstraintLayout mainBg;

  @NonNull
  public final TextView tvCustom;

  /**
   * Typed as LinearLayout, so the view with id tv_privacyPolicy must be a LinearLayout or the
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tvPrivacyPolicy;

  private ContentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView ivCreativeCollage,
      @NonNull ImageView ivShapeCollage, @NonNull LinearLayout llFeedback,
      @NonNull LinearLayout llMywork, @NonNull ConstraintLayout mainBg,
      @NonNull TextView tvCustom, @NonNull LinearLayout tvPrivacyPolicy) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.ivCreativeCollage = ivCreativeCollage;
    this.ivShapeCollage = ivShapeCollage;
    this.llFeedback = llFeedback;
    this.llMywork = llMywork;
    this.mainBg = mainBg;
    this.tvCustom = tvCustom;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, so whoever adds getRoot()
    // to a ViewGroup must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups follow field order. For example, with ll_feedback absent, bottom_layout and both
    // image views are found, id is left as R.id.ll_feedback, the message names it, and the
    // remaining four ids go unchecked.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.iv_creativeCollage;
      ImageView ivCreativeCollage = ViewBindings.findChildViewById(rootView, id);
      if (ivCreativeCollage == null) {
        break missingId;
      }

      id = R.id.iv_shapeCollage;
      ImageView ivShapeCollage = ViewBindings.findChildViewById(rootView, id);
      if (ivShapeCollage == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_mywork;
      LinearLayout llMywork = ViewBindings.findChildViewById(rootView, id);
      if (llMywork == null) {
        break missingId;
      }

      id = R.id.main_bg;
      ConstraintLayout mainBg = ViewBindings.findChildViewById(rootView, id);
      if (mainBg == null) {
        break missingId;
      }

      id = R.id.tv_custom;
      TextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tv_privacyPolicy;
      LinearLayout tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      // All eight views are present here; the cast requires the inflated root to be a
      // ConstraintLayout.
      return new ContentMainBinding((ConstraintLayout) rootView, bottomLayout, ivCreativeCollage,
          ivShapeCollage, llFeedback, llMywork, mainBg, tvCustom, tvPrivacyPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

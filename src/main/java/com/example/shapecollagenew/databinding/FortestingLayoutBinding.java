/*
 * Gives typed access to the views of the fortesting_layout layout. The inflate methods build the
 * view tree from R.layout.fortesting_layout and pass its root to bind. A caller can also hand bind
 * a root it inflated itself. bind looks up each required child id in a fixed order and returns a
 * binding holding all of them, or throws with the name of the first id it could not find. The
 * binding only stores references in final fields and keeps no other state, so a new view tree
 * needs a new binding.
 */
package com.example.shapecollagenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shapecollagenew.R;
import com.example.shapecollagenew.view.HorizontalListView;
import com.google.android.gms.ads.AdView;

/**
 * Each public field is one child view of the root. The private constructor sets it once and
 * nothing reassigns it, so code holding a binding sees the same view objects for as long as that
 * tree lives.
 */
public final class FortestingLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is the view handed to bind, not a child
   * found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the Google Mobile Ads AdView, so the layout entry with this id must be that class or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final LinearLayout adjust;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout backgroundView;

  @NonNull
  public final ImageView done;

  @NonNull
  public final ConstraintLayout footerContainer;

  @NonNull
  public final GridView grid;

  @NonNull
  public final HorizontalScrollView hScroll;

  @NonNull
  public final ConstraintLayout headerContainer;

  /**
   * hlv and hlvGredent both use the project's HorizontalListView type, so their layout entries
   * must be that class for bind to succeed.
   */
  @NonNull
  public final HorizontalListView hlv;

  @NonNull
  public final HorizontalListView hlvGredent;

  @NonNull
  public final TextView hue;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageViewmask;

  @NonNull
  public final ImageView ivAmbienceIcon;

  @NonNull
  public final ImageView ivApplySeekBar;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivBgBlur;

  @NonNull
  public final ImageView ivBrightnessIcon;

  @NonNull
  public final ImageView ivCancelSeekBar;

  @NonNull
  public final ImageView ivContrastIcon;

  @NonNull
  public final ImageView ivHighLight;

  @NonNull
  public final ImageView ivParten;

  @NonNull
  public final ImageView ivResetSeekbar;

  @NonNull
  public final ImageView ivSaturationIcon;

  @NonNull
  public final ImageView ivShadowIcon;

  /**
   * Typed as RelativeLayout, unlike the ImageView fields around it. The lookup for R.id.iv_sticker
   * is cast to this type, so callers get RelativeLayout methods, not ImageView ones.
   */
  @NonNull
  public final RelativeLayout ivSticker;

  @NonNull
  public final ImageView ivWarmIcon;

  @NonNull
  public final RelativeLayout layoutContain;

  @NonNull
  public final LinearLayout llHorizontelView;

  @NonNull
  public final LinearLayout llSeekbarHue;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final ImageView mainImage2;

  @NonNull
  public final ImageView pattern;

  /**
   * Held as a plain View, so any widget class is accepted in the layout for this id. Callers get
   * only View methods unless they cast.
   */
  @NonNull
  public final View progress;

  @NonNull
  public final RelativeLayout rlSeebar;

  @NonNull
  public final ImageView save;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SeekBar seekBarBlur;

  @NonNull
  public final ImageView sticker;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textViewPartten;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final TextView tvAmbinence;

  @NonNull
  public final TextView tvBrightness;

  @NonNull
  public final TextView tvContrast;

  @NonNull
  public final TextView tvHightL;

  @NonNull
  public final TextView tvSaturation;

  @NonNull
  public final TextView tvShadow;

  @NonNull
  public final TextView tvWarmth;

  /**
   * Private, so the only way to get an instance is through bind, which passes each view only after
   * checking it is non-null. Many parameters share a type, so swapping two in the call from bind
   * would still compile but bind the wrong views. The argument order there must match this list
   * exactly.
   */
  private FortestingLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull LinearLayout adjust, @NonNull ImageView backBtn,
      @NonNull ConstraintLayout backgroundView, @NonNull ImageView done,
      @NonNull ConstraintLayout footerContainer, @NonNull GridView grid,
      @NonNull HorizontalScrollView hScroll, @NonNull ConstraintLayout headerContainer,
      @NonNull HorizontalListView hlv, @NonNull HorizontalListView hlvGredent,
      @NonNull TextView hue, @NonNull ImageView imageView, @NonNull ImageView imageView15,
      @NonNull ImageView imageView16, @NonNull ImageView imageView17, @NonNull ImageView imageView2,
      @NonNull ImageView imageViewmask, @NonNull ImageView ivAmbienceIcon,
      @NonNull ImageView ivApplySeekBar, @NonNull ImageView ivBackground,
      @NonNull ImageView ivBgBlur, @NonNull ImageView ivBrightnessIcon,
      @NonNull ImageView ivCancelSeekBar, @NonNull ImageView ivContrastIcon,
      @NonNull ImageView ivHighLight, @NonNull ImageView ivParten,
      @NonNull ImageView ivResetSeekbar, @NonNull ImageView ivSaturationIcon,
      @NonNull ImageView ivShadowIcon, @NonNull RelativeLayout ivSticker,
      @NonNull ImageView ivWarmIcon, @NonNull RelativeLayout layoutContain,
      @NonNull LinearLayout llHorizontelView, @NonNull LinearLayout llSeekbarHue,
      @NonNull RelativeLayout mainContainer, @NonNull ImageView mainImage,
      @NonNull ImageView mainImage2, @NonNull ImageView pattern, @NonNull View progress,
      @NonNull RelativeLayout rlSeebar, @NonNull ImageView save, @NonNull SeekBar seekBar,
      @NonNull SeekBar seekBarBlur, @NonNull ImageView sticker, @NonNull TextView textView11,
      @NonNull TextView textView12, @NonNull TextView textView5, @NonNull TextView textView9,
      @NonNull TextView textViewPartten, @NonNull ConstraintLayout topView,
      @NonNull TextView tvAmbinence, @NonNull TextView tvBrightness, @NonNull TextView tvContrast,
      @NonNull TextView tvHightL, @NonNull TextView tvSaturation, @NonNull TextView tvShadow,
      @NonNull TextView tvWarmth) {
    // Each field takes the reference it is given, so the binding and the view tree share the same
    // view objects.
    this.rootView = rootView;
    this.adView = adView;
    this.adjust = adjust;
    this.backBtn = backBtn;
    this.backgroundView = backgroundView;
    this.done = done;
    this.footerContainer = footerContainer;
    this.grid = grid;
    this.hScroll = hScroll;
    this.headerContainer = headerContainer;
    this.hlv = hlv;
    this.hlvGredent = hlvGredent;
    this.hue = hue;
    this.imageView = imageView;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView2 = imageView2;
    this.imageViewmask = imageViewmask;
    this.ivAmbienceIcon = ivAmbienceIcon;
    this.ivApplySeekBar = ivApplySeekBar;
    this.ivBackground = ivBackground;
    this.ivBgBlur = ivBgBlur;
    this.ivBrightnessIcon = ivBrightnessIcon;
    this.ivCancelSeekBar = ivCancelSeekBar;
    this.ivContrastIcon = ivContrastIcon;
    this.ivHighLight = ivHighLight;
    this.ivParten = ivParten;
    this.ivResetSeekbar = ivResetSeekbar;
    this.ivSaturationIcon = ivSaturationIcon;
    this.ivShadowIcon = ivShadowIcon;
    this.ivSticker = ivSticker;
    this.ivWarmIcon = ivWarmIcon;
    this.layoutContain = layoutContain;
    this.llHorizontelView = llHorizontelView;
    this.llSeekbarHue = llSeekbarHue;
    this.mainContainer = mainContainer;
    this.mainImage = mainImage;
    this.mainImage2 = mainImage2;
    this.pattern = pattern;
    this.progress = progress;
    this.rlSeebar = rlSeebar;
    this.save = save;
    this.seekBar = seekBar;
    this.seekBarBlur = seekBarBlur;
    this.sticker = sticker;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView5 = textView5;
    this.textView9 = textView9;
    this.textViewPartten = textViewPartten;
    this.topView = topView;
    this.tvAmbinence = tvAmbinence;
    this.tvBrightness = tvBrightness;
    this.tvContrast = tvContrast;
    this.tvHightL = tvHightL;
    this.tvSaturation = tvSaturation;
    this.tvShadow = tvShadow;
    this.tvWarmth = tvWarmth;
  }

  /**
   * Meets the ViewBinding contract with a narrower return type, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the root given to bind, already cast to ConstraintLayout there.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The caller must place getRoot() into a window or
   * view hierarchy itself, and the root gets no layout parameters from a parent.
   */
  @NonNull
  public static FortestingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater but always with attachToRoot false, so at that point it only
   * supplies layout parameters for the root. Attaching happens afterwards, through addView, and
   * only when attachToParent is true. With attachToParent true the parent must be non-null,
   * because parent.addView is called on it directly.
   */
  @NonNull
  public static FortestingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps the returned View as the layout's own root.
    // Inflating with true would return the parent instead, and bind would then search under the
    // wrong view and cast the wrong root.
    View root = inflater.inflate(R.layout.fortesting_layout, parent, false);
    // A null parent is fine when attachToParent is false, since this branch is skipped and the
    // inflater accepts a null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing id still throws here even though the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any root inflated from this layout, not only one produced by inflate. All 58 lookups
   * must succeed. They run in the fixed order below, so when several ids are missing only the
   * first in that order is reported. findChildViewById in the ViewBindings helper searches the
   * children of rootView, so the root's own id is never matched. If rootView is not a ViewGroup,
   * every lookup returns null: the adView lookup fails first and the error names that id.
   */
  @NonNull
  public static FortestingLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    // The labelled block lets each failed lookup jump straight to the throw after the block, with
    // no nested ifs. Reaching the return inside the block means every id was found.
    missingId: {
      // id is reassigned just before each lookup, so after a break it still holds the id that
      // failed.
      id = R.id.adView;
      // The generic return type is inferred from the local variable's declared type. A view of the
      // wrong class under this id therefore fails with ClassCastException at the assignment; it
      // does not return null and reach the missing-view message.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.adjust;
      LinearLayout adjust = ViewBindings.findChildViewById(rootView, id);
      if (adjust == null) {
        break missingId;
      }

      // The same R.id.back_btn is looked up as a LinearLayout in the gallery binding. Each binding
      // casts the shared id to its own type, so each layout must use the matching class.
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.background_View;
      ConstraintLayout backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.done;
      ImageView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.footerContainer;
      ConstraintLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.grid;
      GridView grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.h_scroll;
      HorizontalScrollView hScroll = ViewBindings.findChildViewById(rootView, id);
      if (hScroll == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.hlv;
      HorizontalListView hlv = ViewBindings.findChildViewById(rootView, id);
      if (hlv == null) {
        break missingId;
      }

      // A second HorizontalListView, found by its own id. It must be a distinct view from hlv only
      // if the layout gives them different entries, since each is found by id alone.
      id = R.id.hlv_gredent;
      HorizontalListView hlvGredent = ViewBindings.findChildViewById(rootView, id);
      if (hlvGredent == null) {
        break missingId;
      }

      id = R.id.hue;
      TextView hue = ViewBindings.findChildViewById(rootView, id);
      if (hue == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageViewmask;
      ImageView imageViewmask = ViewBindings.findChildViewById(rootView, id);
      if (imageViewmask == null) {
        break missingId;
      }

      id = R.id.iv_AmbienceIcon;
      ImageView ivAmbienceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAmbienceIcon == null) {
        break missingId;
      }

      id = R.id.iv_apply_seekBar;
      ImageView ivApplySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (ivApplySeekBar == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivBgBlur;
      ImageView ivBgBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivBgBlur == null) {
        break missingId;
      }

      id = R.id.iv_BrightnessIcon;
      ImageView ivBrightnessIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBrightnessIcon == null) {
        break missingId;
      }

      id = R.id.iv_cancel_seekBar;
      ImageView ivCancelSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelSeekBar == null) {
        break missingId;
      }

      id = R.id.iv_contrastIcon;
      ImageView ivContrastIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivContrastIcon == null) {
        break missingId;
      }

      id = R.id.iv_High_Light;
      ImageView ivHighLight = ViewBindings.findChildViewById(rootView, id);
      if (ivHighLight == null) {
        break missingId;
      }

      id = R.id.iv_parten;
      ImageView ivParten = ViewBindings.findChildViewById(rootView, id);
      if (ivParten == null) {
        break missingId;
      }

      id = R.id.iv_reset_seekbar;
      ImageView ivResetSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (ivResetSeekbar == null) {
        break missingId;
      }

      id = R.id.iv_saturationIcon;
      ImageView ivSaturationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSaturationIcon == null) {
        break missingId;
      }

      id = R.id.iv_ShadowIcon;
      ImageView ivShadowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShadowIcon == null) {
        break missingId;
      }

      // Cast to RelativeLayout here, matching the field type. An ImageView under this id would
      // throw ClassCastException.
      id = R.id.iv_sticker;
      RelativeLayout ivSticker = ViewBindings.findChildViewById(rootView, id);
      if (ivSticker == null) {
        break missingId;
      }

      id = R.id.iv_WarmIcon;
      ImageView ivWarmIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWarmIcon == null) {
        break missingId;
      }

      id = R.id.layout_contain;
      RelativeLayout layoutContain = ViewBindings.findChildViewById(rootView, id);
      if (layoutContain == null) {
        break missingId;
      }

      id = R.id.ll_horizontelView;
      LinearLayout llHorizontelView = ViewBindings.findChildViewById(rootView, id);
      if (llHorizontelView == null) {
        break missingId;
      }

      id = R.id.ll_seekbar_hue;
      LinearLayout llSeekbarHue = ViewBindings.findChildViewById(rootView, id);
      if (llSeekbarHue == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      RelativeLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.mainImage;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.mainImage2;
      ImageView mainImage2 = ViewBindings.findChildViewById(rootView, id);
      if (mainImage2 == null) {
        break missingId;
      }

      id = R.id.pattern;
      ImageView pattern = ViewBindings.findChildViewById(rootView, id);
      if (pattern == null) {
        break missingId;
      }

      // Assigned to a plain View, so this lookup cannot fail on class. It fails only when the id
      // is absent.
      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rl_seebar;
      RelativeLayout rlSeebar = ViewBindings.findChildViewById(rootView, id);
      if (rlSeebar == null) {
        break missingId;
      }

      id = R.id.save;
      ImageView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // seekBar and seekBarBlur are separate ids, so each one's layout entry must be a SeekBar or
      // a subclass.
      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seekBarBlur;
      SeekBar seekBarBlur = ViewBindings.findChildViewById(rootView, id);
      if (seekBarBlur == null) {
        break missingId;
      }

      id = R.id.sticker;
      ImageView sticker = ViewBindings.findChildViewById(rootView, id);
      if (sticker == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textViewPartten;
      TextView textViewPartten = ViewBindings.findChildViewById(rootView, id);
      if (textViewPartten == null) {
        break missingId;
      }

      // A ConstraintLayout found by id below the root. It is not the root itself, which the id
      // search does not match.
      id = R.id.topView;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_ambinence;
      TextView tvAmbinence = ViewBindings.findChildViewById(rootView, id);
      if (tvAmbinence == null) {
        break missingId;
      }

      id = R.id.tv_Brightness;
      TextView tvBrightness = ViewBindings.findChildViewById(rootView, id);
      if (tvBrightness == null) {
        break missingId;
      }

      id = R.id.tv_contrast;
      TextView tvContrast = ViewBindings.findChildViewById(rootView, id);
      if (tvContrast == null) {
        break missingId;
      }

      id = R.id.tv_hightL;
      TextView tvHightL = ViewBindings.findChildViewById(rootView, id);
      if (tvHightL == null) {
        break missingId;
      }

      id = R.id.tv_saturation;
      TextView tvSaturation = ViewBindings.findChildViewById(rootView, id);
      if (tvSaturation == null) {
        break missingId;
      }

      id = R.id.tv_Shadow;
      TextView tvShadow = ViewBindings.findChildViewById(rootView, id);
      if (tvShadow == null) {
        break missingId;
      }

      // Last lookup. Passing it means all 58 required views were found.
      id = R.id.tv_Warmth;
      TextView tvWarmth = ViewBindings.findChildViewById(rootView, id);
      if (tvWarmth == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. A root of another type that still
      // contains every id passes all the lookups and then fails here with ClassCastException, not
      // the missing-view error. Arguments follow the constructor's parameter order.
      return new FortestingLayoutBinding((ConstraintLayout) rootView, adView, adjust, backBtn,
          backgroundView, done, footerContainer, grid, hScroll, headerContainer, hlv, hlvGredent,
          hue, imageView, imageView15, imageView16, imageView17, imageView2, imageViewmask,
          ivAmbienceIcon, ivApplySeekBar, ivBackground, ivBgBlur, ivBrightnessIcon,
          ivCancelSeekBar, ivContrastIcon, ivHighLight, ivParten, ivResetSeekbar,
          ivSaturationIcon, ivShadowIcon, ivSticker, ivWarmIcon, layoutContain, llHorizontelView,
          llSeekbarHue, mainContainer, mainImage, mainImage2, pattern, progress, rlSeebar, save,
          seekBar, seekBarBlur, sticker, textView11, textView12, textView5, textView9,
          textViewPartten, topView, tvAmbinence, tvBrightness, tvContrast, tvHightL, tvSaturation,
          tvShadow, tvWarmth);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name: a missing back_btn, for example, is reported with a name ending in id/back_btn, not as
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. A missing view always ends in this exception, with the resource
    // name appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

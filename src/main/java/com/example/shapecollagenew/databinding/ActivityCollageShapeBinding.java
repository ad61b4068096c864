/*
 * View binding for the activity_collage_shape layout. bind looks up each child view by its layout
 * id, checks that it is present and passes all of them with the root ConstraintLayout to the
 * private constructor, so every public field is non-null on any binding that exists. The inflate
 * overloads inflate the layout, optionally attach it to a parent and then call bind. A missing
 * view makes bind throw a NullPointerException that names its resource, and a view of the wrong
 * type fails at its assignment.
 */
package com.example.shapecollagenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shapecollagenew.R;
import com.example.shapecollagenew.Util.ZoomView;

public final class ActivityCollageShapeBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot; bind casts the passed view to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field holds the view that bind found under the matching id, with underscores dropped and
   * the next letter capitalised: R.id.tv_accurancy becomes tvAccurancy and R.id.cl_editPic_rv
   * becomes clEditPicRv.
   */
  @NonNull
  public final SeekBar accuracy;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ConstraintLayout clEditPicRv;

  @NonNull
  public final FrameLayout flBase;

  @NonNull
  public final ImageView imageItem;

  @NonNull
  public final ImageView imageItem2;

  @NonNull
  public final ImageView imageItem3;

  @NonNull
  public final ImageView imageItemPro;

  @NonNull
  public final SeekBar imageSizeSeekbar;

  /**
   * Typed as a RelativeLayout, because that is the type bind assigns the iv_sticker view to.
   */
  @NonNull
  public final RelativeLayout ivSticker;

  @NonNull
  public final LinearLayout layoutBG;

  @NonNull
  public final RelativeLayout layoutContain;

  @NonNull
  public final LinearLayout layoutEditPic;

  @NonNull
  public final LinearLayout layoutShape;

  @NonNull
  public final LinearLayout layoutSticker;

  @NonNull
  public final LinearLayout llSeekbarAlpha;

  @NonNull
  public final LinearLayout llSeekbarHu;

  @NonNull
  public final LinearLayout llSeekbarHue;

  @NonNull
  public final ImageView next;

  @NonNull
  public final SeekBar padding;

  /**
   * bind only finds this RecyclerView and rlGradient; this class sets no adapter or layout manager
   * on them.
   */
  @NonNull
  public final RecyclerView rlColor;

  @NonNull
  public final RecyclerView rlGradient;

  @NonNull
  public final TextView textItem;

  @NonNull
  public final TextView textItem2;

  @NonNull
  public final TextView textItem3;

  @NonNull
  public final TextView textItemPro;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvAccurancy;

  @NonNull
  public final TextView tvPadding;

  @NonNull
  public final TextView tvSize;

  /**
   * The ZoomView from this package; the layout inflater builds it through its (Context,
   * AttributeSet) constructor.
   */
  @NonNull
  public final ZoomView userZoomImage;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * checked for null.
   */
  private ActivityCollageShapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBar accuracy, @NonNull ImageView back, @NonNull ImageView bgImage,
      @NonNull LinearLayout bottomLayout, @NonNull ConstraintLayout clEditPicRv,
      @NonNull FrameLayout flBase, @NonNull ImageView imageItem, @NonNull ImageView imageItem2,
      @NonNull ImageView imageItem3, @NonNull ImageView imageItemPro,
      @NonNull SeekBar imageSizeSeekbar, @NonNull RelativeLayout ivSticker,
      @NonNull LinearLayout layoutBG, @NonNull RelativeLayout layoutContain,
      @NonNull LinearLayout layoutEditPic, @NonNull LinearLayout layoutShape,
      @NonNull LinearLayout layoutSticker, @NonNull LinearLayout llSeekbarAlpha,
      @NonNull LinearLayout llSeekbarHu, @NonNull LinearLayout llSeekbarHue, @NonNull ImageView next,
      @NonNull SeekBar padding, @NonNull RecyclerView rlColor, @NonNull RecyclerView rlGradient,
      @NonNull TextView textItem, @NonNull TextView textItem2, @NonNull TextView textItem3,
      @NonNull TextView textItemPro, @NonNull LinearLayout topLayout,
      @NonNull TextView tvAccurancy, @NonNull TextView tvPadding, @NonNull TextView tvSize,
      @NonNull ZoomView userZoomImage) {
    this.rootView = rootView;
    this.accuracy = accuracy;
    this.back = back;
    this.bgImage = bgImage;
    this.bottomLayout = bottomLayout;
    this.clEditPicRv = clEditPicRv;
    this.flBase = flBase;
    this.imageItem = imageItem;
    this.imageItem2 = imageItem2;
    this.imageItem3 = imageItem3;
    this.imageItemPro = imageItemPro;
    this.imageSizeSeekbar = imageSizeSeekbar;
    this.ivSticker = ivSticker;
    this.layoutBG = layoutBG;
    this.layoutContain = layoutContain;
    this.layoutEditPic = layoutEditPic;
    this.layoutShape = layoutShape;
    this.layoutSticker = layoutSticker;
    this.llSeekbarAlpha = llSeekbarAlpha;
    this.llSeekbarHu = llSeekbarHu;
    this.llSeekbarHue = llSeekbarHue;
    this.next = next;
    this.padding = padding;
    this.rlColor = rlColor;
    this.rlGradient = rlGradient;
    this.textItem = textItem;
    this.textItem2 = textItem2;
    this.textItem3 = textItem3;
    this.textItemPro = textItemPro;
    this.topLayout = topLayout;
    this.tvAccurancy = tvAccurancy;
    this.tvPadding = tvPadding;
    this.tvSize = tvSize;
    this.userZoomImage = userZoomImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollageShapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollageShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only generates layout params. Adding the
    // view separately keeps the layout root as the view handed to bind, whereas inflating with
    // attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_collage_shape, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollageShapeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: each lookup sets id first, so a break leaves id holding the id that failed,
    // and the code after the block reports it. The block otherwise always ends in the return.
    missingId: {
      id = R.id.accuracy;
      // findChildViewById returns a generic type, so the cast to SeekBar happens at this
      // assignment, and a view of another type throws ClassCastException instead of breaking out.
      SeekBar accuracy = ViewBindings.findChildViewById(rootView, id);
      if (accuracy == null) {
        // The first missing view ends the search and later lookups do not run, so only the first
        // missing id in this order is reported.
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bgImage;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cl_editPic_rv;
      ConstraintLayout clEditPicRv = ViewBindings.findChildViewById(rootView, id);
      if (clEditPicRv == null) {
        break missingId;
      }

      id = R.id.fl_base;
      FrameLayout flBase = ViewBindings.findChildViewById(rootView, id);
      if (flBase == null) {
        break missingId;
      }

      id = R.id.imageItem;
      ImageView imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.imageItem2;
      ImageView imageItem2 = ViewBindings.findChildViewById(rootView, id);
      if (imageItem2 == null) {
        break missingId;
      }

      id = R.id.imageItem3;
      ImageView imageItem3 = ViewBindings.findChildViewById(rootView, id);
      if (imageItem3 == null) {
        break missingId;
      }

      id = R.id.imageItemPro;
      ImageView imageItemPro = ViewBindings.findChildViewById(rootView, id);
      if (imageItemPro == null) {
        break missingId;
      }

      id = R.id.image_size_seekbar;
      SeekBar imageSizeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (imageSizeSeekbar == null) {
        break missingId;
      }

      // Looked up as a RelativeLayout, so the layout must declare iv_sticker as one.
      id = R.id.iv_sticker;
      RelativeLayout ivSticker = ViewBindings.findChildViewById(rootView, id);
      if (ivSticker == null) {
        break missingId;
      }

      id = R.id.layoutBG;
      LinearLayout layoutBG = ViewBindings.findChildViewById(rootView, id);
      if (layoutBG == null) {
        break missingId;
      }

      id = R.id.layout_contain;
      RelativeLayout layoutContain = ViewBindings.findChildViewById(rootView, id);
      if (layoutContain == null) {
        break missingId;
      }

      id = R.id.layoutEditPic;
      LinearLayout layoutEditPic = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditPic == null) {
        break missingId;
      }

      id = R.id.layoutShape;
      LinearLayout layoutShape = ViewBindings.findChildViewById(rootView, id);
      if (layoutShape == null) {
        break missingId;
      }

      id = R.id.layoutSticker;
      LinearLayout layoutSticker = ViewBindings.findChildViewById(rootView, id);
      if (layoutSticker == null) {
        break missingId;
      }

      id = R.id.ll_seekbar_alpha;
      LinearLayout llSeekbarAlpha = ViewBindings.findChildViewById(rootView, id);
      if (llSeekbarAlpha == null) {
        break missingId;
      }

      // ll_seekbar_hu and ll_seekbar_hue are separate ids filling separate fields, so both views
      // must exist in the layout.
      id = R.id.ll_seekbar_hu;
      LinearLayout llSeekbarHu = ViewBindings.findChildViewById(rootView, id);
      if (llSeekbarHu == null) {
        break missingId;
      }

      id = R.id.ll_seekbar_hue;
      LinearLayout llSeekbarHue = ViewBindings.findChildViewById(rootView, id);
      if (llSeekbarHue == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.padding;
      SeekBar padding = ViewBindings.findChildViewById(rootView, id);
      if (padding == null) {
        break missingId;
      }

      // rl_color and rl_gradient must both be RecyclerViews in the layout, or their assignments
      // throw.
      id = R.id.rl_color;
      RecyclerView rlColor = ViewBindings.findChildViewById(rootView, id);
      if (rlColor == null) {
        break missingId;
      }

      id = R.id.rl_gradient;
      RecyclerView rlGradient = ViewBindings.findChildViewById(rootView, id);
      if (rlGradient == null) {
        break missingId;
      }

      id = R.id.textItem;
      TextView textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      id = R.id.textItem2;
      TextView textItem2 = ViewBindings.findChildViewById(rootView, id);
      if (textItem2 == null) {
        break missingId;
      }

      id = R.id.textItem3;
      TextView textItem3 = ViewBindings.findChildViewById(rootView, id);
      if (textItem3 == null) {
        break missingId;
      }

      id = R.id.textItemPro;
      TextView textItemPro = ViewBindings.findChildViewById(rootView, id);
      if (textItemPro == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The field follows this id exactly, so renaming the id in the layout renames the field too,
      // and code that uses tvAccurancy must change with it.
      id = R.id.tv_accurancy;
      TextView tvAccurancy = ViewBindings.findChildViewById(rootView, id);
      if (tvAccurancy == null) {
        break missingId;
      }

      id = R.id.tv_padding;
      TextView tvPadding = ViewBindings.findChildViewById(rootView, id);
      if (tvPadding == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // Last lookup; a plain View or another widget under user_zoomImage fails the ZoomView
      // assignment.
      id = R.id.user_zoomImage;
      ZoomView userZoomImage = ViewBindings.findChildViewById(rootView, id);
      if (userZoomImage == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ActivityCollageShapeBinding((ConstraintLayout) rootView, accuracy, back, bgImage,
          bottomLayout, clEditPicRv, flBase, imageItem, imageItem2, imageItem3, imageItemPro,
          imageSizeSeekbar, ivSticker, layoutBG, layoutContain, layoutEditPic, layoutShape,
          layoutSticker, llSeekbarAlpha, llSeekbarHu, llSeekbarHue, next, padding, rlColor,
          rlGradient, textItem, textItem2, textItem3, textItemPro, topLayout, tvAccurancy,
          tvPadding, tvSize, userZoomImage);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, and throws Resources.NotFoundException if these resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose message ends with the resource name of the first
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

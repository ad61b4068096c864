/*
 * Declares the data-binding base for sticker_item with two image fields, imageItem and imageNo.
 * Every static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind for
 * R.layout.sticker_item, which build the concrete subclass and return it cast to this type; the
 * overloads without a component fill in DataBindingUtil's default component.
 */
package com.example.shapecollagenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.shapecollagenew.R;

public abstract class StickerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageItem;

  @NonNull
  public final ImageView imageNo;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the two images are
   * stored as given.
   */
  protected StickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageItem, ImageView imageNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageItem = imageItem;
    this.imageNo = imageNo;
  }

  @NonNull
  public static StickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component, then delegates to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Unlike the view-binding classes, attaching is left to inflateInternal through attachToRoot.
    return (StickerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sticker_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static StickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and false: the view is created detached.
    return (StickerItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sticker_item, null, false, bindingComponent);
  }

  @NonNull
  public static StickerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StickerItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Resolves the binding for an existing view of this layout; the cast relies on that view
    // having been inflated from sticker_item.
    return (StickerItemBinding)bind(bindingComponent, view, R.layout.sticker_item);
  }
}

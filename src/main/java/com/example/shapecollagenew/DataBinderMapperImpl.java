/*
 * Answers the data-binding library's lookups for sticker_item only and returns null or 0 for
 * anything else, so that a merged mapper can ask other mappers.
 */
package com.example.shapecollagenew;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.shapecollagenew.databinding.StickerItemBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the app's one data-binding layout, sticker_item, to its binding, as the data-binding
 * compiler would have.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String STICKER_ITEM_TAG = "layout/sticker_item_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Null here means this mapper has no binding for the layout.
        if (layoutId != R.layout.sticker_item) {
            return null;
        }
        Object tag = view.getTag();
        // A root view without the expected tag is refused with an exception instead of being
        // bound.
        if (!STICKER_ITEM_TAG.equals(tag)) {
            throw new IllegalArgumentException("The tag for sticker_item is invalid. Received: " + tag);
        }
        return new StickerItemBindingImpl(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here has several root views, so the array form never binds.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // The reverse of the lookup above: the root tag maps back to sticker_item, and any other
        // tag maps to 0.
        return STICKER_ITEM_TAG.equals(tag) ? R.layout.sticker_item : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return new ArrayList<>();
    }
}

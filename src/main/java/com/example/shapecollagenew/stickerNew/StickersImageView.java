/*
 * A sticker whose content is a single ImageView, created lazily by getMainView and placed by
 * StickersView inside its control frame. Setting a bitmap both displays it and keeps a mutable
 * ARGB_8888 copy that getShowingBitmap returns. Alpha, colour filter and background calls go
 * straight to the image view.
 */
package com.example.shapecollagenew.stickerNew;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.example.shapecollagenew.Util.ZoomView;

public class StickersImageView extends StickersView {

    public Bitmap showingBitmap;

    public StickersImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickersImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public StickersImageView(Context context, int width, int height, Activity activity) {
        super(context, width, height, activity);
    }

    public ImageView iv_main;
    ZoomView zoomView;

    /**
     * StickersView's init calls this from inside the superclass constructor. iv_main has no field
     * initialiser, so the view created then survives and later calls return the same view that was
     * added to the frame.
     */
    @Override
    public View getMainView() {
        if (iv_main != null) {
            return iv_main;
        }
        iv_main = new ImageView(getContext());
        iv_main.setBackgroundColor(Color.TRANSPARENT);
        // The padding keeps the image clear of the outline that the border view draws at the
        // content's bounds.
        iv_main.setPadding(10, 8, 10, 8);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        iv_main.setLayoutParams(params);
        return iv_main;
    }

    @Override
    public void setControlItemsHidden(boolean isHidden) {
        super.setControlItemsHidden(isHidden);
    }

    @Override
    protected void onScaling(boolean release) {
        super.onScaling(release);
    }

    @Override
    public void setBackgroundColor(int color) {
        if (iv_main != null)
            iv_main.setBackgroundColor(color);
    }

    public void setImageBitmap(Bitmap bitmap) {
        iv_main.setImageBitmap(bitmap);
        // The copy is mutable and separate from the displayed bitmap. The bitmap must be non-null,
        // and getMainView must already have run, or this throws.
        showingBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }

    public void setAlpha(int alpha) {
        iv_main.setAlpha(alpha);
    }

    public void setColorFilter(ColorFilter colorFilter) {
        iv_main.setColorFilter(colorFilter);
    }

    public Bitmap getShowingBitmap() {
        return showingBitmap;
    }
}

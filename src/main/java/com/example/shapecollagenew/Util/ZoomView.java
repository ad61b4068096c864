/*
 * Displays one user bitmap through a single transform matrix that the user changes with a
 * one-finger drag, a pinch zoom and a two-finger rotation. setUserImage stores copies of the
 * bitmap. Once the view has a size, recompute fits and centres the bitmap by rebuilding the
 * matrix, and onSizeChanged repeats that fit, which drops any earlier gestures. onDraw applies the
 * matrix and paints two layers: the unfiltered original below and a copy drawn with filterPaint
 * above, so colour filter and alpha changes reach only the upper layer. Each touch event goes
 * first through the rotation tracking in onTouchEvent, then the scale detector, then the gesture
 * detector, and each step post-multiplies userMatrix, so their effects add up in view coordinates.
 */
package com.example.shapecollagenew.Util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZoomView extends View {
    private Context context;
    private Paint drawPaint, filterPaint;
    /**
     * Both hold mutable ARGB_8888 copies made in setUserImage. originalUserBitmap is painted
     * beneath with drawPaint and userBitmap on top with filterPaint; while userBitmap is null
     * nothing is drawn.
     */
    private Bitmap userBitmap, originalUserBitmap;
    private Matrix userMatrix = new Matrix();

    // user img params
    private final float DEFAULT_SCALE = 1;
    /**
     * preScale is the fit scale from recompute, the largest scale at which the whole bitmap fits
     * in the view. A reset sets scaleFactor to it, and recompute builds the matrix from
     * scaleFactor.
     */
    private float preScale = DEFAULT_SCALE;
    private float scaleFactor = DEFAULT_SCALE;
    /**
     * Offsets in view pixels. recompute clamps them to between minus the overflow and zero on an
     * axis where the scaled bitmap is larger than the view, and ignores them where it is smaller.
     */
    private float translateX = 0;
    private float translateY = 0;
    private ScaleGestureDetector scaleGestureDetector;
    private GestureDetector gestureDetector;
    /**
     * Product of the accepted pinch factors, kept apart from the fit scale. onScale accepts a step
     * only if it keeps this above 0.2 and at most 10.
     */
    private float currScaleUser = 1f;
    private float minScaleValueUser = .2f;
    private float maxScaleValueUser = 10f;
    private float initialRotationAngle = 0f;
    /**
     * True from the moment a second finger lands until a pointer-up that leaves fewer than two
     * pointers; only while it is true do move events rotate.
     */
    private boolean isRotating = false;
    private boolean isTouchable = true;

    public ZoomView(Context context) {
        super(context);
        init(context);
    }

    public ZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZoomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        drawPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        filterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureListener());
        gestureDetector = new GestureDetector(context, new GestureListener());
    }

    public void setColorFilter(ColorFilter colorFilter) {
        filterPaint.setColorFilter(colorFilter);
        invalidate();
    }

    /**
     * Paint alpha from 0 to 255 for the upper layer only. The original below is still fully drawn,
     * so lower values blend the filtered copy over the unfiltered one.
     */
    public void setAlpha(int alpha) {
        filterPaint.setAlpha(alpha);
        invalidate();
    }

    public void setUserImage(@NonNull Bitmap bitmap) {
        originalUserBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        userBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        showingBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        // Fitted and centred at once if the view has its size already, else in onSizeChanged.
        if (getWidth() > 0 && getHeight() > 0) {
            recompute(userBitmap, true);
        }
        invalidate();
    }
    Bitmap showingBitmap;


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Applied before the null check, so the matrix is on the canvas even with no bitmap; both
        // layers share it and stay aligned.
        canvas.concat(userMatrix);
        if (userBitmap != null) {
            canvas.drawBitmap(originalUserBitmap, 0, 0, drawPaint);
            canvas.drawBitmap(userBitmap, 0, 0, filterPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isTouchable) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_POINTER_DOWN:
                    // The count already includes the finger that just landed, so this runs for the
                    // second finger but not for a third.
                    if (event.getPointerCount() == 2) {
                        initialRotationAngle = calculateRotationAngle(event);
                        isRotating = true;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (isRotating && event.getPointerCount() == 2) {
                        float currentRotationAngle = calculateRotationAngle(event);
                        float deltaAngle = currentRotationAngle - initialRotationAngle;
                        rotateImage(deltaAngle);
                        // Storing the new angle makes each move rotate only by the change since
                        // the last event: a line at 30 degrees that then reads 35 degrees rotates
                        // the image by 5.
                        initialRotationAngle = currentRotationAngle;
                    }
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    if (event.getPointerCount() < 2) {
                        isRotating = false;
                    }
                    break;
            }

            // Every event reaches both detectors after the rotation step, so one two-finger move
            // can rotate, scale and drag at the same time.
            scaleGestureDetector.onTouchEvent(event);
            gestureDetector.onTouchEvent(event);
            invalidate();
            return true;
        } else return false;
    }

    private float calculateRotationAngle(MotionEvent event) {
        float x1 = event.getX(0);
        float y1 = event.getY(0);
        float x2 = event.getX(1);
        float y2 = event.getY(1);
        // atan2 gives the angle of the line from pointer 0 to pointer 1, from -180 to 180 degrees;
        // pointers at (0,0) and (10,10) give 45.
        return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }

    private void rotateImage(float angle) {
        // The pivot is the view centre, not the fingers or the bitmap. As a post step, it turns
        // the image as it is already transformed.
        userMatrix.postRotate(angle, getWidth() / 2f, getHeight() / 2f);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Refits on every size change, so any rotation, zoom or drag done before is lost.
        if (userBitmap != null) {
            recompute(userBitmap, true);
        }
    }

    private void recompute(@NonNull Bitmap bitmap, boolean resetTransform) {
        if (resetTransform) {
            // Divides by the larger of the width and height ratios. A 2000 by 1000 bitmap in a
            // 1000 by 1000 view gives ratios 2 and 1, so preScale is 0.5 and the image shows at
            // 1000 by 500.
            this.preScale = DEFAULT_SCALE / Math.max((float) bitmap.getWidth() / getWidth(), (float) bitmap.getHeight() / getHeight());
            this.scaleFactor = this.preScale;
        }
        // The matrix translates before it scales, so offsets in view pixels are divided by the
        // scale to become bitmap units.
        float scaledImageOffsetX = translateX / scaleFactor;
        float scaledImageOffsetY = translateY / scaleFactor;
        if (bitmap.getWidth() * scaleFactor > getWidth()) {
            float minTranslateX = -(bitmap.getWidth() * scaleFactor - getWidth());
            if (translateX < minTranslateX) {
                translateX = minTranslateX;
                scaledImageOffsetX = translateX / scaleFactor;
            }
            if (translateX > 0) {
                translateX = 0;
                scaledImageOffsetX = translateX / scaleFactor;
            }
        } else {
            // Centres on an axis where the image is smaller. In the example above the height is
            // 500 in a 1000 view, which gives (1000 - 500) / 2 = 250 view pixels, or 500 bitmap
            // units at scale 0.5.
            scaledImageOffsetX = ((getWidth() - (bitmap.getWidth() * scaleFactor)) / 2) / scaleFactor;
        }
        if (bitmap.getHeight() * scaleFactor > getHeight()) {
            float minTranslateY = -(bitmap.getHeight() * scaleFactor - getHeight());
            if (translateY < minTranslateY) {
                translateY = minTranslateY;
                scaledImageOffsetY = translateY / scaleFactor;
            }
            if (translateY > 0) {
                translateY = 0;
                scaledImageOffsetY = translateY / scaleFactor;
            }
        } else {
            scaledImageOffsetY = ((getHeight() - (bitmap.getHeight() * scaleFactor)) / 2) / scaleFactor;
        }
        // A fresh matrix drops rotation, pinch and drag; a bitmap point x then lands at (x +
        // offset) * scaleFactor.
        userMatrix = new Matrix();
        userMatrix.postTranslate(scaledImageOffsetX, scaledImageOffsetY);
        userMatrix.postScale(scaleFactor, scaleFactor);
    }

    private class ScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {

        @Override
        public boolean onScale(@NonNull ScaleGestureDetector detector) {
            float mScaleFactor = scaleGestureDetector.getScaleFactor();
            float newScale = currScaleUser * mScaleFactor;

            // A step that would leave the range is skipped, not clamped. At 9.5 a factor of 1.1
            // gives 10.45 and is rejected, so both currScaleUser and the matrix stay unchanged.
            if (newScale > minScaleValueUser && newScale <= maxScaleValueUser) {
                currScaleUser = currScaleUser * mScaleFactor;
                Matrix mMatrix = new Matrix();
                float px = scaleGestureDetector.getFocusX();
                float py = scaleGestureDetector.getFocusY();
                // Moving the focus point to the origin, scaling and moving it back keeps the point
                // under the fingers fixed on screen.
                mMatrix.postTranslate(-px, -py);
                mMatrix.postScale(scaleGestureDetector.getScaleFactor(), scaleGestureDetector.getScaleFactor());
                mMatrix.postTranslate(px, py);
                userMatrix.postConcat(mMatrix);
                invalidate();
            }
            return true;
        }

        @Override
        public boolean onScaleBegin(@NonNull ScaleGestureDetector detector) {
            // Returning true lets the detector go on to call onScale for this gesture.
            return true;
        }

        @Override
        public void onScaleEnd(@NonNull ScaleGestureDetector detector) {

        }
    }

    private class GestureListener implements GestureDetector.OnGestureListener {

        @Override
        public boolean onDown(@NonNull MotionEvent e) {
            return false;
        }

        @Override
        public void onShowPress(@NonNull MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(@NonNull MotionEvent e) {
            return false;
        }

        @Override
        public boolean onScroll(@Nullable MotionEvent e1, @NonNull MotionEvent e2, float distanceX, float distanceY) {
            // The distances are the previous position minus the current one, so they are negated
            // to move the image with the finger. This also runs during pinches.
            userMatrix.postTranslate(-distanceX, -distanceY);
            invalidate();
            return true;
        }

        @Override
        public void onLongPress(@NonNull MotionEvent e) {

        }

        @Override
        public boolean onFling(@Nullable MotionEvent e1, @NonNull MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    }
}

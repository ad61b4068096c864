/*
 * A draggable sticker frame: a FrameLayout holding a content view from getMainView, which
 * subclasses supply, plus a border view and four corner buttons for scale/rotate, delete, flip and
 * bring-to-front. One touch listener serves both the frame, which it moves by raw-coordinate
 * deltas, and the scale button, which scales and rotates the frame about its on-screen centre. The
 * hosting activity must be a StickerActivity: init registers the content view in its selectedSView
 * list, touches report the selected sticker, and delete hands it the removed view. Controls hide
 * while dragging and reappear on release, and the colour those calls set decides whether the
 * outline shows.
 */
package com.example.shapecollagenew.stickerNew;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.example.shapecollagenew.R;

public class StickersView extends FrameLayout {


    /**
     * The last raw touch position during a drag, -1 until the first ACTION_DOWN. Between events
     * these hold a position, but inside ACTION_MOVE they briefly hold the delta.
     */
    private float move_orgX = -1;
    private float move_orgY = -1;

    private ImageView iv_scale;
    private ImageView iv_delete;
    private ImageView iv_flip;
    private BorderView iv_border;
    private ImageView iv_front;

    /**
     * Buttons are 40 dp square. Half of that is the content margin, which puts each corner
     * button's centre on a corner of the content.
     */
    private static final int BUTTON_SIZE_DP = 40;
    private static final int SELF_SIZE_DP = 100;

    /**
     * Either "TRANSPARENT" or a hex colour. BorderView outlines the content only when this is not
     * "TRANSPARENT", and then in its own fixed colour.
     */
    String color = "TRANSPARENT";

    int margin;
    /**
     * Scale limits applied while dragging the scale button. They are static, so changing them
     * affects every sticker.
     */
    public static float maxScale = 10.5f;
    public static float minScale = 0.3f;
    public static float photo_minScale = .15f;
    float defScale = 1f;
    Rect border;
    Paint borderPaint;

    int paramWidth, paramHeight;

    int Width;
    int Height;

    /**
     * init and the delete and touch handlers cast activity to StickerActivity. Built from layout
     * attributes, the sticker's activity is its context.
     */
    public StickersView(Context context, int width, int height, Activity activity) {
        super(context);
        // The activity is stored before init because init and the button handlers cast it to
        // StickerActivity.
        this.activity = activity;
        Width = width;
        Height = height;
        init(context);
    }

    public StickersView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout-inflation constructors take the activity from the context, so a non-Activity
        // context throws ClassCastException here.
        activity = (Activity) context;
        init(context);
    }

    public StickersView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        activity = (Activity) context;
        init(context);
    }

    Activity activity;
    FrameLayout.LayoutParams this_params;

    /**
     * Runs from every constructor. The content view is added before the border and buttons, so
     * they draw over it.
     */
    private void init(Context context) {
        setScaleX(defScale);
        setScaleY(defScale);
        border = new Rect();
        borderPaint = new Paint();

        iv_border = new BorderView(context);
        iv_scale = new ImageView(context);
        iv_delete = new ImageView(context);
        iv_flip = new ImageView(context);
        iv_front = new ImageView(context);

        iv_scale.setImageResource(R.drawable.basic_icon_scale);
        iv_delete.setImageResource(R.drawable.basic_icon_delete);
        iv_flip.setImageResource(R.drawable.basic_icon_flip);
        iv_front.setImageResource(R.drawable.basic_icon_front);

        setTag("DraggableViewGroup");
        iv_border.setTag("iv_border");
        iv_scale.setTag("iv_scale");
        iv_delete.setTag("iv_delete");
        iv_flip.setTag("iv_flip");
        iv_front.setTag("iv_front");

        // Example: at 480 dpi, 40 dp gives 120 px, and half of that is 60 px.
        int halfButton = convertDpToPixel(BUTTON_SIZE_DP, getContext()) / 2;

        FrameLayout.LayoutParams lp_main = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp_main.setMargins(halfButton, halfButton, halfButton, halfButton);

        FrameLayout.LayoutParams lp_border = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        FrameLayout.LayoutParams lp_scale = new FrameLayout.LayoutParams(convertDpToPixel(BUTTON_SIZE_DP, getContext()),
                convertDpToPixel(BUTTON_SIZE_DP, getContext()));
        // Each gravity pins a button to one corner: scale bottom-right, delete top-left, flip
        // bottom-left, front top-right.
        lp_scale.gravity = Gravity.BOTTOM | Gravity.RIGHT;

        FrameLayout.LayoutParams lp_delete = new FrameLayout.LayoutParams(convertDpToPixel(BUTTON_SIZE_DP, getContext()),
                convertDpToPixel(BUTTON_SIZE_DP, getContext()));
        lp_delete.gravity = Gravity.TOP | Gravity.LEFT;

        FrameLayout.LayoutParams lp_flip = new FrameLayout.LayoutParams(convertDpToPixel(BUTTON_SIZE_DP, getContext()),
                convertDpToPixel(BUTTON_SIZE_DP, getContext()));
        lp_flip.gravity = Gravity.BOTTOM | Gravity.LEFT;

        FrameLayout.LayoutParams lp_front = new FrameLayout.LayoutParams(convertDpToPixel(BUTTON_SIZE_DP, getContext()),
                convertDpToPixel(BUTTON_SIZE_DP, getContext()));
        lp_front.gravity = Gravity.TOP | Gravity.RIGHT;

        // getMainView runs during the superclass constructor, so a subclass must build its view
        // without relying on its own field initialisers.
        addView(getMainView(), lp_main);
        addView(iv_border, lp_border);

        addView(iv_scale, lp_scale);
        addView(iv_delete, lp_delete);
        addView(iv_flip, lp_flip);
        addView(iv_front, lp_front);

        // The frame and the scale button share one listener, which tells them apart by the tags
        // set above. The other three buttons use click listeners.
        setOnTouchListener(mTouchListener);
        iv_scale.setOnTouchListener(mTouchListener);

        iv_delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only while attached. The activity receives the content view before the
                // frame removes itself from its parent.
                if (getParent() != null) {
                    ((StickerActivity) activity).setDeletedView(getMainView());
                    ((ViewGroup) getParent()).removeView(StickersView.this);
                }
            }
        });

        iv_flip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getParent() != null) {
                    // Negating scaleX mirrors the content horizontally, and flipping the button as
                    // well keeps its icon in step. isFlip reads this sign.
                    getMainView().setScaleX(getMainView().getScaleX() * -1);
                    iv_flip.setScaleX(iv_flip.getScaleX() * -1);
                }
            }
        });

        iv_front.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getParent() != null) {
                    bringToFront();
                }
            }
        });
        // Controls start hidden. showBorderView then makes the border view visible again but with
        // a transparent colour, so no outline shows until the first touch is released.
        setControlItemsHidden(true);
        showBorderView();

        // Registers the content view with the activity on creation. The cast fails if the host is
        // not a StickerActivity.
        try {
            ((StickerActivity) activity).selectedSView.add(getMainView());
        } catch (Exception e) {
            ((StickerActivity) activity).selectedSView.add(getMainView());

        }
    }


    /**
     * True when the content is mirrored, meaning it has been flipped an odd number of times.
     */
    public boolean isFlip() {
        return getMainView().getScaleX() < 0;
    }

    /**
     * The base returns null, so subclasses must override it: init adds and registers this view,
     * and the listeners and border dereference it.
     */
    protected View getMainView() {
        return null;
    }

    protected View getCustomView() {
        return null;
    }

    /**
     * Gesture state for the scale button, captured on ACTION_DOWN and reset on ACTION_UP. Lengths
     * are in pixels and angles in degrees.
     */
    Point viewCenter;
    float preLength;
    float preScaleX;
    float preScaleY;
    float preRotate;
    float preDegree;

    /**
     * Returns the angle of the vector from (x2,y2) to (x1,y1) in degrees, from 0 up to 360. Screen
     * y points down, so angles grow clockwise on screen. Example: a point at (110,90) around a
     * centre at (100,100) gives x=10, y=-10, atan(-1)=-45, plus 360 = 315. Points on an axis
     * return fixed values. Coincident points reach the last branch, where 0/0 gives NaN.
     */
    private double coordinateToDegree(float x1, float y1, float x2, float y2) {
        float x = x1 - x2;
        float y = y1 - y2;
        if (x > 0 && y == 0) {
            return 0;
        } else if (x > 0 && y > 0) {
            return Math.toDegrees(Math.atan(y / x));
        } else if (x == 0 && y > 0) {
            return 90;
        } else if (x < 0 && y > 0) {
            return Math.toDegrees(Math.atan(y / x)) + 180;
        } else if (x < 0 && y == 0) {
            return 180;
        } else if (x < 0 && y < 0) {
            return Math.toDegrees(Math.atan(y / x)) + 180;
        } else if (x == 0 && y < 0) {
            return 270;
        } else if (x > 0 && y < 0) {
            return Math.toDegrees(Math.atan(y / x)) + 360;
        } else {
            return Math.toDegrees(Math.atan(y / x));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Showing the controls sets a non-transparent colour, so BorderView outlines the content.
     * Hiding leaves the colour unchanged and hides the border view itself.
     */
    public void setControlItemsHidden(boolean isHidden) {
        if (isHidden) {
            iv_border.setVisibility(View.INVISIBLE);
            iv_scale.setVisibility(View.INVISIBLE);
            iv_delete.setVisibility(View.INVISIBLE);
            iv_flip.setVisibility(View.INVISIBLE);
            iv_front.setVisibility(View.INVISIBLE);
        } else {
            color = "#ff7b07";
            iv_border.setVisibility(View.VISIBLE);
            iv_scale.setVisibility(View.VISIBLE);
            iv_delete.setVisibility(View.VISIBLE);
            iv_flip.setVisibility(View.VISIBLE);
            iv_front.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The border view stays visible but draws a transparent outline.
     */
    public void showBorderView() {
        color = "TRANSPARENT";
        iv_border.setVisibility(View.VISIBLE);
    }

    /**
     * An inner view that outlines the content view's bounds, using the outer frame's content view,
     * border rect, paint and colour.
     */
    public class BorderView extends View {

        public BorderView(Context context) {
            super(context);
            // Only this constructor sets the outer margin field, to half the button size.
            margin = convertDpToPixel(BUTTON_SIZE_DP, getContext()) / 2;
        }

        public BorderView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public BorderView(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
        }

        @Override
        protected void onDraw(Canvas canvas) {

            super.onDraw(canvas);
            // Each draw resizes this view to the content's right and bottom edges plus 40 px, so
            // it keeps covering the content as it changes. Example: right=260 and bottom=200 give
            // 300×240 layout params.
            paramWidth = getMainView().getRight() + getMainView().getRight();
            paramHeight = getMainView().getBottom() + getMainView().getBottom();
            this_params = new FrameLayout.LayoutParams(getMainView().getRight() + 40, getMainView().getBottom() + 40);
            setLayoutParams(this_params);
            // The rect copies the content view's bounds in frame coordinates, including its
            // half-button margin offset.
            border.left = getMainView().getLeft();
            border.top = getMainView().getTop();
            border.right = getMainView().getRight();
            border.bottom = getMainView().getBottom();
            borderPaint.setAntiAlias(true);
            borderPaint.setDither(true);
            /*Border Thickness*/
            borderPaint.setStrokeWidth(1);
            // Non-transparent mode draws a fixed white with alpha 0xcc, whatever hex value color
            // holds.
            if (color.equals("TRANSPARENT")) {
                borderPaint.setColor(Color.TRANSPARENT);

            } else {
                borderPaint.setColor(Color.parseColor("#ccffffff"));
            }
            borderPaint.setStyle(Paint.Style.STROKE);

            canvas.drawRect(border, borderPaint);
        }

    }

    /**
     * Re-attaches the shared touch listener to the scale button.
     */
    protected void onScaling(boolean scaleUp) {
        iv_scale.setOnTouchListener(mTouchListener);
    }


    /**
     * Returns true for every event so that the touched view keeps receiving the rest of the
     * gesture.
     */
    public OnTouchListener mTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            if (view.getTag().equals("DraggableViewGroup")) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Raw screen coordinates keep the deltas independent of the frame's own
                        // movement, scale and rotation.
                        move_orgX = event.getRawX();
                        move_orgY = event.getRawY();
                        ((StickerActivity) activity).selectedStickerView(getMainView());
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Controls hide while dragging and reappear on ACTION_UP.
                        setControlItemsHidden(true);
                        // Example: a previous raw x of 300 and a current one of 312 give a delta
                        // of 12. The frame's x grows by 12, and 312 is stored for the next move.
                        move_orgX = event.getRawX() - move_orgX;
                        move_orgY = event.getRawY() - move_orgY;
                        setX(getX() + move_orgX);
                        setY(getY() + move_orgY);
                        move_orgX = event.getRawX();
                        move_orgY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                        setControlItemsHidden(false);
                        break;
                    default:
                        break;
                }

            } else if (view.getTag().equals("iv_scale")) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        view.setPressed(true);
                        Rect viewRect = new Rect();
                        getGlobalVisibleRect(viewRect);
                        if (viewCenter == null)
                            viewCenter = new Point();
                        // The pivot for scaling and rotating is the middle of the frame's visible
                        // rectangle in window coordinates.
                        viewCenter.set((viewRect.right + viewRect.left) / 2, (viewRect.top + viewRect.bottom) / 2);
                        float[] currentLocation = new float[2];
                        currentLocation[0] = event.getRawX();
                        currentLocation[1] = event.getRawY();
                        // The distance from the centre to the finger at touch-down. Later
                        // distances are divided by it.
                        preLength = (float) Math.sqrt(Math.pow(viewCenter.x - currentLocation[0], 2) + Math.pow(viewCenter.y - currentLocation[1], 2));
                        preScaleX = getScaleX();
                        preScaleY = getScaleY();
                        preRotate = (float) coordinateToDegree(currentLocation[0], currentLocation[1], viewCenter.x, viewCenter.y);
                        preDegree = getRotation();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (viewCenter != null) {
                            currentLocation = new float[2];
                            currentLocation[0] = event.getRawX();
                            currentLocation[1] = event.getRawY();
                            float length = (float) Math.sqrt(Math.pow(viewCenter.x - currentLocation[0], 2) + Math.pow(viewCenter.y - currentLocation[1], 2));
                            // Scale follows the ratio of finger distances. Example: touch-down at
                            // 100 px, a drag to 150 px and a starting scale of 1 give 1.5.
                            float scaleX = (length / preLength) * preScaleX;
                            float scaleY = (length / preLength) * preScaleY;
                            float degress = (float) coordinateToDegree(currentLocation[0], currentLocation[1], viewCenter.x, viewCenter.y) - preRotate;
                            if (scaleX >= maxScale) {
                                scaleX = maxScale;
                            }
                            if (scaleY >= maxScale) {
                                scaleY = maxScale;
                            }
                            if (scaleX <= minScale) {
                                scaleX = minScale;
                            }
                            if (scaleY <= minScale) {
                                scaleY = minScale;
                            }
                            // Once either axis reaches a limit, that move applies no scale at all,
                            // so the frame keeps its last in-range scale instead of snapping to
                            // the limit. Rotation still applies.
                            if (scaleX != maxScale && scaleY != maxScale) {
                                if (scaleX != minScale && scaleY != minScale) {
                                    setScaleX(scaleX);
                                    setScaleY(scaleY);
                                }
                            }
                            // Adds the finger's angle change to the rotation at touch-down.
                            // Example: a touch at 315° that moves to 345° rotates the frame 30°
                            // further.
                            setRotation(preDegree + degress);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (viewCenter != null) {
                            // With viewCenter cleared, MOVE events without a fresh DOWN change
                            // nothing.
                            viewCenter = null;
                        }
                        preLength = 0;
                        preScaleX = 0;
                        preScaleY = 0;
                        preRotate = 0;
                        preDegree = 0;
                        view.setPressed(false);
                        break;
                    default:
                        break;
                }
            }
            return true;
        }
    };

    /**
     * Converts dp to pixels by density relative to the 160 dpi baseline, truncating toward zero.
     * Example: 40 dp at 240 dpi gives 60 px.
     */
    private static int convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = dp * (metrics.densityDpi / 160f);
        return (int) px;
    }
}

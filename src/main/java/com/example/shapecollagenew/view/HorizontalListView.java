/*
 * Rebuilds every child from the adapter on each layout pass, with no recycling: each view is
 * placed after the previous one at its measured width and the full height. Scrolling moves scrollX
 * instead of moving the children. A GestureDetector turns drags into scrollTo calls clamped to the
 * content's end. It also turns taps into performItemClick on the child under the finger.
 */
package com.example.shapecollagenew.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Lays all of its adapter's views out left to right, full height; a drag scrolls them and a tap
 * clicks the item under it.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    private ListAdapter adapter;
    private final GestureDetector gestures;

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // end is how far the content extends past the right edge. When the content is
                // narrower than the view, end is negative and the clamp below yields 0.
                int end = getChildCount() == 0 ? 0 : getChildAt(getChildCount() - 1).getRight() - getWidth();
                // distanceX is the previous x minus the current x, so dragging left scrolls right.
                // Example: with 500 px of children in a 300 px view, end is 200; scrollX 150 plus
                // distanceX 80 gives 230, which is clamped to 200.
                scrollTo(Math.max(0, Math.min(end, getScrollX() + (int) distanceX)), 0);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Children keep their unscrolled positions, so adding scrollX converts the tap
                // into content coordinates.
                int x = (int) e.getX() + getScrollX();
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (x >= child.getLeft() && x < child.getRight()) {
                        // Children are added in adapter order, so the child index i is also the
                        // adapter position.
                        performItemClick(child, i, adapter.getItemId(i));
                    }
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestures.onTouchEvent(event);
        // Returning true for every event keeps the whole gesture stream, from down to up, coming
        // to the detector.
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The InLayout variants change the children without requesting another layout from inside
        // this one.
        removeAllViewsInLayout();
        int x = 0;
        // With no adapter, the view is left empty.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            View child = adapter.getView(i, null, this);
            LayoutParams params = child.getLayoutParams() != null ? child.getLayoutParams() : generateDefaultLayoutParams();
            addViewInLayout(child, -1, params, true);
            // Width is measured against an unspecified spec, so a fixed params.width is honoured
            // and wrap_content gets the child's preferred width. Height is forced to the view's
            // own height.
            child.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, params.width),
                    MeasureSpec.makeMeasureSpec(bottom - top, MeasureSpec.EXACTLY));
            child.layout(x, 0, x + child.getMeasuredWidth(), bottom - top);
            x += child.getMeasuredWidth();
        }
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        // The children are rebuilt only when the next layout runs, so a new adapter needs this
        // request.
        requestLayout();
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }
}

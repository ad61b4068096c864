package com.example.shapecollagenew.Shape;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shapecollagenew.Activities.SaveActivity;
import com.example.shapecollagenew.Activities.Shape_Activity;
import com.example.shapecollagenew.R;
import com.example.shapecollagenew.SectionRecyclerview.SectionedRecyclerViewAdapter;
import com.example.shapecollagenew.Util.Util;
import com.example.shapecollagenew.view.HorizontalListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShapeCreativeTest {
    private static final int[] PHOTOS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.MAGENTA};

    // J15: sections with "N Pics"; a shape opens the photos cut to it; the strip switches shape; save hands it on.
    @Test
    public void shapeIsFilledWithThePhotosSwitchedAndSaved() {
        ShapeCreativeActivity.SelectedImageList.clear();
        for (int color : PHOTOS) {
            Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
            photo.eraseColor(color);
            ShapeCreativeActivity.SelectedImageList.add(photo);
        }
        Shape_Activity list = Robolectric.buildActivity(Shape_Activity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_shape);
        String[] headers = {"Heart", "Animals", "Alphabet"};
        for (int section = 0; section < 3; section++) {
            View header = rv.findViewHolderForAdapterPosition(section * 4).itemView;
            assertEquals(headers[section], ((TextView) header.findViewById(R.id.section_header)).getText().toString());
            assertEquals("3 Pics", ((TextView) header.findViewById(R.id.tv_itemsize)).getText().toString());
        }

        // The Heart section's second shape: the circle.
        rv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.insta_child).performClick();
        Intent post = shadowOf(list).getNextStartedActivity();
        assertEquals(1, post.getIntExtra("post", -1));
        ShapeCreativeActivity creative = Robolectric.buildActivity(ShapeCreativeActivity.class, post).setup().get();

        // 3 x 2 cells of 80 px on a 320 px row; the shape is fitted to the middle 160 x 160.
        Bitmap circle = save(creative);
        assertEquals(320, circle.getWidth());
        assertEquals(160, circle.getHeight());
        assertEquals(Color.GREEN, circle.getPixel(160, 60));
        assertEquals(0, Color.alpha(circle.getPixel(250, 40)));
        assertEquals(Color.RED, circle.getPixel(100, 60));
        assertEquals(0, Color.alpha(circle.getPixel(82, 2)));

        // The triangle (the Animals section's first shape) from the strip.
        HorizontalListView hlv = creative.findViewById(R.id.hlv);
        tap(hlv, hlv.getChildAt(3));
        Bitmap triangle = save(creative);
        assertEquals(Color.GREEN, triangle.getPixel(160, 60));
        assertEquals(0, Color.alpha(triangle.getPixel(110, 60)));

        Intent next = shadowOf(creative).getNextStartedActivity();
        assertEquals(SaveActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(triangle, Util.finalSaveBitmap);
        assertEquals(320, SaveActivity.orgWidth);
        assertEquals(160, SaveActivity.orgHeight);
    }

    private static Bitmap save(ShapeCreativeActivity creative) {
        shadowOf(Looper.getMainLooper()).idle();
        creative.findViewById(R.id.save).performClick();
        return Util.finalSaveBitmap;
    }

    private static void tap(View list, View item) {
        float x = item.getLeft() + item.getWidth() / 2f - list.getScrollX();
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 10, 0));
    }

    // Sections of 2, 0 and 3 items: a header row before each, relative positions within the
    // section, absolute positions counting items only.
    @Test
    public void sectionPositionsAreHeadersThenRelativeAndAbsoluteItems() {
        int[] sizes = {2, 0, 3};
        StringBuilder rows = new StringBuilder();
        SectionedRecyclerViewAdapter<RecyclerView.ViewHolder> adapter = new SectionedRecyclerViewAdapter<RecyclerView.ViewHolder>() {
            public int getSectionCount() { return sizes.length; }
            public int getItemCount(int section) { return sizes[section]; }
            public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int section) { rows.append("H").append(section).append(' '); }
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int section, int relative, int absolute) {
                rows.append(section).append('.').append(relative).append('.').append(absolute).append(' ');
            }
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, boolean header) {
                rows.append(header ? "h:" : "i:");
                return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
            }
        };
        ViewGroup parent = new FrameLayout(RuntimeEnvironment.getApplication());
        assertEquals(8, adapter.getItemCount());
        for (int position = 0; position < adapter.getItemCount(); position++) {
            adapter.onBindViewHolder(adapter.onCreateViewHolder(parent, adapter.getItemViewType(position)), position);
        }
        assertEquals("h:H0 i:0.0.0 i:0.1.1 h:H1 h:H2 i:2.0.2 i:2.1.3 i:2.2.4 ", rows.toString());
    }
}

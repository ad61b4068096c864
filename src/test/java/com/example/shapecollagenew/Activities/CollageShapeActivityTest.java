/*
 * Robolectric tests drive CollageShapeActivity against a local ShapeServer. Three solid red, green
 * and blue photos stand in for the user's pictures, so any pixel of exactly one of those colours
 * shows where a photo was drawn. setUp resets the screen's static state, builds the activity, and
 * waits until the first shape has composed and the page links are known. The helpers pump the
 * paused main looper while background work runs, open tabs, pick tiles, and rasterise views so
 * that pixels can be checked.
 */
package com.example.shapecollagenew.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.shapecollagenew.Adapter.CollageShapeAdapter;
import com.example.shapecollagenew.R;
import com.example.shapecollagenew.Shape.ShapeCreativeActivity;
import com.example.shapecollagenew.Util.Util;
import com.example.shapecollagenew.Util.ZoomView;
import com.example.shapecollagenew.stickerNew.StickersImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import devicehost.ShapeServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageShapeActivityTest {
    private ShapeServer server;
    private CollageShapeActivity activity;

    @Before
    public void setUp() throws Exception {
        // A fresh server runs for each test; tearDown stops it.
        server = ShapeServer.start();
        // These statics are reset so that each test starts without page links, flags or photos
        // left by an earlier one.
        CollageShapeActivity.apiLinks = null;
        Home_Activity.checkPngOrJpeg = false;
        ShapeCreativeActivity.SelectedImageList.clear();
        for (int c : new int[]{Color.RED, Color.GREEN, Color.BLUE}) {
            Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            photo.eraseColor(c);
            ShapeCreativeActivity.SelectedImageList.add(photo);
        }
        // setup() takes the activity through create, start and resume before the test waits on it.
        activity = Robolectric.buildActivity(CollageShapeActivity.class).setup().get();
        // the first shape composes in the background and the page links arrive
        waitFor(() -> !activity.waitDialog_x.isShowing() && CollageShapeActivity.apiLinks != null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void waitFor(BooleanSupplier done) throws InterruptedException {
        // Each round sleeps for real, so background threads can progress, then advances the main
        // looper by 20 ms to run posted work. 1200 rounds give about 30 seconds before the
        // assertion below fails the test.
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(done.getAsBoolean());
    }

    private void waitComposed() throws InterruptedException {
        waitFor(() -> !activity.waitDialog_x.isShowing());
        // Work posted just as the spinner closes gets one more 100 ms of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private RecyclerView openTab(int tab) throws InterruptedException {
        activity.findViewById(tab).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Every tab shows its items in the same rl_gradient list, so the returned list holds
        // whichever tab was clicked.
        return activity.findViewById(R.id.rl_gradient);
    }

    private static View tile(RecyclerView list, int pos, int id) {
        // This only finds holders currently laid out; any other position gives null.
        return list.findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    }

    private static Bitmap draw(View v, int w, int h) {
        Bitmap shot = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // The view draws at its own size; any part of the bitmap it does not cover stays
        // transparent.
        v.draw(new Canvas(shot));
        return shot;
    }

    /** the pixel at a fraction of the width and height */
    private static int at(Bitmap b, double fx, double fy) {
        // Example: 7.5/16 of a 280 px thumbnail is x = 131, the middle of column 7 in a 16-cell
        // grid.
        return b.getPixel((int) (fx * b.getWidth()), (int) (fy * b.getHeight()));
    }

    private static boolean isPhoto(int c) {
        return c == Color.RED || c == Color.GREEN || c == Color.BLUE;
    }

    /** the ZoomView's picture, cut to the square the composed collage is fitted into */
    private Bitmap preview() {
        View zoom = activity.findViewById(R.id.user_zoomImage);
        int side = Math.min(zoom.getWidth(), zoom.getHeight());
        // The crop is centred. For example, a 400 x 600 view gives side 400 and a y offset of 100.
        return Bitmap.createBitmap(draw(zoom, zoom.getWidth(), zoom.getHeight()),
                (zoom.getWidth() - side) / 2, (zoom.getHeight() - side) / 2, side, side);
    }

    private static int transparentCount(Bitmap b) {
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // Only fully transparent pixels count, which is how gaps and outside-the-shape areas are
        // measured.
        return (int) java.util.Arrays.stream(px).filter(c -> Color.alpha(c) == 0).count();
    }

    @Test
    public void tappingABundledShapeComposesThePhotosInsideIt() throws Exception {
        RecyclerView list = openTab(R.id.layoutShape);
        // Four bundled shapes plus the "load more" tile at index 4.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, tile(list, 4, R.id.imageNo).getVisibility());

        ImageView heart = (ImageView) tile(list, 1, R.id.imageItem);
        heart.performClick();
        waitComposed();
        // the heart's notch (cell 7,1 of its 16 x 16 grid) is empty; the circle's is not
        Bitmap thumb = ((BitmapDrawable) heart.getDrawable()).getBitmap();
        // The tapped tile's thumbnail is replaced with the composed collage, 280 px wide.
        assertEquals(280, thumb.getWidth());
        assertEquals(0, Color.alpha(at(thumb, 7.5 / 16, 1.5 / 16)));
        assertTrue(isPhoto(at(thumb, 8.5 / 16, 9.5 / 16)));
        Bitmap preview = preview();
        assertEquals(0, Color.alpha(at(preview, 7.5 / 16, 1.5 / 16)));
        assertTrue(isPhoto(at(preview, 8.5 / 16, 9.5 / 16)));

        // a picture of another size set after layout is fitted across the square and centred
        Bitmap wide = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        wide.eraseColor(Color.RED);
        ((ZoomView) activity.findViewById(R.id.user_zoomImage)).setUserImage(wide);
        preview = preview();
        // A 2:1 picture fitted across the square fills rows .25 to .75. Column .98 is therefore
        // inside the picture, and row .1 above it is still transparent.
        assertEquals(Color.RED, at(preview, .98, .5));
        assertEquals(0, Color.alpha(at(preview, .5, .1)));
    }

    @Test
    public void loadMoreAppendsTheNextServerPageAndItsShapesCompose() throws Exception {
        RecyclerView list = openTab(R.id.layoutShape);
        tile(list, 4, R.id.imageNo).performClick();
        // One server page turns 5 items into 7. The entry at index 6 is the new "load more"
        // placeholder, which has no coordinates.
        waitFor(() -> list.getAdapter().getItemCount() == 7);
        waitComposed();
        assertNull(activity.coordinates.get(6));

        // Index 4, formerly "load more", now holds the first server shape.
        ImageView triangle = (ImageView) tile(list, 4, R.id.imageItem);
        triangle.performClick();
        waitComposed();
        Bitmap thumb = ((BitmapDrawable) triangle.getDrawable()).getBitmap();
        assertTrue(isPhoto(at(thumb, 8.5 / 16, 11.5 / 16)));
        assertEquals(0, Color.alpha(at(thumb, 2.5 / 16, 3.5 / 16)));

        // a holder rebound to a bundled shape while its server thumbnail still loads keeps the shape
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(5);
        // Clearing Glide's memory forces the server thumbnail to load again, so its load is still
        // running when the holder is rebound to bundled shape 0.
        Glide.with(activity).clear((View) holder.itemView.findViewById(R.id.imageItem));
        Glide.get(activity).clearMemory();
        CollageShapeAdapter adapter = (CollageShapeAdapter) list.getAdapter();
        adapter.onBindViewHolder((CollageShapeAdapter.ViewHolder) holder, 5);
        adapter.onBindViewHolder((CollageShapeAdapter.ViewHolder) holder, 0);
        Drawable bound = ((ImageView) holder.itemView.findViewById(R.id.imageItem)).getDrawable();
        // Real time lets the late load finish. The drawable must still be the one bound for the
        // bundled shape.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertSame(bound, ((ImageView) holder.itemView.findViewById(R.id.imageItem)).getDrawable());
    }

    @Test
    public void withoutTheServerTheScreenStaysUsableAndLoadMoreAsksAgain() throws Exception {
        RecyclerView list = openTab(R.id.layoutShape);
        server.stop();
        // a page that cannot be downloaded closes the spinner and keeps the "load more" tile
        tile(list, 4, R.id.imageNo).performClick();
        waitFor(() -> !activity.waitDialog_x.isShowing());
        assertEquals(5, list.getAdapter().getItemCount());

        // neither link server answers: one try each, then the spinner closes
        CollageShapeActivity.apiLinks = null;
        // A new activity with no links must try both link servers.
        CollageShapeActivity offline = Robolectric.buildActivity(CollageShapeActivity.class).setup().get();
        Dialog linkDialog = offline.waitDialog_l;
        waitFor(() -> !offline.waitDialog_x.isShowing() && !offline.waitDialog_l.isShowing());
        // The link spinner stays the same Dialog object rather than being replaced.
        assertSame(linkDialog, offline.waitDialog_l);

        // a server that answers 404: "load more" asks for the links again, and the spinners close
        System.setProperty("shapes.dir", "target");
        server = ShapeServer.start();
        System.clearProperty("shapes.dir");
        offline.findViewById(R.id.layoutShape).performClick();
        RecyclerView offlineList = offline.findViewById(R.id.rl_gradient);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        offlineList.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.imageNo).performClick();
        waitFor(() -> !offline.waitDialog_x.isShowing() && !offline.waitDialog_l.isShowing());
        // A failed link fetch leaves apiLinks null, so the next tap asks again.
        assertNull(CollageShapeActivity.apiLinks);

        server.stop();
        server = ShapeServer.start();
        offlineList.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.imageNo).performClick();
        // With the normal server back, the first tap fetches the links and the second loads the
        // page, giving 7 items.
        waitFor(() -> CollageShapeActivity.apiLinks != null && !offline.waitDialog_l.isShowing());
        offlineList.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.imageNo).performClick();
        waitFor(() -> offlineList.getAdapter().getItemCount() == 7);
    }

    @Test
    public void releasingThePaddingBarRecomposesWithGaps() throws Exception {
        int before = transparentCount(preview());
        SeekBar padding = activity.findViewById(R.id.padding);
        padding.setProgress(48);
        // setProgress alone does not end a touch, so the release callback is invoked directly; it
        // must show the spinner at once.
        shadowOf(padding).getOnSeekBarChangeListener().onStopTrackingTouch(padding);
        assertTrue(activity.waitDialog_x.isShowing());
        waitComposed();
        assertEquals("48", ((TextView) activity.findViewById(R.id.tv_padding)).getText().toString());
        // Padding 48 must raise the number of transparent pixels by more than 10%.
        assertTrue(transparentCount(preview()) > before * 1.1);
    }

    @Test
    public void afterLoadMoreTheBarsRecomposeTheShapeOnShow() throws Exception {
        RecyclerView list = openTab(R.id.layoutShape);
        // Selecting the heart before "load more" makes it the shape the screen shows.
        tile(list, 1, R.id.imageItem).performClick();
        waitComposed();
        tile(list, 4, R.id.imageNo).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 7);
        waitComposed();

        SeekBar padding = activity.findViewById(R.id.padding);
        padding.setProgress(8);
        shadowOf(padding).getOnSeekBarChangeListener().onStopTrackingTouch(padding);
        waitComposed();
        // the heart fills cell 2,3; the triangle now at the tapped "load more" index does not
        assertTrue(isPhoto(at(preview(), 2.5 / 16, 3.5 / 16)));
    }

    @Test
    public void gradientsAndColoursChangeTheBackground() throws Exception {
        ImageView bg = activity.findViewById(R.id.bgImage);
        RecyclerView gradients = openTab(R.id.layoutBG);
        RecyclerView colours = activity.findViewById(R.id.rl_color);
        // Gradient 1 paints the backdrop and sets checkPngOrJpeg.
        gradients.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(Color.parseColor("#F48FB1"), at(draw(bg, 40, 40), .5, .5));
        assertTrue(Home_Activity.checkPngOrJpeg);

        // Colour entry 2 is parsed as #F44336; entry 1 opens the colour dialog instead.
        colours.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(Color.parseColor("#F44336"), at(draw(bg, 40, 40), .5, .5));
        colours.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(CollageShapeActivity.colorDialog.getDialog().isShowing());

        // Entry 0 returns the backdrop to white and clears checkPngOrJpeg.
        colours.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(Color.WHITE, at(draw(bg, 40, 40), .5, .5));
        assertFalse(Home_Activity.checkPngOrJpeg);
    }

    private static void touch(View v, int action, float x, float y) {
        // Coordinates are in the view's own space; the down time of 0 is the same for every event.
        v.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    @Test
    public void stickersShowAndAreMovedFlippedBroughtToFrontDeletedAndExported() throws Exception {
        RecyclerView stickers = openTab(R.id.layoutSticker);
        FrameLayout base = activity.findViewById(R.id.fl_base);
        View canvas = activity.findViewById(R.id.layout_contain);
        stickers.findViewHolderForAdapterPosition(0).itemView.performClick();
        // 400 ms lets the sticker's art load and lay out inside fl_base.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        StickersImageView first = (StickersImageView) base.getChildAt(0);

        // the new sticker's art shows between its handles, and it drags at once
        float x = first.getX(), cx = first.getWidth() / 2f, cy = first.getHeight() / 2f;
        Bitmap screen = draw(canvas, canvas.getWidth(), canvas.getHeight());
        assertEquals(Color.parseColor("#FDD835"), screen.getPixel((int) (x + cx), (int) (first.getY() + cy)));
        touch(first, MotionEvent.ACTION_DOWN, cx, cy);
        touch(first, MotionEvent.ACTION_MOVE, cx + 30, cy + 10);
        touch(first, MotionEvent.ACTION_UP, cx + 30, cy + 10);
        // A 30 px drag moves the sticker 30 px at once, with no earlier selecting tap.
        assertEquals(x + 30, first.getX(), 0.5);

        stickers.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        StickersImageView second = (StickersImageView) base.getChildAt(1);
        first.findViewWithTag("iv_flip").performClick();
        assertEquals(-1f, first.iv_main.getScaleX(), 0);
        assertTrue(first.isFlip());
        first.findViewWithTag("iv_front").performClick();
        // Bringing a sticker to the front makes it fl_base's last child, which is drawn on top.
        assertSame(first, base.getChildAt(1));

        // deleting the first sticker keeps the two sticker lists aligned
        first.findViewWithTag("iv_delete").performClick();
        assertEquals(1, base.getChildCount());
        assertEquals(1, activity.selectedSView.size());
        // After the delete, the only entry left in selectedSView is the second sticker's main
        // view.
        assertSame(second.iv_main, activity.selectedSView.get(0));
        // a sticker built from layout attributes registers with the screen too
        StickersImageView inflated = new StickersImageView(activity, Robolectric.buildAttributeSet().build());
        assertSame(inflated.iv_main, activity.selectedSView.get(1));
        // The sticker built from attributes is never placed in fl_base, so its entry is removed
        // again.
        activity.selectedSView.remove(1);

        activity.findViewById(R.id.next).performClick();
        // The sticker's centre, taken as a fraction of the canvas, must carry its art into the
        // exported bitmap.
        assertEquals(Color.parseColor("#43A047"), at(Util.finalSaveBitmap,
                (second.getX() + cx) / canvas.getWidth(), (second.getY() + cy) / canvas.getHeight()));
    }

    @Test
    public void nextExportsTheCanvasTransparentWithoutBackground() throws Exception {
        activity.findViewById(R.id.next).performClick();
        assertEquals(SaveActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Bitmap out = Util.finalSaveBitmap;
        View canvas = activity.findViewById(R.id.layout_contain);
        assertEquals(canvas.getWidth(), out.getWidth());
        // Without a background the corner is fully transparent, while the shape's middle area
        // shows a photo.
        assertEquals(0, Color.alpha(out.getPixel(2, 2)));
        assertTrue(isPhoto(at(out, .6, .6)));
    }

    @Test
    public void resultShapesCountsPagesAndKeepsThePlaceholderWhileOnesRemain() throws Exception {
        // setUp's server gives two page links.
        assertEquals(2, CollageShapeActivity.apiLinks.size());
        // Text that is not a page of shapes leaves the 4 bundled shapes and the placeholder
        // unchanged.
        activity.resultShapes("This didn't work yo.");
        assertEquals(5, activity.coordinates.size());

        // A page holding one shape whose coordinate list has one point.
        String page = "[{\"coordinates\":{\"4096\":[{\"x\":0,\"y\":0}]}}]";
        for (int pageNo = 1; pageNo <= 2; pageNo++) {
            activity.waitDialog_x.show(); // as the load-more tap does
            activity.resultShapes(page);
            waitComposed();
        }
        // 4 bundled shapes and one per page; the last page leaves no placeholder
        assertEquals(6, activity.coordinates.size());
        assertNotNull(activity.coordinates.get(5));
        assertEquals(2, activity.count);
    }
}

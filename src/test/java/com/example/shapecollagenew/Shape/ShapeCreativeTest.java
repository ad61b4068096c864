/*
 * Drives the shape collage flow in Robolectric with native graphics and checks the pixels of the
 * exported bitmap. Screens hand off through their started intents: each next activity is built
 * from shadowOf(previous).getNextStartedActivity(). Static state links them:
 * ShapeCreativeActivity.SelectedImageList holds the photos, Util.finalSaveBitmap receives the
 * export, and Home_Activity.checkPngOrJpeg follows the chosen backdrop. Helpers open an editor on
 * four brown photos, wait for filtered photos, sample pixels, and tap HorizontalListView items
 * with touch events. The file also covers ColorFilter's static helpers and how
 * SectionedRecyclerViewAdapter maps positions.
 */
package com.example.shapecollagenew.Shape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shapecollagenew.Activities.Home_Activity;
import com.example.shapecollagenew.Activities.SaveActivity;
import com.example.shapecollagenew.Activities.Shape_Activity;
import com.example.shapecollagenew.R;
import com.example.shapecollagenew.SectionRecyclerview.SectionedRecyclerViewAdapter;
import com.example.shapecollagenew.Util.Util;
import com.example.shapecollagenew.newGallery.MultiCustomGalleryUI;
import com.example.shapecollagenew.view.HorizontalListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import devicehost.PictureStore;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShapeCreativeTest {
    /**
     * One colour per picked photo; assertEachPhotoShows looks for each of them in the export.
     */
    private static final int[] PHOTOS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.MAGENTA};
    /**
     * open() fills the photos with this colour, so shown() returning BROWN means no adjustment is
     * applied.
     */
    private static final int BROWN = Color.rgb(160, 96, 48);

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    // Home starts a new selection; five photos picked in the gallery, a shape from the
    // sections; each photo shows inside the star; the strip switches shape; save hands it on.
    @Test
    public void pickedPhotosFillTheShapeSwitchedAndSaved() throws Exception {
        // Runs each AsyncTask inline on the calling thread, so the work is finished when execute
        // returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        PictureStore store = PictureStore.install();
        for (int i = 0; i < PHOTOS.length; i++) {
            Bitmap photo = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
            photo.eraseColor(PHOTOS[i]);
            File file = new File(tmp.getRoot(), "p" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                photo.compress(Bitmap.CompressFormat.JPEG, 95, out);
            }
            store.addPicture(file, 1000 + i);
        }
        // A leftover bitmap in the static list; the creative-collage tap on Home must clear it.
        ShapeCreativeActivity.SelectedImageList.add(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        Home_Activity home = Robolectric.buildActivity(Home_Activity.class).setup().get();
        home.findViewById(R.id.iv_creativeCollage).performClick();
        // The earlier collage's photo is gone, and a screen rebuilt with no photos still opens.
        assertEquals(0, ShapeCreativeActivity.SelectedImageList.size());
        Robolectric.buildActivity(ShapeCreativeActivity.class).setup();

        MultiCustomGalleryUI gallery = Robolectric.buildActivity(MultiCustomGalleryUI.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        RecyclerView pictures = gallery.findViewById(R.id.rv);
        // Adapter positions 1 to 5 are tapped, one per photo; position 0 is never picked.
        for (int i = 1; i <= PHOTOS.length; i++) {
            pictures.findViewHolderForAdapterPosition(i).itemView.performClick();
            idle();
        }
        gallery.findViewById(R.id.tvDone).performClick();
        idle();
        // Done leaves one bitmap per picked photo in the static list.
        assertEquals(PHOTOS.length, ShapeCreativeActivity.SelectedImageList.size());

        Shape_Activity list = Robolectric.buildActivity(Shape_Activity.class, shadowOf(gallery).getNextStartedActivity()).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_shape);
        String[] headers = {"Heart", "Animals", "Alphabet"};
        for (int section = 0; section < 3; section++) {
            // Each section is a header followed by three shapes, so the headers sit at positions
            // 0, 4 and 8.
            View header = rv.findViewHolderForAdapterPosition(section * 4).itemView;
            assertEquals(headers[section], ((TextView) header.findViewById(R.id.section_header)).getText().toString());
            assertEquals("3 Pics", ((TextView) header.findViewById(R.id.tv_itemsize)).getText().toString());
        }
        // The Animals section's second shape: the star.
        rv.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.insta_child).performClick();
        Intent post = shadowOf(list).getNextStartedActivity();
        // The tapped cell's post extra is 4, and the editor is built from this same intent.
        assertEquals(4, post.getIntExtra("post", -1));
        ShapeCreativeActivity creative = Robolectric.buildActivity(ShapeCreativeActivity.class, post).setup().get();

        Bitmap star = save(creative);
        assertEquals(star.getWidth(), star.getHeight());
        assertEachPhotoShows(star);
        // x is the centre and y a tenth of the height, where the star's point is opaque. The
        // corner at (2, 2) lies outside the shape and must be transparent.
        int top = star.getWidth() / 2;
        assertEquals(255, Color.alpha(star.getPixel(top, star.getHeight() / 10)));
        assertEquals(0, Color.alpha(star.getPixel(2, 2)));

        // The L (the Alphabet section's first shape) from the strip: nothing at the star's top,
        // and the grid laid out again so that each photo shows in the L too.
        HorizontalListView hlv = creative.findViewById(R.id.hlv);
        // Child 6 of the shape strip, tapped with real touch events at its centre.
        tap(hlv, hlv.getChildAt(6));
        Bitmap letter = save(creative);
        assertEquals(0, Color.alpha(letter.getPixel(top, letter.getHeight() / 10)));
        assertEachPhotoShows(letter);

        Intent next = shadowOf(creative).getNextStartedActivity();
        assertEquals(SaveActivity.class.getName(), next.getComponent().getClassName());
        // Done also starts SaveActivity, and the export is left in Util.finalSaveBitmap.
        assertEquals(letter, Util.finalSaveBitmap);
    }

    // Each adjust tool changes the shown photos and cancel brings them back; apply keeps a change,
    // which a later cancel keeps too; reset goes back to the photos as picked.
    @Test
    public void adjustToolsApplyCancelReset() throws Exception {
        ShapeCreativeActivity creative = open(0);
        SeekBar bar = creative.findViewById(R.id.seekBar);
        View cancel = creative.findViewById(R.id.iv_cancel_seekBar);
        // Eight tools. Each is opened, pushed to the bar's max, checked to change the first cell,
        // and then cancelled back to BROWN.
        int[] tools = {R.id.iv_BrightnessIcon, R.id.iv_contrastIcon, R.id.iv_saturationIcon, R.id.imageView15,
                R.id.iv_WarmIcon, R.id.iv_AmbienceIcon, R.id.iv_High_Light, R.id.iv_ShadowIcon};
        for (int tool : tools) {
            creative.findViewById(tool).performClick();
            assertEquals(View.VISIBLE, creative.findViewById(R.id.rl_seebar).getVisibility());
            release(creative, bar, bar.getMax());
            assertNotEquals(BROWN, shown(creative));
            cancel.performClick();
            idle();
            assertEquals(BROWN, shown(creative));
        }

        // Brightness at max is applied, so the brighter value becomes the new base.
        creative.findViewById(R.id.tv_Brightness).performClick();
        release(creative, bar, bar.getMax());
        int brighter = shown(creative);
        creative.findViewById(R.id.iv_apply_seekBar).performClick();
        creative.findViewById(R.id.tv_contrast).performClick();
        release(creative, bar, 0);
        // Cancelling contrast must not undo the brightness already applied.
        cancel.performClick();
        idle();
        assertEquals(brighter, shown(creative));
        creative.findViewById(R.id.iv_contrastIcon).performClick();
        // Reset drops the applied brightness as well, going back to BROWN.
        creative.findViewById(R.id.iv_reset_seekbar).performClick();
        idle();
        assertEquals(BROWN, shown(creative));
    }

    // A pattern goes behind the shape (a gradient, blurred into a copy where the host can, before
    // it), a sticker over it; both reach the export. The "none" gradient leaves it transparent.
    @Test
    public void backdropAndStickerReachTheExport() {
        ShapeCreativeActivity creative = open(0);
        HorizontalListView strip = creative.findViewById(R.id.hlv_gredent);
        creative.findViewById(R.id.ivBackground).performClick();
        idle();
        // The backdrop strip shows four entries; entry 1 is used as a gradient here.
        assertEquals(4, strip.getChildCount());
        tap(strip, strip.getChildAt(1));
        ImageView backdrop = creative.findViewById(R.id.mainImage);
        Bitmap gradient = ((BitmapDrawable) backdrop.getDrawable()).getBitmap();
        creative.findViewById(R.id.ivBgBlur).performClick();
        SeekBar blur = creative.findViewById(R.id.seekBarBlur);
        blur.setProgress(10);
        // setProgress does not call onStopTrackingTouch, so the listener is called directly to
        // apply the blur.
        shadowOf(blur).getOnSeekBarChangeListener().onStopTrackingTouch(blur);
        // The blur is a new picture; the gradient itself stays as it was.
        assertNotSame(gradient, ((BitmapDrawable) backdrop.getDrawable()).getBitmap());

        creative.findViewById(R.id.textViewPartten).performClick();
        idle();
        // Pattern entry 0, then sticker entry 0, which adds one view to topView.
        tap(strip, strip.getChildAt(0));
        creative.findViewById(R.id.iv_sticker).performClick();
        idle();
        tap(strip, strip.getChildAt(0));
        idle();
        ViewGroup stickers = creative.findViewById(R.id.topView);
        assertEquals(1, stickers.getChildCount());

        Bitmap picture = save(creative);
        assertTrue(Home_Activity.checkPngOrJpeg);
        // The corner shows the pattern colour, and the centre matches the middle pixel of
        // sticker1, so the sticker is drawn over the shape.
        assertTrue(near(picture.getPixel(2, 2), Color.rgb(0x00, 0x89, 0x7B)));
        Bitmap art = BitmapFactory.decodeResource(creative.getResources(), R.drawable.sticker1);
        int centre = picture.getWidth() / 2;
        assertTrue(near(picture.getPixel(centre, centre), art.getPixel(art.getWidth() / 2, art.getHeight() / 2)));

        creative.findViewById(R.id.ivBackground).performClick();
        idle();
        // Backdrop entry 0, the none gradient, clears checkPngOrJpeg and leaves the corner
        // transparent.
        tap(strip, strip.getChildAt(0));
        assertFalse(Home_Activity.checkPngOrJpeg);
        assertEquals(0, Color.alpha(save(creative).getPixel(2, 2)));
    }

    // rotateImage scales to cover the asked size, by a fraction where needed, then turns a quarter;
    // getOpacity keeps the colours and scales alpha.
    @Test
    public void colorFilterTurnsAndFades() {
        Bitmap photo = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        photo.eraseColor(BROWN);
        // 40x20 covering 60x20 scales by 1.5 to 60x30, and the quarter turn gives 30x60.
        Bitmap turned = ColorFilter.rotateImage(60, 20, photo, true);
        assertEquals("30x60", turned.getWidth() + "x" + turned.getHeight());
        // Covering 80x80 takes a factor of 4, giving 160x80, which turns to 80x160.
        turned = ColorFilter.rotateImage(80, 80, photo, false);
        assertEquals("80x160", turned.getWidth() + "x" + turned.getHeight());
        // Alpha 51 out of 255, with the colour still brown as near() judges it.
        int faded = ColorFilter.getOpacity(photo, 51).getPixel(5, 5);
        assertTrue(Math.abs(Color.alpha(faded) - 51) < 2 && near(faded, BROWN));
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
        // 2 + 0 + 3 items plus three headers make 8 rows.
        assertEquals(8, adapter.getItemCount());
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // Each position gets a new holder of its view type and is bound at once, so rows
            // records creation and binding in order.
            adapter.onBindViewHolder(adapter.onCreateViewHolder(parent, adapter.getItemViewType(position)), position);
        }
        // Section 1 has no items, so H1 is followed directly by H2. Absolute 2 continues on from
        // section 0's two items.
        assertEquals("h:H0 i:0.0.0 i:0.1.1 h:H1 h:H2 i:2.0.2 i:2.1.3 i:2.2.4 ", rows.toString());
    }

    private static ShapeCreativeActivity open(int post) {
        // SelectedImageList is static and shared across tests, so it is cleared first.
        ShapeCreativeActivity.SelectedImageList.clear();
        // Four 40x40 brown photos, each with BROWN at (20, 20).
        for (int i = 0; i < 4; i++) {
            Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
            photo.eraseColor(BROWN);
            ShapeCreativeActivity.SelectedImageList.add(photo);
        }
        ShapeCreativeActivity creative = Robolectric.buildActivity(ShapeCreativeActivity.class,
                new Intent().putExtra("post", post)).setup().get();
        idle();
        return creative;
    }

    // Moves the bar and lets go, then waits for the filtered photos to show.
    private static void release(ShapeCreativeActivity creative, SeekBar bar, int progress) throws InterruptedException {
        bar.setProgress(progress);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        View spinner = creative.findViewById(R.id.progress);
        // Waits in real time, up to 500 x 10 ms (about five seconds). The main looper is idled on
        // each pass so that posted results can hide the spinner; the assert fails if it still
        // shows.
        for (int i = 0; i < 500 && spinner.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.GONE, spinner.getVisibility());
        idle();
    }

    // The first cell's photo as the grid shows it.
    private static int shown(ShapeCreativeActivity creative) {
        GridView grid = creative.findViewById(R.id.grid);
        ImageView cell = grid.getChildAt(0).findViewById(R.id.grid_image);
        return ((BitmapDrawable) cell.getDrawable()).getBitmap().getPixel(20, 20);
    }

    // Each photo's colour covers over 2% of the shape's opaque pixels.
    private static void assertEachPhotoShows(Bitmap picture) {
        // Only fully opaque pixels count, so anti-aliased edges and the transparent surround are
        // left out.
        int shape = 0;
        int[] seen = new int[PHOTOS.length];
        for (int y = 0; y < picture.getHeight(); y++) {
            for (int x = 0; x < picture.getWidth(); x++) {
                int pixel = picture.getPixel(x, y);
                if (Color.alpha(pixel) == 255) {
                    shape++;
                    for (int i = 0; i < PHOTOS.length; i++) {
                        if (near(pixel, PHOTOS[i])) seen[i]++;
                    }
                }
            }
        }
        for (int i = 0; i < PHOTOS.length; i++) {
            // shape / 50 is 2% by integer division: with 10,000 opaque pixels, each colour needs
            // more than 200.
            assertTrue("photo " + i + ": " + seen[i] + " of " + shape, seen[i] > shape / 50);
        }
    }

    private static boolean near(int a, int b) {
        // The channel differences are summed and must stay under 60; alpha is not compared.
        return Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b))
                + Math.abs(Color.blue(a) - Color.blue(b)) < 60;
    }

    private static Bitmap save(ShapeCreativeActivity creative) {
        idle();
        creative.findViewById(R.id.done).performClick();
        return Util.finalSaveBitmap;
    }

    private static void tap(View list, View item) {
        // x is the item's centre in the list's on-screen coordinates, so the scroll offset is
        // subtracted; y is fixed at 10 px.
        float x = item.getLeft() + item.getWidth() / 2f - list.getScrollX();
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        // Up at the same x, 50 ms after down, completes a tap.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 10, 0));
    }

    // Runs the main looper's tasks, layout frames included, one second ahead.
    private static void idle() {
        // Moving the clock a second ahead also runs posts delayed by up to one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}

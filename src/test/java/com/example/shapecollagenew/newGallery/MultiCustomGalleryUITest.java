/*
 * Robolectric tests of the multi-select gallery screen over a PictureStore holding 40 generated
 * JPEGs. They cover paging of the grid, pick limits chosen by the "oldClick" extra, importing a
 * picture through the image picker, and how chosen photos are shrunk into
 * ShapeCreativeActivity.SelectedImageList before the next screen starts. AsyncTask work runs
 * inline, and every open, tap and click is followed by idling the main looper one second so that
 * loading and layout settle before assertions. SelectedImageList is static and shared across
 * tests, so each run starts by clearing it.
 */
package com.example.shapecollagenew.newGallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.exifinterface.media.ExifInterface;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapecollagenew.Activities.CollageShapeActivity;
import com.example.shapecollagenew.Activities.Home_Activity;
import com.example.shapecollagenew.Activities.Shape_Activity;
import com.example.shapecollagenew.R;
import com.example.shapecollagenew.Shape.ShapeCreativeActivity;
import com.github.dhaval2404.imagepicker.ImagePickerActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import devicehost.PictureStore;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MultiCustomGalleryUITest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * A fresh store is installed in setUp for each test; some tests add extra pictures to it
     * before opening the screen.
     */
    private PictureStore store;

    // 40 photos, newest last; grid position 1 is the newest (i = 39), a 1000x800 with EXIF
    // orientation 6, then 800x1000, 400x300, 3000x600, 1260x1624; the rest are 1000x800.
    @Before
    public void setUp() throws Exception {
        // Runs each paused AsyncTask's work immediately on the calling thread, so only main-looper
        // posts are left for idle() to run.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Without this, counts such as 3 or 5 would add up from earlier tests.
        ShapeCreativeActivity.SelectedImageList.clear();
        store = PictureStore.install();
        int[][] newest = {{1260, 1624}, {3000, 600}, {400, 300}, {800, 1000}, {1000, 800}};
        for (int i = 0; i < 40; i++) {
            // Indices 35 to 39 take newest[0] to newest[4], so p39 (added at 1039, the newest) is
            // 1000x800 and p35 is 1260x1624.
            int[] size = i < 35 ? new int[]{1000, 800} : newest[i - 35];
            // Grid position 0 is not a photo: the import test shows that tapping it starts the
            // image picker. That is why the newest photo sits at position 1.
            store.addPicture(photo("p" + i + ".jpg", size[0], size[1]), 1000 + i);
        }
        // The store holds only the File, so this EXIF change, made after registration, is still
        // what the app reads.
        ExifInterface exif = new ExifInterface(new File(tmp.getRoot(), "p39.jpg").getPath());
        // EXIF orientation 6 means the image must be turned a quarter clockwise to show upright.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
        exif.saveAttributes();
    }

    @Test
    public void galleryPickOpensCollage() {
        MultiCustomGalleryUI a = open(null);
        RecyclerView rv = a.findViewById(R.id.rv);
        int firstPages = rv.getAdapter().getItemCount();
        // 41 is the 40 photos plus the picker cell at 0, so any count below that shows that the
        // first load is only one page.
        assertTrue(firstPages > 1 && firstPages < 41);
        // Each page is reported as inserted at the list's old end.
        StringBuilder inserts = new StringBuilder();
        // Each insert must end at the new item count, which shows that pages are appended and not
        // spliced into the middle.
        rv.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            public void onItemRangeInserted(int start, int count) { inserts.append(start + count == rv.getAdapter().getItemCount()); }
        });
        // Each scroll to the last item should pull the next page; three rounds are enough to reach
        // all 40 photos here.
        for (int i = 0; i < 3; i++) {
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            idle();
        }
        assertEquals(41, rv.getAdapter().getItemCount());
        assertTrue(inserts.length() > 0 && !inserts.toString().contains("false"));
        // findViewHolderForAdapterPosition only finds laid-out rows, so the grid is brought back
        // to the top before tapping.
        rv.scrollToPosition(0);
        idle();

        tap(rv, 1);
        a.findViewById(R.id.tvDone).performClick();
        // The toast is compared word for word, so with no extra one pick is below the minimum of
        // 2, and 32 is the maximum.
        assertEquals("Please select at least 2 image, Not more then 32: ", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // Positions 6 and 7 are p34 and p33, both 1000x800 without EXIF.
        tap(rv, 6);
        tap(rv, 7);
        assertEquals("3/32 Images Selected", ((TextView) a.findViewById(R.id.tvTitle)).getText().toString());
        a.findViewById(R.id.tvDone).performClick();
        idle();

        assertEquals(CollageShapeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        List<Bitmap> list = ShapeCreativeActivity.SelectedImageList;
        assertEquals(3, list.size());
        for (Bitmap b : list) assertTrue(b.getWidth() <= 630 && b.getHeight() <= 812);
        Bitmap turned = list.get(0);
        // 504x630 matches fitting the stored 1000x800 to 630 wide (factor 0.63, giving 630x504)
        // and then turning it; turning first would have given 630x787.
        assertEquals(504, turned.getWidth());
        assertEquals(630, turned.getHeight());
        // After the clockwise turn, the red left half is on top and the blue right half at the
        // bottom. The thresholds rather than exact colours allow for JPEG loss.
        assertTrue(Color.red(turned.getPixel(252, 20)) > 200 && Color.blue(turned.getPixel(252, 610)) > 200);
    }

    @Test
    public void importedPictureJoinsSelection() throws Exception {
        // Added at 1, the oldest, so it is last in the grid; the test reaches it only through the
        // picker.
        Uri big = store.addPicture(photo("big.jpg", 4000, 1000), 1);
        MultiCustomGalleryUI a = open(null);
        RecyclerView rv = a.findViewById(R.id.rv);
        tap(rv, 0);
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        // Robolectric does not run started activities, so the picker is built from the recorded
        // intent and its results are passed on by hand, in the order the system would.
        Activity p = Robolectric.buildActivity(ImagePickerActivity.class, picker.intent).setup().get();
        Intent pick = shadowOf(p).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Answers the picker's ACTION_PICK with big.jpg's content Uri, which PictureStore serves
        // through openFile.
        shadowOf(p).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(big));
        assertTrue(p.isFinishing());
        shadowOf(a).receiveResult(picker.intent, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        idle();

        // The imported picture counts as one selection without a tap on the grid.
        assertEquals("1/32 Images Selected", ((TextView) a.findViewById(R.id.tvTitle)).getText().toString());
        String path = ((GalleryPicturesAdapter) rv.getAdapter()).getSelectedItems().get(0).getPath();
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        // A bounds-only decode reads the saved copy's size without pixels. The 4000x1000 source
        // must come out 2000 to 3000 wide with its 4:1 ratio kept.
        assertTrue(o.outWidth <= 3000 && o.outWidth >= 2000 && o.outWidth == o.outHeight * 4);
    }

    // "OLD" needs 4 to 16, another tag keeps taps within its own maximum, back leads Home.
    @Test
    public void countLimitsPerTag() {
        // With "OLD" the title's maximum becomes 16.
        MultiCustomGalleryUI a = open(new Intent().putExtra("oldClick", "OLD"));
        RecyclerView rv = a.findViewById(R.id.rv);
        for (int i = 1; i <= 3; i++) tap(rv, i);
        assertEquals("3/16 Images Selected", ((TextView) a.findViewById(R.id.tvTitle)).getText().toString());
        a.findViewById(R.id.tvDone).performClick();
        idle();
        assertEquals("Please select at least 4 image, Not more then 16: ", ShadowToast.getTextOfLatestToast());
        // A refused Done adds nothing to the shared list.
        assertEquals(0, ShapeCreativeActivity.SelectedImageList.size());
        tap(rv, 4);
        tap(rv, 5);
        a.findViewById(R.id.tvDone).performClick();
        idle();
        // "OLD" leads to Shape_Activity, where the default leads to CollageShapeActivity.
        assertEquals(Shape_Activity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(5, ShapeCreativeActivity.SelectedImageList.size());

        // "NEW" with oldValue 4 caps the picks at 4: the fifth tap is ignored, as the title 4/4
        // shows.
        MultiCustomGalleryUI b = open(new Intent().putExtra("oldClick", "NEW").putExtra("oldValue", 4));
        RecyclerView rv2 = b.findViewById(R.id.rv);
        for (int i = 1; i <= 5; i++) tap(rv2, i);
        assertEquals("4/4 Images Selected", ((TextView) b.findViewById(R.id.tvTitle)).getText().toString());
        b.findViewById(R.id.ivBack).performClick();
        assertEquals(Home_Activity.class.getName(), shadowOf(b).getNextStartedActivity().getComponent().getClassName());
        assertTrue(b.isFinishing());
    }

    // Each photo shrinks to fit 630 wide and 812 high, keeping its ratio; a small one stays; a file
    // that is no picture is left out and the rest go on.
    @Test
    public void shrinkSizes() throws Exception {
        File text = tmp.newFile("note.jpg");
        Files.writeString(text.toPath(), "no picture");
        // Added at 2000, the newest entry, so it takes grid position 1 and is the first one
        // tapped.
        store.addPicture(text, 2000);
        MultiCustomGalleryUI a = open(null);
        RecyclerView rv = a.findViewById(R.id.rv);
        // Position 2, the EXIF photo p39, is skipped, so the taps hit note.jpg, p38, p37, p36 and
        // p35.
        for (int i = 1; i <= 6; i++) if (i != 2) tap(rv, i);
        a.findViewById(R.id.tvDone).performClick();
        idle();
        assertEquals(CollageShapeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // p38 800x1000 gives factor 630/800 = 0.7875, so 630x787 (812/1000 is looser). p37 400x300
        // already fits. p36 3000x600 gives factor 0.21, so 630 wide, 125 high. p35 1260x1624 gives
        // factor 0.5, so exactly 630x812.
        int[][] want = {{630, 787}, {400, 300}, {630, 125}, {630, 812}};
        List<Bitmap> list = ShapeCreativeActivity.SelectedImageList;
        // Five taps give four bitmaps: the text file was dropped and decoding went on with the
        // rest.
        assertEquals(4, list.size());
        for (int i = 0; i < 4; i++) {
            assertEquals(want[i][0] + "x" + want[i][1], list.get(i).getWidth() + "x" + list.get(i).getHeight());
        }
    }

    private MultiCustomGalleryUI open(Intent intent) {
        MultiCustomGalleryUI a = Robolectric.buildActivity(MultiCustomGalleryUI.class, intent).setup().get();
        // Lets the first page load before the caller looks up rows.
        idle();
        return a;
    }

    private static void tap(RecyclerView rv, int position) {
        // The holder is null for positions not laid out, so callers tap only rows visible at the
        // current scroll.
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    // Runs the main looper's tasks, layout frames included, one second ahead.
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    // A JPEG whose left half is red and right half blue.
    private File photo(String name, int width, int height) throws Exception {
        // Filled blue first, then red over x 0 to width/2; a float is used so an odd width splits
        // mid-pixel.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        Paint red = new Paint();
        red.setColor(Color.RED);
        new Canvas(bitmap).drawRect(0, 0, width / 2f, height, red);
        File file = new File(tmp.getRoot(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}

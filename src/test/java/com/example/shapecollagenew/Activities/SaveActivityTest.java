/*
 * Drives the save screen on a 400x300 red bitmap that @Before puts in Util.finalSaveBitmap before
 * the activity is built. AsyncTasks go to a paused executor, so background work runs only when
 * idle() flushes it and then drains the main looper. Most helpers end with idle(), so each
 * assertion sees settled views. The tests cover the ratio tiles, blur and filter previews, Back
 * and Home, the share and size sheets, the files written under Pictures/Shape Collage, and the
 * activity's scaling helpers. Static flags such as Home_Activity.checkPngOrJpeg are set per test,
 * and the activity reads them while it runs.
 */
package com.example.shapecollagenew.Activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shapecollagenew.R;
import com.example.shapecollagenew.Util.Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;

import devicehost.PictureStore;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveActivityTest {
    /**
     * Holds every AsyncTask the activity submits until runAll() is called, so each test decides
     * when background work happens.
     */
    private final PausedExecutorService background = new PausedExecutorService();
    private SaveActivity a;

    // Opens the screen on a made-up 400x300 red export. The sizing task runs after the first frame, as on a device.
    @Before
    public void open() {
        PictureStore.install();
        ConstantData.isShowCount = true;
        Home_Activity.checkPngOrJpeg = true;
        Util.finalSaveBitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        Util.finalSaveBitmap.eraseColor(Color.RED);
        // Must come before buildActivity, so that tasks started during setup() go to the paused
        // executor instead of running at once.
        ShadowPausedAsyncTask.overrideExecutor(background);
        a = Robolectric.buildActivity(SaveActivity.class).setup().get();
        idle();
    }

    /**
     * Background tasks run first, so the results they post to the main thread are already queued
     * when the looper drains. The reverse order would leave those results pending until the next
     * call.
     */
    private void idle() {
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * findViewsWithText matches any view whose text contains word, ignoring case, and the first
     * match in view order is clicked. If nothing matches, get(0) throws IndexOutOfBoundsException.
     */
    private void click(String word) {
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        idle();
    }

    /**
     * Scrolls and lays out first, because findViewHolderForAdapterPosition returns null for a
     * position with no bound holder, and .itemView would then throw.
     */
    private View item(RecyclerView rv, int pos) {
        rv.scrollToPosition(pos);
        idle();
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /**
     * Reads the middle pixel of whatever bitmap a.getCache returns for v; for a 320x240 bitmap
     * that is (160, 120).
     */
    private int centre(View v) {
        Bitmap b = a.getCache(v);
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    /**
     * Valid only while the Save sheet is showing; the dialog is read from the activity on each
     * call.
     */
    private View sheet() {
        return a.bottomSheetDialog.getWindow().getDecorView();
    }

    // Save & share, then JPG or PNG: the size sheet.
    private View sizeSheet(int format) {
        click("Save");
        // format is R.id.ll_save_jpg or R.id.ll_save_png. The view returned is
        // bottomSheetDialogJPG's, which the tests use for both formats.
        sheet().findViewById(format).performClick();
        idle();
        return a.bottomSheetDialogJPG.getWindow().getDecorView();
    }

    /**
     * listFiles returns null if the folder was never created, so callers reading length rely on at
     * least one save having happened.
     */
    private static File[] saved() {
        return new File(Environment.getExternalStorageDirectory(), "Pictures/Shape Collage").listFiles();
    }

    @Test
    public void ratiosBlurFilterHome() {
        View box = a.findViewById(R.id.clRatio);
        RecyclerView tiles = a.findViewById(R.id.rvFit);
        assertEquals(19, tiles.getAdapter().getItemCount());
        // Nineteen tiles: position 0 plus 18 ratio tiles, where tile p uses fitRatioList[p - 1].
        for (int p = 1; p <= 18; p++) {
            item(tiles, p).performClick();
            idle();
            // Cross-multiplying avoids division. A 16:9 tile on a 320x180 box gives 16*180 - 9*320
            // = 0. One pixel of extra width moves the difference by r[1], and one of height by
            // r[0], so max(r[0], r[1]) allows one pixel of rounding.
            int[] r = a.fitRatioList[p - 1];
            // The box has the tile's ratio, up to a pixel's rounding.
            assertTrue("tile " + p, Math.abs(r[0] * box.getHeight() - r[1] * box.getWidth()) <= Math.max(r[0], r[1]));
        }
        SeekBar blur = a.findViewById(R.id.seekBarBlur);
        // Progress 25 must show as alpha 0.25 on the blur overlay.
        blur.setProgress(25);
        assertEquals(0.25f, a.findViewById(R.id.ivUserBlur).getAlpha(), 0.001f);
        // Tile 0 brings back a square box and hides the blur bar.
        item(tiles, 0).performClick();
        idle();
        assertTrue(box.getWidth() > 0 && box.getWidth() == box.getHeight());
        assertEquals(View.INVISIBLE, blur.getVisibility());

        click("Filter");
        RecyclerView filters = a.findViewById(R.id.rvFilter);
        SeekBar strength = a.findViewById(R.id.seekBarFilter);
        // Six filters; the later click on position 0 restores pure red, so position 0 is the
        // unfiltered picture.
        assertEquals(6, filters.getAdapter().getItemCount());
        item(filters, 1).performClick();
        idle();
        // Grey turns the red picture grey, as drawn for saving; the bar at 0 shows the original.
        int grey = centre(box);
        assertTrue(Color.red(grey) < 120 && Math.abs(Color.red(grey) - Color.green(grey)) < 3);
        strength.setProgress(0);
        assertEquals(Color.RED, centre(box));
        // 255 is full strength and must give exactly the grey first shown.
        strength.setProgress(255);
        assertEquals(grey, centre(box));
        item(filters, 0).performClick();
        idle();
        assertEquals(Color.RED, centre(box));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tvDone).getVisibility());
        // The first Back only closes the filter panel and leaves the activity open; the second one
        // finishes it.
        click("Back");
        assertEquals(View.INVISIBLE, a.findViewById(R.id.clFilterOption).getVisibility());
        assertFalse(a.isFinishing());
        click("Back");
        assertTrue(a.isFinishing());
        // Home still responds after finish(). getFlags is compared whole, so the intent must carry
        // FLAG_ACTIVITY_CLEAR_TOP and no other flag.
        click("Home");
        Intent home = shadowOf(a).getNextStartedActivity();
        assertEquals(Home_Activity.class.getName(), home.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
    }

    @Test
    public void saveWritesAskedSizeAndAsksRatingOnce() {
        // With the flag false, the save sheet hides its JPG option; the flag is set back before
        // sizeSheet needs that option.
        Home_Activity.checkPngOrJpeg = false;
        click("Save");
        assertEquals(View.INVISIBLE, sheet().findViewById(R.id.ll_save_jpg).getVisibility());
        sheet().findViewById(R.id.ll_close).performClick();
        Home_Activity.checkPngOrJpeg = true;

        View jpg = sizeSheet(R.id.ll_save_jpg);
        EditText w = jpg.findViewById(R.id.et_width), h = jpg.findViewById(R.id.et_height);
        // Both fields start at the activity's static img_width and img_height.
        assertEquals(SaveActivity.img_width + "x" + SaveActivity.img_height, w.getText() + "x" + h.getText());
        // Editing the width alone updates the height in proportion: half the width gives half the
        // height, by integer division.
        w.setText(String.valueOf(SaveActivity.img_width / 2));
        assertEquals(String.valueOf(SaveActivity.img_height / 2), h.getText().toString());
        jpg.findViewById(R.id.ll_saveButton).performClick();
        idle();
        // Save shows this toast and closes the sheet; the written file is checked below together
        // with the PNG.
        assertEquals("Image Saved", ShadowToast.getTextOfLatestToast());
        assertFalse(a.bottomSheetDialogJPG.isShowing());

        sizeSheet(R.id.ll_save_png).findViewById(R.id.ll_saveButton).performClick();
        idle();
        File[] files = saved();
        // One file per save: the .jpeg, and the PNG written after it.
        assertEquals(2, files.length);
        for (File f : files) {
            Bitmap b = BitmapFactory.decodeFile(f.getPath());
            // The JPEG has the asked half size, the PNG the full size; the picture is in the middle.
            int size = f.getName().endsWith(".jpeg") ? SaveActivity.img_width / 2 : SaveActivity.img_width;
            assertEquals(f.getName(), size + "x" + size, b.getWidth() + "x" + b.getHeight());
            int px = b.getPixel(size / 2, size / 2);
            // The middle pixel must stay close to red after compression.
            assertTrue(Color.red(px) > 200 && Color.green(px) < 50);
        }
        int asked = 0;
        // Two saves happened, yet exactly one requestInAppReview log line must appear.
        for (ShadowLog.LogItem l : ShadowLog.getLogs()) if (l.msg.contains("requestInAppReview")) asked++;
        assertEquals(1, asked);
    }

    @Test
    public void shareToInstalledAppAndMore() throws Exception {
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // A package added only to the shadow package manager is enough for it to show up in the
        // share list.
        shadowOf(a.getPackageManager()).installPackage(whatsapp);
        click("Save");
        RecyclerView social = sheet().findViewById(R.id.social_items);
        // Two entries: the installed app at position 0, and at position 1 an entry that opens the
        // chooser.
        assertEquals(2, social.getAdapter().getItemCount());
        item(social, 0).findViewById(R.id.iv_category).performClick();
        Intent send = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals("image/jpeg", send.getType());
        // The stream is the JPEG just saved in the picture store.
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        // inJustDecodeBounds reads only the header, which is enough to fill outMimeType without
        // decoding pixels.
        BitmapFactory.decodeStream(a.getContentResolver().openInputStream((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)), null, o);
        assertEquals("image/jpeg", o.outMimeType);
        // The share wrote exactly one file into the collage folder.
        assertEquals(1, saved().length);
        // On Android 7 to 9 the JPEG is written as a file (public Pictures under external storage, as on a
        // device); it still leaves through the FileProvider.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // The view is fetched before the version is faked, because item() scrolls and lays out the
        // list.
        View whatsappIcon = item(social, 0).findViewById(R.id.iv_category);
        // SDK_INT is a static final field and is changed by reflection. The finally block sets it
        // to 35 even if the click throws.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            whatsappIcon.performClick();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
        // Even when written as a file, the stream is a content URI and not a file one.
        assertEquals("content", ((Uri) shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());

        item(social, 1).findViewById(R.id.iv_category).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent in EXTRA_INTENT, and that inner intent keeps the
        // image/jpeg type.
        assertEquals("image/jpeg", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
    }

    @Test
    public void sizeFieldsQualityFloorAndScaling() {
        View jpg = sizeSheet(R.id.ll_save_jpg);
        EditText w = jpg.findViewById(R.id.et_width), h = jpg.findViewById(R.id.et_height);
        int fw = SaveActivity.img_width, fh = SaveActivity.img_height;
        // Setting the height to a third sets the width to a third.
        h.setText(String.valueOf(fh / 3));
        assertEquals(String.valueOf(fw / 3), w.getText().toString());
        // 10 is below the floor. On Done the width becomes 50 and the height becomes 50 * fh / fw;
        // for 1000x500 fields that would read 50x25.
        w.setText("10");
        w.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("50x" + (50 * fh / fw), w.getText() + "x" + h.getText());
        // Any width above the full size snaps both fields back to fw x fh.
        w.setText(String.valueOf(fw + 1));
        assertEquals(fw + "x" + fh, w.getText() + "x" + h.getText());

        SeekBar quality = jpg.findViewById(R.id.sb_quality);
        // Quality has a floor of 30: asking for 10 moves the bar to 30, stores 30 in
        // compressQuality and labels it 30%.
        quality.setProgress(10);
        assertEquals(30, quality.getProgress());
        assertEquals(30, a.compressQuality);
        assertEquals("30%", ((TextView) jpg.findViewById(R.id.tv_seekbar_value)).getText().toString());
        quality.setProgress(80);
        assertEquals(80, a.compressQuality);
        // A cleared size field: the slider and Save neither crash nor save.
        w.setText("");
        quality.setProgress(50);
        jpg.findViewById(R.id.ll_saveButton).performClick();
        idle();
        // The same below-50 toast appears, and the sheet stays open.
        assertEquals("Image cannot be Smaller than 50x50", ShadowToast.getTextOfLatestToast());
        assertTrue(a.bottomSheetDialogJPG.isShowing());

        // scaleBitmap takes (height, width) and keeps the bitmap's own ratio; a square takes both as given.
        Bitmap land = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        Bitmap port = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        Bitmap square = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        // For r1, 300x200 at width 150 keeps 3:2, giving 150x100, and the 999 height is ignored.
        // For r2, height 150 bounds it to 100x150. For r3, the square takes height 40 and width 60
        // as given.
        Bitmap r1 = a.scaleBitmap(land, 999, 150), r2 = a.scaleBitmap(port, 150, 999), r3 = a.scaleBitmap(square, 40, 60);
        assertEquals("150x100 100x150 60x40", r1.getWidth() + "x" + r1.getHeight() + " " + r2.getWidth() + "x" + r2.getHeight() + " " + r3.getWidth() + "x" + r3.getHeight());
        // The ratio rw:rh is fitted inside w x h. At 16:9, 1080 wide needs 1080*90/160 = 607.5 in
        // height, truncated to 607, which fits in 1500. For 1000x500 at 1:2 the height bounds it:
        // 500*100/200 = 250 wide. A zero box gives 0x0.
        assertArrayEquals(new int[]{1080, 607}, a.increaseRatioWidthAndHeight(1080, 1500, 160, 90));
        assertArrayEquals(new int[]{250, 500}, a.increaseRatioWidthAndHeight(1000, 500, 100, 200));
        assertArrayEquals(new int[]{0, 0}, a.increaseRatioWidthAndHeight(0, 0, 160, 90));
    }
}

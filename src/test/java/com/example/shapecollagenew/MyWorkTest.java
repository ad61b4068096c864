/*
 * Tests the saved-work gallery against JPEGs written to Pictures/Shape Collage in external storage
 * before MyWork is built. Each test writes its files, builds the activity, idles the main looper,
 * and then reads cells from the RecyclerView by adapter position. It checks four things: a tap
 * shares a cell's file through a content URI with identical bytes; a long press enters a delete
 * mode in which taps start nothing and Back first leaves the mode; delete removes only the
 * selected file; and an empty folder gives a toast.
 */
package com.example.shapecollagenew;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shapecollagenew.MyWork.MyWork;
import com.example.shapecollagenew.MyWork.MyWorkAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class MyWorkTest {

    /** Three small JPEGs saved where the app saves: Pictures/<app name>. */
    private static void savePictures() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "Pictures/Shape Collage");
        dir.mkdirs();
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE};
        for (int i = 0; i < 3; i++) {
            // Widths of 40, 50 and 60 make the three files differ, so the byte comparison can tell
            // them apart.
            Bitmap bitmap = Bitmap.createBitmap(40 + 10 * i, 30, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(colors[i]);
            try (FileOutputStream out = new FileOutputStream(new File(dir, "collage" + i + ".jpg"))) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
    }

    private static MyWork open() {
        MyWork myWork = Robolectric.buildActivity(MyWork.class).setup().get();
        // Idling lets the posted list work and the first layout finish, so cells have holders.
        shadowOf(Looper.getMainLooper()).idle();
        return myWork;
    }

    private static View cell(MyWork myWork, int position) {
        RecyclerView list = myWork.findViewById(R.id.savedgalleryrecyclerview);
        // Throws if the position has no laid-out holder, because findViewHolderForAdapterPosition
        // then returns null.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_file_id);
    }

    // Three saved pictures show; a tap shares one; a long press and delete remove the second.
    @Test
    public void showsSharesAndDeletesSavedPictures() throws Exception {
        savePictures();
        MyWork myWork = open();
        RecyclerView list = myWork.findViewById(R.id.savedgalleryrecyclerview);
        assertEquals(3, list.getChildCount());
        // The byte check on cell 0 and the delete check on cell 1 rely on getSavedFiles being in
        // adapter order.
        File[] files = ((MyWorkAdapter) list.getAdapter()).getSavedFiles();

        cell(myWork, 0).performClick();
        Intent chooser = shadowOf(myWork).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The shared URI sits in EXTRA_STREAM of the send intent that the chooser wraps.
        Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        try (InputStream in = myWork.getContentResolver().openInputStream(uri)) {
            // Reading through the content resolver must give exactly the file's bytes.
            assertArrayEquals(Files.readAllBytes(files[0].toPath()), in.readAllBytes());
        }

        // A long press on cell 1 marks it and shows the delete button.
        cell(myWork, 1).performLongClick();
        View delete = myWork.findViewById(R.id.fabdelete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        // Idling lets the removal and the list refresh run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(files[1].exists());
        assertTrue(files[0].exists() && files[2].exists());
        assertEquals(View.INVISIBLE, delete.getVisibility());
        assertEquals(2, list.getChildCount());
    }

    // Delete mode: taps don't share; back hides the button first and only then leaves.
    @Test
    public void backLeavesDeleteModeFirst() throws Exception {
        savePictures();
        MyWork myWork = open();
        cell(myWork, 0).performLongClick();
        // In delete mode a tap starts no activity.
        cell(myWork, 0).performClick();
        assertNull(shadowOf(myWork).getNextStartedActivity());

        myWork.findViewById(R.id.back_btn).performClick();
        assertEquals(View.INVISIBLE, myWork.findViewById(R.id.fabdelete).getVisibility());
        assertFalse(myWork.isFinishing());
        myWork.findViewById(R.id.back_btn).performClick();
        assertTrue(myWork.isFinishing());
    }

    // A subfolder or a file that is no picture shows as a cell of its own.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void otherEntriesInTheFolderShow() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "Pictures/Shape Collage/sub");
        dir.mkdirs();
        // One subfolder and one text file, with no pictures, still give two cells.
        Files.write(new File(dir.getParentFile(), "notes.txt").toPath(), "not a picture".getBytes());
        RecyclerView list = open().findViewById(R.id.savedgalleryrecyclerview);
        assertEquals(2, list.getChildCount());
    }

    @Test
    public void nothingSavedSaysSo() {
        open();
        // The toast text includes its leading and trailing spaces.
        assertEquals(" No Saved Files! ", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Pixel-level tests of two gallery helpers. The first is CollageCoordinateSystem.composeImages,
 * which fills a block of coordinates parsed from JSON through DataModel with photos. The second is
 * SeekbarListeners, which routes a seek bar's value to one of three callbacks chosen by the bar's
 * tag. Native graphics mode is needed so getPixel returns real drawn colours.
 */
package com.example.shapecollagenew.newGallery;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.SeekBar;


import com.example.shapecollagenew.DataModel;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageRulesTest {

    @Test
    public void composeImagesTilesBigBlocksRoundRobinWithPadding() {
        // One block, keyed 128, with its corner at x 256, y 0; the second assertion set shows that
        // it spans 256 to 383 and 0 to 127.
        LinkedTreeMap<String, ArrayList<LinkedTreeMap<String, Integer>>> block = new Gson()
                .fromJson("{\"coordinates\":{\"128\":[{\"x\":256,\"y\":0}]}}", DataModel.class).getCoordinates();
        ArrayList<Bitmap> photos = new ArrayList<>();
        // Solid colours mean that any pixel sampled inside a tile shows which photo filled it,
        // whatever the scaling.
        for (int c : new int[]{Color.RED, Color.GREEN, Color.BLUE}) {
            Bitmap photo = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
            photo.eraseColor(c);
            photos.add(photo);
        }
        // accuracy 0: 64 px tiles, column by column, photos 1, 2, 0, 1; padding 4 empties each
        // tile's top and left 4 px; nothing outside the block
        Bitmap tiled = new CollageCoordinateSystem().composeImages(block, photos, 0, 0, 4);
        // The width is 4096 although the block ends at x 384, so the canvas is not cropped to the
        // blocks.
        assertEquals(4096, tiled.getWidth());
        // At 64 px the block splits 2x2: columns at x 256 and 320, rows at y 0 and 64. Going
        // column first gives green (1), blue (2), red (0) and green (1). Offsets of 10 px clear
        // the 4 px padding.
        assertEquals(Color.GREEN, tiled.getPixel(266, 10));
        assertEquals(Color.BLUE, tiled.getPixel(266, 74));
        assertEquals(Color.RED, tiled.getPixel(330, 10));
        assertEquals(Color.GREEN, tiled.getPixel(330, 74));
        // x 322 is 2 px into the second column, inside its 4 px left padding, so the pixel is
        // fully transparent 0; y 66 is likewise 2 px into the second row.
        assertEquals(0, tiled.getPixel(322, 30));
        assertEquals(0, tiled.getPixel(290, 66));
        assertEquals(0, tiled.getPixel(100, 10));

        // accuracy 1: the block fits one 128 px tile
        Bitmap whole = new CollageCoordinateSystem().composeImages(block, photos, 0, 1, 0);
        // The single tile again starts with photo 1, and with padding 0 green reaches both the
        // corner (256,0) and the far corner (383,127).
        assertEquals(Color.GREEN, whole.getPixel(256, 0));
        assertEquals(Color.GREEN, whole.getPixel(383, 127));
    }

    @Test
    public void seekbarListenersCallTheCallbackNamedByTheBarsTagOnRelease() {
        StringBuilder calls = new StringBuilder();
        SeekbarListeners listeners = new SeekbarListeners(
                v -> { calls.append("padding ").append(v).append(';'); return null; },
                v -> { calls.append("accuracy ").append(v).append(';'); return null; },
                v -> { calls.append("size ").append(v).append(';'); return null; });
        // Each bar gets the next progress value, 1 to 4, so a logged number shows which bar caused
        // the call; the "other" bar's 4 must never appear.
        int progress = 0;
        for (String tag : new String[]{"padding", "accuracy", "image_size", "other"}) {
            SeekBar bar = new SeekBar(RuntimeEnvironment.getApplication());
            bar.setTag(tag);
            bar.setProgress(++progress);
            // onProgressChanged and onStopTrackingTouch both run, yet only one entry per bar is
            // expected, so each drag reports its value once.
            listeners.onStartTrackingTouch(bar);
            listeners.onProgressChanged(bar, progress, true);
            listeners.onStopTrackingTouch(bar);
        }
        // "image_size" goes to the third callback; "other" reaches none.
        assertEquals("padding 1;accuracy 2;size 3;", calls.toString());
    }
}

/*
 * Turns a mask image into a quadtree of solid black squares, and later fills such squares with
 * photos to build a collage. getCoordinates scales the input to 4096x4096 and keeps quartering it,
 * recording the top-left corner of each all-black block under its side length in the coordinates
 * map. composeImages takes that layout back as a string-keyed map and runs one task per side
 * length on an eight-thread pool. All tasks draw onto a single 4096x4096 canvas, and the method
 * waits for every one of them. A successful getCoordinates and every composeImages shut the pool
 * down, so composeImages needs an instance whose pool is still open.
 */
package com.example.shapecollagenew.newGallery;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;

import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public class CollageCoordinateSystem {

    /**
     * Reference bitmaps keyed by side length and shared by all instances; the recursion only
     * halves 4096, so each map holds at most eleven sizes, 4096 down to 4.
     */
    private static final ConcurrentHashMap<Integer, Bitmap> BlackBitmaps = new ConcurrentHashMap<>();
    private static final ConcurrentHashMap<Integer, Bitmap> TransparentBitmaps = new ConcurrentHashMap<>();
    private static final int minSize = 4;
    private static final int maxSize = 4096;
    private static final int[] minSizeList = {4, 8, 16, 32, 64};
    /**
     * Tile side for each accuracy level: squares larger than this are cut into tiles of this side,
     * so a lower accuracy index gives finer tiles (0 is 64, 4 is 1024).
     */
    private static final int[] maxSizeList = {64, 128, 256, 512, 1024};
    /**
     * Maps side length to a list of {'x','y'} corners in the 4096 space; it is never cleared, so
     * repeated getCoordinates calls on one instance add to the same lists.
     */
    private final ConcurrentHashMap<Integer, ArrayList<HashMap<Character, Integer>>> coordinates = new ConcurrentHashMap<>(0);
    private final ExecutorService executorService = Executors.newFixedThreadPool(8);

    /**
     * bm is the square block whose top-left corner sits at (x, y) in the scaled image. Example: a
     * 4096 image whose top-left quarter is black and the rest transparent is split once, records
     * (0,0) under 2048, and the other three quarters return at once.
     */
    private void recursiveProcessImage(Bitmap bm, int x, int y) {
        int s = bm.getWidth();
        Bitmap BlackBM = getBlack(s);
        boolean isTBM = isBitmapEqual(bm, getTransparent(s));
        boolean isBBM = isBitmapEqual(bm, BlackBM);

        // At the 4x4 floor a block is kept only if it is fully black; mixed or transparent blocks
        // are dropped without further splitting.
        if ((s <= minSize)) {
            if (isBBM)
                if (coordinates.containsKey(s))
                    coordinates.get(s).add(new HashMap<Character, Integer>(2) {{
                        put('x', x);
                        put('y', y);
                    }});
                else coordinates.put(s, new ArrayList<HashMap<Character, Integer>>(1) {{
                            add(new HashMap<Character, Integer>(2) {{
                                put('x', x);
                                put('y', y);
                            }});
                                       }});
            return;
        }
        if (isTBM)
            return;

        // A fully black block is recorded whole, so its inside is never split further.
        if (isBBM) {
            if (coordinates.containsKey(s))
                coordinates.get(s).add(new HashMap<Character, Integer>(2) {{
                    put('x', x);
                    put('y', y);
                }});
            else coordinates.put(s, new ArrayList<HashMap<Character, Integer>>(1) {{
                        add(new HashMap<Character, Integer>(2) {{
                            put('x', x);
                            put('y', y);
                        }});
                                   }});
            return;
        }
        Bitmap[] bms = split(bm);

        // Each child's offset adds half the parent side, matching the quadrant order of split.
        recursiveProcessImage(bms[0], x, y);
        recursiveProcessImage(bms[1], x + (s / 2), y);
        recursiveProcessImage(bms[2], x, y + (s / 2));
        recursiveProcessImage(bms[3], x + (s / 2), y + (s / 2));
    }

    private Bitmap getTransparent(int size) {
        Bitmap bitmap = TransparentBitmaps.get(size);
        if (bitmap != null) {
            return bitmap;
        }
        // A new ARGB_8888 bitmap starts with every pixel zero, which is fully transparent, so no
        // fill is needed.
        bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        TransparentBitmaps.put(size, bitmap);
        return bitmap;
    }

    private Bitmap getBlack(int size) {
        Bitmap bitmap = BlackBitmaps.get(size);
        if (bitmap != null) {
            return bitmap;
        }
        bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);
        BlackBitmaps.put(size, bitmap);
        return bitmap;
    }

    /**
     * sameAs compares dimensions, config and every pixel, so a block matches only if all its
     * pixels are exactly equal, alpha included.
     */
    private boolean isBitmapEqual(Bitmap bm1, Bitmap bm2) {
        return bm1.sameAs(bm2);
    }

    public ConcurrentHashMap<Integer, ArrayList<HashMap<Character, Integer>>> getCoordinates(Bitmap bitmap) {
        try {
            Log.d("testing", "Processing");
            // Scaling to a 4096 square ignores aspect ratio, so non-square inputs are stretched,
            // and the returned corners are in this scaled space rather than the input's.
            recursiveProcessImage(Bitmap.createScaledBitmap(bitmap, maxSize, maxSize, true), 0, 0);
            Log.d("testing", "Result - " + coordinates);
            freeMemory();
            return coordinates;
        } catch (Exception e) {
            // On any failure the result is null and the pool stays open.
            Log.e("testing", "Error : " + e.toString());
            e.printStackTrace();
        }
        return null;
    }

    public Bitmap composeImages(LinkedTreeMap<String, ArrayList<LinkedTreeMap<String, Integer>>> Scoordinates, ArrayList<Bitmap> images, int imageSize, int accuracy, int Padding) {

        // Keeps accuracy a valid maxSizeList index: 7 becomes 4 (tile 1024), and -1 becomes 0
        // (tile 64).
        if (accuracy >= maxSizeList.length)
            accuracy = maxSizeList.length - 1;
        else if (accuracy < 0) accuracy = 0;
        if (imageSize >= minSizeList.length) imageSize = minSizeList.length;
        final int finalAccuracy = accuracy;

        // Shared round-robin index into imgs, advanced by each drawn tile across all groups.
        AtomicInteger img = new AtomicInteger(0);
        CopyOnWriteArrayList<Bitmap> imgs = new CopyOnWriteArrayList<>(images);
        Bitmap final_collage = Bitmap.createBitmap(maxSize, maxSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(final_collage);
        Paint paint = new Paint();
        ArrayList<Future> futures = new ArrayList<>(0);
        // Each size group is drawn on its own pool thread onto the same canvas, which the draws
        // take in turns.
        for (String k : Scoordinates.keySet()) {
            int s = Integer.parseInt(k);

            futures.add(executorService.submit(() -> drawGroup(Scoordinates, k, s, finalAccuracy, img, imgs, Padding, canvas, paint)));
        }

        // Waits for every group; a failed group is only logged and does not stop the others.
        for (Future future : futures) {
            try {
                future.get();
            } catch (Exception e) {
                Log.e("testing", "Thread Error " + e.toString());
                e.printStackTrace();
            }
        }
        freeMemory();

        return final_collage;
    }

    private Void drawGroup(LinkedTreeMap<String, ArrayList<LinkedTreeMap<String, Integer>>> Scoordinates, String k, int s, int finalAccuracy, AtomicInteger img, CopyOnWriteArrayList<Bitmap> imgs, int padding, Canvas canvas, Paint paint) throws Exception {
        for (LinkedTreeMap<String, Integer> hashMap : new CopyOnWriteArrayList<>(Scoordinates.get(k))) {
            // Values may arrive as any Number type, for example a Double from JSON, and are
            // truncated; a missing or non-numeric value becomes 0.
            int x = convertToInt(hashMap.get("x"));
            int y = convertToInt(hashMap.get("y"));

            if (s <= maxSizeList[finalAccuracy]) {
                // Advances before reading and wraps to 0 at the list end, so three images are used
                // in the order 1, 2, 0, 1, and a single image always gives 0.
                img.updateAndGet(n -> n + 1 >= imgs.size() ? 0 : n + 1);
                Bitmap swap;
                try {
                    swap = imgs.get(img.get());
                    // Shrinks by padding so that pad() brings the image back to side s. A padding
                    // of s or more makes scaling throw, the retry fails the same way, and the
                    // group's task ends with that error.
                    swap = Bitmap.createScaledBitmap(swap, s - padding, s - padding, true);
                } catch (Exception e) {
                    swap = imgs.get(0);
                    swap = Bitmap.createScaledBitmap(swap, s - padding, s - padding, true);
                }
                synchronized (canvas) {
                    canvas.drawBitmap(pad(swap, padding), x, y, paint);
                }
            } else if (s > maxSizeList[finalAccuracy]) {
                Log.d("testing", " maxSize : " + maxSizeList[finalAccuracy]);
                // Example: s=1024 at accuracy 2 (tile 256) puts i and j at x, x+256, x+512 and
                // x+768, which gives 16 tiles. For sides that are multiples of the tile, such as
                // the powers of two getCoordinates records, the tiles cover the square exactly.
                for (int i = x; i <= x + s - maxSizeList[finalAccuracy]; i += maxSizeList[finalAccuracy]) {
                    for (int j = y; j <= y + s - maxSizeList[finalAccuracy]; j += maxSizeList[finalAccuracy]) {
                        img.updateAndGet(n -> n + 1 >= imgs.size() ? 0 : n + 1);
                        Bitmap swap;
                        try {
                            swap = imgs.get(img.get());
                            swap = Bitmap.createScaledBitmap(swap, maxSizeList[finalAccuracy] - padding, maxSizeList[finalAccuracy] - padding, true);
                        } catch (Exception e) {
                            swap = imgs.get(0);
                            swap = Bitmap.createScaledBitmap(swap, maxSizeList[finalAccuracy] - padding, maxSizeList[finalAccuracy] - padding, true);
                        }
                        synchronized (canvas) {
                            canvas.drawBitmap(pad(swap, padding), i, j, paint);
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Adds a transparent strip of padding pixels on the left and top only: an image of side s-p
     * becomes side s with its content from p to s, which leaves a gap between neighbouring tiles.
     */
    private Bitmap pad(Bitmap Src, int padding) {
        if (padding <= 0) return Src;
        // Create the output bitmap
        Bitmap outputBitmap = Bitmap.createBitmap(Src.getWidth() + padding, Src.getHeight() + padding,
                Bitmap.Config.ARGB_8888);
        // create a canvas where we can draw on
        Canvas canvas = new Canvas(outputBitmap);
        // clear to fully transparent
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawBitmap(Src, padding, padding, null);
        return outputBitmap;
    }

    private int convertToInt(Object obj) {
        if (obj instanceof Number) {
            return ((Number) obj).intValue();
        }
        return 0;
    }

    /**
     * Returns the quadrants top-left, top-right, bottom-left, bottom-right, matching the offsets
     * recursiveProcessImage adds.
     */
    private Bitmap[] split(Bitmap image) {

        int xSize = image.getWidth(); // Get image size
        int ySize = image.getHeight();

        int hx = xSize / 2;
        int hy = ySize / 2;

        Bitmap[] slices = {Bitmap.createBitmap(image, 0, 0, hx, hy),
                Bitmap.createBitmap(image, hx, 0, hx, hy),
                Bitmap.createBitmap(image, 0, hy, hx, hy),
                Bitmap.createBitmap(image, hx, hy, hx, hy)};
        return slices;
    }

    private void freeMemory() {
        // Already submitted tasks still finish, but any later submit on this instance's pool is
        // rejected.
        executorService.shutdown();
    }
}

/*
 * Sets up the Universal Image Loader singleton with disk and memory caching, and routes failures
 * to sendExceptionReport, which only prints the stack trace. If the first configuration throws, a
 * simpler one is tried that has no custom disk cache and no in-memory option in the display
 * defaults. If that also throws, null is returned.
 */
package com.example.shapecollagenew.pick.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.example.shapecollagenew.pick.Action;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.utils.L;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;

public class Utils {

    /**
     * Returns the initialised loader singleton, or null when both attempts throw. RGB_565 takes 2
     * bytes per pixel instead of 4, which halves decoded bitmap memory. EXACTLY scales each image
     * to the target size.
     */
    public static ImageLoader initImageLoader(Context context) {

        ImageLoader imageLoader = null;

        try {
            // Resolves a cache folder named by Action.CACHE_DIR. An exception anywhere in this
            // block falls through to the fallback configuration.
            File cacheDir = StorageUtils.getOwnCacheDirectory(context, Action.CACHE_DIR);

            DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                    .cacheOnDisk(true).cacheInMemory(true)
                    .imageScaleType(ImageScaleType.EXACTLY)
                    .bitmapConfig(Bitmap.Config.RGB_565).build();

            ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                    context).defaultDisplayImageOptions(defaultOptions)

                    .diskCache(new UnlimitedDiskCache(cacheDir))
                    .memoryCache(new WeakMemoryCache()).build();

            imageLoader = ImageLoader.getInstance();
            imageLoader.init(config);

            // Turns off the library's internal logging.
            L.writeLogs(false);

        } catch (Exception e) {
            Utils.sendExceptionReport(e);
            try {
                // The fallback keeps disk caching in the display options but sets no disk cache on
                // the builder, leaving that to the builder's default.
                DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                        .cacheOnDisk(true)
                        .imageScaleType(ImageScaleType.EXACTLY)
                        .bitmapConfig(Bitmap.Config.RGB_565).build();

                ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                        context).defaultDisplayImageOptions(defaultOptions)

                        .memoryCache(new WeakMemoryCache()).build();

                imageLoader = ImageLoader.getInstance();
                imageLoader.init(config);

                L.writeLogs(false);

            } catch (Exception ex) {
                Utils.sendExceptionReport(ex);
            }
        }

        return imageLoader;
    }

    public static void sendExceptionReport(Exception e) {
        e.printStackTrace();

    }
}

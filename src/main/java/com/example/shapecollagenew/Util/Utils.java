/*
 * Static helpers that blur a bitmap with the RenderScript blur intrinsic, check whether an active
 * network is connected, and copy a view's drawing cache into a mutable ARGB_8888 bitmap. The blur
 * creates and destroys its own RenderScript context on each call, so calls share no state.
 */
package com.example.shapecollagenew.Util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;

public class Utils {
    public static Bitmap getBlurredBitmap(Bitmap bmp, int radius, Context context) {
        // The bitmap at its original size (bmp itself when it is immutable) and a new output copy of it
        Bitmap source = Bitmap.createScaledBitmap(bmp, bmp.getWidth(), bmp.getHeight(), false);
        // This mutable copy with the same config receives the blurred pixels.
        Bitmap output = source.copy(source.getConfig(), true);

        RenderScript rs = RenderScript.create(context);
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation allIn = Allocation.createFromBitmap(rs, source);
        Allocation allOut = Allocation.createFromBitmap(rs, output);

        //Set the radius of the blur: 0 < radius <= 25
        blurScript.setRadius(radius < 1 ? 1 : radius);

        blurScript.setInput(allIn);
        // forEach runs the blur from allIn into allOut, and copyTo then moves those pixels into
        // output.
        blurScript.forEach(allOut);

        allOut.copyTo(output);
        // Destroying the allocations, the script and the context releases their native resources;
        // output stays valid.
        allIn.destroy();
        allOut.destroy();
        blurScript.destroy();
        rs.destroy();
        return output;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // With no active network the info is null, so both checks are needed before reporting a
        // connection.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static Bitmap getCache(View view) {
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // The copy is made before the cache is disabled, because disabling it frees the cached
        // bitmap.
        Bitmap bitmap= view.getDrawingCache().copy(Bitmap.Config.ARGB_8888,true);
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }
}

// Stand-in for com.github.dhaval2404:imagepicker (not served here), only what MultiCustomGalleryUI
// calls: start() opens ImagePickerActivity, which picks a picture from the gallery, scales it to
// at most the max size (no crop screen) and returns RESULT_OK with the picture's file Uri as the
// data to the calling activity's onActivityResult.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;

public class ImagePicker {
    static final int REQUEST_CODE = 2404;
    static final String EXTRA_MAX_WIDTH = "extra.max_width";
    static final String EXTRA_MAX_HEIGHT = "extra.max_height";

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity activity;
        private int maxWidth;
        private int maxHeight;

        Builder(Activity activity) {
            this.activity = activity;
        }

        // The gallery is the only source here.
        public Builder galleryOnly() {
            return this;
        }

        // No crop screen in the stand-in.
        public Builder crop() {
            return this;
        }

        public Builder maxResultSize(int width, int height) {
            maxWidth = width;
            maxHeight = height;
            return this;
        }

        public void start() {
            Intent intent = new Intent(activity, ImagePickerActivity.class);
            intent.putExtra(EXTRA_MAX_WIDTH, maxWidth);
            intent.putExtra(EXTRA_MAX_HEIGHT, maxHeight);
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}

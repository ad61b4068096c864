// Stand-in for com.github.dhaval2404:imagepicker (not served here). SKELETON: filled in by the
// gallery work.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;

public class ImagePicker {
    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity activity;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder galleryOnly() {
            return this;
        }

        public Builder crop() {
            return this;
        }

        public Builder maxResultSize(int width, int height) {
            return this;
        }

        public void start() {
        }
    }
}

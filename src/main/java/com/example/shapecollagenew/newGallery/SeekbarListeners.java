/*
 * Routes a seek bar's final value to one of three callbacks, chosen by the bar's tag, so one
 * listener instance can serve the image size, padding and accuracy bars.
 */
package com.example.shapecollagenew.newGallery;

import android.widget.SeekBar;

import java.util.function.Function;

public class SeekbarListeners implements SeekBar.OnSeekBarChangeListener{
    Function<Integer, Void> onImageSizeChange;
    Function<Integer, Void> onAccuracyChange;
    Function<Integer, Void> onPaddingChange;
    /**
     * The arguments go padding, accuracy, then image size, unlike the field order.
     */
    public SeekbarListeners(Function<Integer, Void> onPaddingChange, Function<Integer, Void> onAccuracyChange, Function<Integer, Void> onImageSizeChange) {
        this.onPaddingChange = onPaddingChange;
        this.onAccuracyChange = onAccuracyChange;
        this.onImageSizeChange = onImageSizeChange;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Fires only when the thumb is released, not while dragging; a tag other than the three
        // strings, or null, calls nothing.
        if("image_size".equals(seekBar.getTag()))
            onImageSizeChange.apply(seekBar.getProgress());
        else if("padding".equals(seekBar.getTag()))
            onPaddingChange.apply(seekBar.getProgress());
        else if("accuracy".equals(seekBar.getTag()))
            onAccuracyChange.apply(seekBar.getProgress());
    }
}

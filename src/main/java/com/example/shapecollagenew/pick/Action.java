/*
 * Shared string constants for the multiple-image picker: an intent action and a cache folder name.
 */
package com.example.shapecollagenew.pick;

public class Action {

    /**
     * Action for selecting multiple images
     */
    public static final String ACTION_MULTIPLE_PICK = "luminous.ACTION_MULTIPLE_PICK";
    public static final String CACHE_DIR = ".multipleImage/Cache";
}

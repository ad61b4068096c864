package com.example.shapecollagenew;

import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;

/**
 * One shape as Gson reads it from the bundled file or a downloaded page: its blocks on a 4096 x
 * 4096 canvas, grouped by block size (the key, as text) into lists of top-left {x, y}, and the
 * address of its thumbnail.
 */
public class DataModel {
    private LinkedTreeMap<String, ArrayList<LinkedTreeMap<String, Integer>>> coordinates;
    private String thumb;

    public LinkedTreeMap<String, ArrayList<LinkedTreeMap<String, Integer>>> getCoordinates() {
        return coordinates;
    }

    public String getThumb() {
        return thumb;
    }
}

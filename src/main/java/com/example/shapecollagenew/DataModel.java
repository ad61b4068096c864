package com.example.shapecollagenew;

import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;

// SKELETON: filled in by the collage work.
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

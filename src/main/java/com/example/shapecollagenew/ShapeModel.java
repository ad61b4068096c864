package com.example.shapecollagenew;

import java.util.List;

// SKELETON: filled in by the collage work.
public class ShapeModel {
    private List<String> shapes;

    public List<String> getShapes() {
        return shapes;
    }
}

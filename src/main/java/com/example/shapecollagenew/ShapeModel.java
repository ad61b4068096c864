package com.example.shapecollagenew;

import java.util.List;

/**
 * The shape server's answer: the addresses of the shape pages, in the order they are loaded.
 */
public class ShapeModel {
    private List<String> shapes;

    public List<String> getShapes() {
        return shapes;
    }
}

/*
 * Holds one section's data: a header title and an array of image ids, which the adapter decodes as
 * drawable resources, with plain getters and setters for both.
 */
package com.example.shapecollagenew.SectionRecyclerview;

public class DataModel {
    private String headerlist;
    /**
     * The array is stored and returned as given, not copied.
     */
    private Integer[] ImageList;

    public DataModel(String headerlist, Integer[] imageList) {
        this.headerlist = headerlist;
        ImageList = imageList;
    }

    public DataModel() {
    }

    public String getHeaderlist() {
        return headerlist;
    }

    public Integer[] getImageList() {
        return ImageList;
    }

    public void setHeaderlist(String headerlist) {
        this.headerlist = headerlist;
    }

    public void setImageList(Integer[] imageList) {
        ImageList = imageList;
    }
}

package com.example.shapecollagenew.newGallery

/** One picture of the device's gallery, by its file path; isSelected is its tick in the grid. */
class GalleryPicture(val path: String) {
    var isSelected = false
}

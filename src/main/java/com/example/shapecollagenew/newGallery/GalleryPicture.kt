package com.example.shapecollagenew.newGallery

// SKELETON: filled in by the gallery work.
class GalleryPicture(val path: String) {
    var isSelected = false
}

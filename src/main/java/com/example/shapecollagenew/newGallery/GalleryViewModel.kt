package com.example.shapecollagenew.newGallery

import android.content.Context
import androidx.lifecycle.ViewModel

// SKELETON: filled in by the gallery work.
class GalleryViewModel : ViewModel() {
    fun getGallerySize(context: Context): List<GalleryPicture> = emptyList()

    fun getImagesFromGallery(context: Context, pageSize: Int, list: (List<GalleryPicture>) -> Unit) {
        list(emptyList())
    }
}

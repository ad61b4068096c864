package com.example.shapecollagenew.newGallery

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.lifecycle.ViewModel

/**
 * Reads the device's pictures from MediaStore page by page, newest first. startingRow counts the
 * pictures already handed out, so each call hands the next page.
 */
class GalleryViewModel : ViewModel() {

    private var startingRow = 0

    /** The grid's starting list: the import tile's place, before any page of pictures. */
    fun getGallerySize(context: Context): List<GalleryPicture> = listOf(GalleryPicture(""))

    fun getImagesFromGallery(context: Context, pageSize: Int, list: (List<GalleryPicture>) -> Unit) {
        val pictures = ArrayList<GalleryPicture>()
        val cursor = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA),
            null,
            null,
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        )
        cursor?.use {
            val dataColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            if (it.moveToPosition(startingRow)) {
                do {
                    pictures.add(GalleryPicture(it.getString(dataColumn)))
                } while (pictures.size < pageSize && it.moveToNext())
            }
        }
        startingRow += pictures.size
        // Handed on the main thread's next turn: the grid calls this from onScrolled, which can
        // run inside its own layout pass, where an update would be lost.
        Handler(Looper.getMainLooper()).post { list(pictures) }
    }
}

package com.example.shapecollagenew.newGallery

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

// SKELETON: filled in by the gallery work.
class GalleryPicturesAdapter(
    private val list: List<GalleryPicture>,
    private val selectionLimit: Int,
    private val openGallery: OpenGallery
) : RecyclerView.Adapter<GalleryPicturesAdapter.ItemViewHolder>() {

    private var afterSelectionListener: (() -> Unit)? = null
    private var eventListener: EventListener? = null

    fun setAfterSelectionListener(listener: () -> Unit) {
        afterSelectionListener = listener
    }

    fun setEventListner(listener: EventListener) {
        eventListener = listener
    }

    fun getSelectedItems(): List<GalleryPicture> = list.filter { it.isSelected }

    fun getSelectionLimit() = selectionLimit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemViewHolder(View(parent.context))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {}

    override fun getItemCount() = list.size

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface OpenGallery {
        fun importPicture()
    }

    interface EventListener {
        fun onItemClickListener(position: Int, v: ItemViewHolder?)
    }
}

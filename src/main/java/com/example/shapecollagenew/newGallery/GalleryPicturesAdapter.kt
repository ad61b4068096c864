/*
 * Backs the gallery grid with a list whose entry 0 is the import tile and whose other entries are
 * pictures. A tap on a holder reads its current position. Position 0 calls
 * openGallery.importPicture. Any other position toggles that picture's isSelected, limited by
 * selectionLimit, then redraws the item and tells both optional listeners. The grid's ticks and
 * getSelectedItems read the same isSelected flags.
 */
package com.example.shapecollagenew.newGallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.shapecollagenew.databinding.MultiGalleryListitemBinding

/**
 * The gallery grid. Position 0 is the import tile (the starting list's placeholder), which asks
 * openGallery to import a picture; every other item is a picture that a tap selects or unselects,
 * up to selectionLimit pictures.
 */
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

    /**
     * This scans the whole list on every call, including during each tap.
     */
    fun getSelectedItems(): List<GalleryPicture> = list.filter { it.isSelected }

    fun getSelectionLimit() = selectionLimit

    /**
     * The click listener is attached once per holder. It reads bindingAdapterPosition at tap time,
     * so a recycled holder acts for the item it currently shows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val holder = ItemViewHolder(
            MultiGalleryListitemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        holder.itemView.setOnClickListener {
            val position = holder.bindingAdapterPosition
            // NO_POSITION means the holder no longer maps to an item, for example while an update
            // is pending, so the tap is ignored.
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            if (position == 0) {
                openGallery.importPicture()
                return@setOnClickListener
            }
            val picture = list[position]
            if (picture.isSelected) {
                picture.isSelected = false
            } else if (getSelectedItems().size < selectionLimit) {
                picture.isSelected = true
            }
            notifyItemChanged(position)
            afterSelectionListener?.invoke()
            eventListener?.onItemClickListener(position, holder)
        }
        return holder
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val binding = holder.binding
        // The import tile hides the image and the tick, and leaves Glide unused.
        if (position == 0) {
            binding.importLayout.visibility = View.VISIBLE
            binding.ivImg.visibility = View.GONE
            binding.vSelected.visibility = View.GONE
            return
        }
        val picture = list[position]
        // Both branches set every visibility because holders are reused between the tile and
        // pictures.
        binding.importLayout.visibility = View.GONE
        binding.ivImg.visibility = View.VISIBLE
        Glide.with(binding.ivImg).load(picture.path).centerCrop().into(binding.ivImg)
        binding.vSelected.visibility = if (picture.isSelected) View.VISIBLE else View.GONE
    }

    /**
     * The count includes the import tile, so it is one more than the number of pictures.
     */
    override fun getItemCount() = list.size

    class ItemViewHolder(val binding: MultiGalleryListitemBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OpenGallery {
        fun importPicture()
    }

    interface EventListener {
        fun onItemClickListener(position: Int, v: ItemViewHolder?)
    }
}

/*
 * Shows shape-collage choices from a list of DataModel entries, where a null entry draws the
 * no-shape image. A non-null row is drawn from the per-position bitmap cache once updateCache has
 * filled it. Otherwise the first positions use bundled drawables and later ones load the model's
 * thumbnail through Glide. Taps go to the hosting Context as a ShapeClick with the model's
 * coordinate map, the position and the image view. The no-shape image sends nulls in place of the
 * map and the view.
 */
package com.example.shapecollagenew.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.shapecollagenew.DataModel;
import com.example.shapecollagenew.R;
import com.example.shapecollagenew.databinding.StickerItemBinding;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.HashMap;

public class CollageShapeAdapter extends RecyclerView.Adapter<CollageShapeAdapter.ViewHolder> {
    Context context;
    ShapeClick shapeClick;
    /**
     * The constructor replaces this with the caller's list, and the adapter holds that list itself
     * rather than a copy.
     */
    ArrayList<DataModel> coordinates = new ArrayList<>();
    /**
     * Bundled previews for positions 0 to 3. Positions from 4 use the model's thumbnail unless a
     * cached bitmap exists.
     */
    private int[] localCollageList = new int[]{
            R.drawable.shape_collage1,
            R.drawable.shape_collage2,
            R.drawable.shape_collage3,
            R.drawable.shape_collage4
    };

    /**
     * Keyed by adapter position, so a cached bitmap is shown for whichever model sits at that
     * position.
     */
    HashMap<Integer,Bitmap> cached=new HashMap<>();

    public CollageShapeAdapter(Context context, ArrayList<DataModel> coordinates) {
        this.context = context;
        this.coordinates = coordinates;
        // The cast throws ClassCastException if the Context does not implement ShapeClick.
        this.shapeClick = (ShapeClick) context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        StickerItemBinding artSectionBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.sticker_item, viewGroup, false);
        return new ViewHolder(artSectionBinding);
    }

    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // a reused holder's thumbnail load still pending for its previous position is cancelled
        Glide.with(context).clear(viewHolder.adapterArtBinding.imageItem);
        if (coordinates.get(position) == null) {
            viewHolder.adapterArtBinding.imageNo.setVisibility(View.VISIBLE);
            viewHolder.adapterArtBinding.imageItem.setVisibility(View.GONE);
        } else {
            // A cached bitmap takes precedence over both the bundled drawable and the Glide load.
            if (cached.containsKey(position)) {
                viewHolder.adapterArtBinding.imageItem.setImageBitmap(cached.get(position));
            } else {
                if(position<localCollageList.length) { //load bundled drawable
                    // Decoded again on the main thread each time one of these positions is bound.
                    // Nothing here caches the result.
                    viewHolder.adapterArtBinding.imageItem.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), localCollageList[position]));
                } else { //load thumbnail from the data model
                    String thumbnail = coordinates.get(position).getThumb();
                    // getThumb is handed straight to Glide, which loads it asynchronously into the
                    // image view.
                    Glide.with(context).load(thumbnail).into(viewHolder.adapterArtBinding.imageItem);
                }
            }
            viewHolder.adapterArtBinding.imageNo.setVisibility(View.GONE);
            viewHolder.adapterArtBinding.imageItem.setVisibility(View.VISIBLE);

        }
        viewHolder.adapterArtBinding.imageItem.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // Passes the model's coordinate map, the bind-time position and the row's own
                // image view.
                shapeClick.shapeItem(coordinates.get(position).getCoordinates(),position,viewHolder.adapterArtBinding.imageItem);
            }
        });
        viewHolder.adapterArtBinding.imageNo.setOnClickListener(view -> {
            // The receiver must accept a null coordinate map and a null view here.
            shapeClick.shapeItem(null,position,null);
        });
    }

    /**
     * The stored bitmap appears only on the row's next bind, because this method does not notify
     * the adapter of a change.
     */
    public void updateCache(int position, Bitmap bitmap){
        cached.put(position,bitmap);
    }

    public int getItemCount() {
        return coordinates.size();
    }

    public interface ShapeClick {
        void shapeItem(LinkedTreeMap<String, ArrayList<LinkedTreeMap<String, Integer>>> pos, int position, ImageView v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private StickerItemBinding adapterArtBinding;

        public ViewHolder(StickerItemBinding adapterArtBinding) {
            super(adapterArtBinding.getRoot());
            this.adapterArtBinding = adapterArtBinding;
        }
    }

}

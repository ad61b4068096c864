/*
 * Lists gradient backgrounds in a RecyclerView from two parallel FileList arrays.
 * gradientThumbArray supplies the preview drawn in each row, and gradientColorArray supplies the
 * full image decoded when the row is tapped. The hosting Context must implement CollageClick and
 * receives the tapped position with the decoded Bitmap. Position 0 shows the no-gradient image
 * instead of a thumbnail.
 */
package com.example.shapecollagenew.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shapecollagenew.R;
import com.example.shapecollagenew.Util.FileList;

public class CollageGradientAdapter extends RecyclerView.Adapter<CollageGradientAdapter.ViewHolder> {
    Context context;
    private CollageClick collageItemClick;

    public CollageGradientAdapter(Context context){
        this.context = context;
        // The cast throws ClassCastException if the Context does not implement CollageClick.
        this.collageItemClick = (CollageClick) context;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bg_gradient_layout, viewGroup, false);

        return new ViewHolder(v);
    }

    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {


            if (position == 0) {
                viewHolder.iv_noGradient.setVisibility(View.VISIBLE);
                viewHolder.iv_gradient.setVisibility(View.INVISIBLE);
                } else {
                    viewHolder.iv_noGradient.setVisibility(View.INVISIBLE);
                    // gradientThumbArray is read with the same positions as gradientColorArray, so
                    // it must be at least as long or binding throws
                    // ArrayIndexOutOfBoundsException.
                    viewHolder.iv_gradient.setImageResource(FileList.gradientThumbArray[position]);

        }
        viewHolder.setIsRecyclable(false);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // Decoding runs on the main thread on every tap and yields a new Bitmap each time.
                // Position 0 also decodes gradientColorArray[0].
                Bitmap blurImage = BitmapFactory.decodeResource(context.getResources(), FileList.gradientColorArray[position]);
                collageItemClick.collageItem(position,blurImage);

            }
        });

    }

    public int getItemCount() {
        // The item count follows gradientColorArray, not the thumbnail array.
        return FileList.gradientColorArray.length;
    }

    public interface CollageClick {
        void collageItem(int pos , Bitmap blurImage);
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv_gradient,iv_noGradient;

        public ViewHolder(View view) {
            super(view);
            iv_gradient = view.findViewById(R.id.iv_colorcode);
            iv_noGradient = view.findViewById(R.id.imageNo);

        }
    }


}

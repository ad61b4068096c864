/*
 * Supplies thumbnail rows for a list widget from an array of drawable resource ids. Inflated rows
 * are reused through a holder kept in each view's tag. Each row shows a lock icon when its
 * position is above the shared static defaultFree threshold.
 */
package com.example.shapecollagenew.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.example.shapecollagenew.R;

public class hlv_gredent_Adapter extends BaseAdapter {
    /**
     * Public and static, so a change affects every instance. With 500, positions 0 to 500 are
     * unlocked and positions from 501 onward show the lock.
     */
    public static int defaultFree = 500;
    int[] alImage;
    private Context context;
    private LayoutInflater mInflater;
    public hlv_gredent_Adapter(Context context, int[] alImage) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.alImage = alImage;
    }

    @Override
    public int getCount() {
        return alImage.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the resource id boxed as an Integer.
        return alImage[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a newly inflated row looks up its child views. A reused row takes the holder stored
        // in its tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.hlv_item, parent, false);
            holder = new ViewHolder();
            holder.imgThumbnail = convertView.findViewById(R.id.img_thumbnail);
            holder.lockedImageView = convertView.findViewById(R.id.lockedImageView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.imgThumbnail.setImageResource(alImage[position]);
        // Both branches set visibility, so a reused row that showed the lock is cleared when it is
        // bound at an unlocked position.
        if (defaultFree < position) {
            holder.lockedImageView.setVisibility(View.VISIBLE);
        } else {
            holder.lockedImageView.setVisibility(View.GONE);
        }
        return convertView;
    }

    private class ViewHolder {
        public ImageView imgThumbnail;
        public ImageView lockedImageView;
    }
}

/*
 * Fills a horizontal strip with drawable thumbnails given as resource ids, each cell showing its
 * image and a lock badge. Cells are recycled through a ViewHolder kept in the view's tag, so
 * findViewById runs only when a cell is inflated. Whether the badge shows depends on the static
 * defaultFree threshold.
 */
package com.example.shapecollagenew.Shape;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.example.shapecollagenew.R;

/**
 * Adapter of the horizontal list view.
 *
 */
public class HLVAdapter extends BaseAdapter {
  private Context context;
    int[] alImage ;
  private LayoutInflater mInflater;

 /**
  * Shared by all instances. Only positions greater than this value show the lock, so with 500,
  * positions 0 to 500 stay unlocked.
  */
 public static int defaultFree=500;

  public HLVAdapter(Context context, int[] alImage) {
    mInflater = LayoutInflater.from(context);
    this.context = context;
    this.alImage = alImage;
  }

  @Override
  public int getCount() {
    return alImage.length;
  }

  @Override
  public Object getItem(int position) {
    return alImage[position];
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;

    if (convertView == null) {
      // Inflated against parent without attaching, so the list attaches it itself and the item's
      // layout params are kept.
      convertView = mInflater.inflate(R.layout.hlv_item, parent, false);

      holder = new ViewHolder();
      holder.imgThumbnail = convertView.findViewById(R.id.img_thumbnail);
      holder.lockedImageView = convertView.findViewById(R.id.lockedImageView);

      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }



    holder.imgThumbnail.setImageResource(alImage[position]);
    // Visibility is set in both branches because a recycled view may still carry the lock state of
    // an earlier position.
    if (defaultFree<position){
      holder.lockedImageView.setVisibility(View.VISIBLE);
    }
    else {
      holder.lockedImageView.setVisibility(View.GONE);

    }


    return convertView;
  }

  private class ViewHolder {
    public ImageView imgThumbnail;
    public ImageView lockedImageView;
  }
}

/*
 * Shows a list of bitmaps in a grid, one grid_single cell per entry, with the cell's ImageView set
 * to the bitmap at that position. The caller's list reference is kept, not copied, so the count
 * and the images come from that list each time the grid asks.
 */
package com.example.shapecollagenew.Shape;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.example.shapecollagenew.R;

import java.util.ArrayList;

public class CustomGrid extends BaseAdapter {
    private Context mContext;
    private final ArrayList<Bitmap> Imageid;

    public CustomGrid(Context c , ArrayList<Bitmap> Imageid) {
        mContext = c;
        this.Imageid = Imageid;
        Log.e("Imagid","imgae  "+Imageid);
    }

    @Override
    public int getCount() {
        // The size is read from the shared list on each call.
        return   Imageid.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem always returns null and every id is 0, so callers must reach items through the
        // list itself.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View grid;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (convertView == null) {
            grid = inflater.inflate(R.layout.grid_single, null);
        } else {
            grid = convertView;
        }
        // Bind on every call so recycled views show the current item
        ImageView imageView = grid.findViewById(R.id.grid_image);
        imageView.setImageBitmap( Imageid.get(position));

        return grid;
    }
}

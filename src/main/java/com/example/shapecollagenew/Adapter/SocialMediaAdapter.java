/*
 * Shows one row per social-media target, pairing icon bitmaps with names from two parallel lists
 * supplied by the caller. Icons load through Glide with a loader placeholder. Taps on an icon are
 * reported by position to the hosting Context, which must implement ClickSocialItem. The name text
 * has no click handler.
 */
package com.example.shapecollagenew.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.shapecollagenew.R;

import java.util.ArrayList;

public class SocialMediaAdapter extends RecyclerView.Adapter<SocialMediaAdapter.ItemViewHolder> {
    /**
     * The constructor replaces both empty lists with its arguments, which the adapter then holds
     * directly.
     */
    ArrayList<Bitmap> iconsList = new ArrayList<>();
    ArrayList<String> iconsListName = new ArrayList<>();
    ClickSocialItem clickSocialItem;
    private Context context;
    public interface ClickSocialItem{
        void clickSocialData( int pos);
    }
    public SocialMediaAdapter(Context context, ArrayList<Bitmap> iconsList, ArrayList<String> iconsListName) {
        this.context = context;
        this.iconsList = iconsList;
        this.iconsListName = iconsListName;
        // The cast throws ClassCastException if the Context does not implement ClickSocialItem.
        clickSocialItem=(ClickSocialItem)context;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cat_social_media, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        // Names are read at the same index as icons, while the count comes from iconsList, so
        // iconsListName must be at least as long.
        holder.tv_category.setText(iconsListName.get(position));
        // Glide takes the in-memory Bitmap as its source, and the loader drawable shows until that
        // image is set.
        Glide.with(context).load(iconsList.get(position)).placeholder(R.drawable.loader1).into(holder.iv_category);
        holder.iv_category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when the row was bound.
                clickSocialItem.clickSocialData(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return iconsList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_category;
        TextView tv_category;

        public ItemViewHolder(View itemView) {
            super(itemView);
            iv_category = itemView.findViewById(R.id.iv_category);
            tv_category = itemView.findViewById(R.id.tv_category);
        }
    }
}

/*
 * Lists the app's saved pictures in a two-column staggered grid and lets the user share or delete
 * them. A tap shares the tapped file through a FileProvider URI. A long press shows a delete
 * button bound to that position, and the isLongPress flag stops taps from sharing while it is
 * visible. Deleting removes the file and rebuilds the adapter so the grid lists the folder again.
 * Back, first hides the delete button, and only then leaves the activity.
 */
package com.example.shapecollagenew.MyWork;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.shapecollagenew.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;

public class MyWork extends AppCompatActivity implements MyWorkAdapter.OnRecyclerItemClickListener{
    RecyclerView savedgalleryrecyclerview;
    MyWorkAdapter savedGalleryAdapter;
    File[] savedFiles;
    FloatingActionButton fabdelete;
    /**
     * Set when the delete button appears and cleared on delete or back; while true, item taps do
     * nothing.
     */
    boolean isLongPress = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, or Android throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.myworklayout);

        savedgalleryrecyclerview = findViewById(R.id.savedgalleryrecyclerview);

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, LinearLayout.VERTICAL);
        savedgalleryrecyclerview.setLayoutManager(staggeredGridLayoutManager);
        // The adapter lists the folder in its constructor and casts this activity to its click
        // listener, so MyWork must keep implementing that interface.
        savedGalleryAdapter = new MyWorkAdapter( MyWork.this);
        savedgalleryrecyclerview.setAdapter(savedGalleryAdapter);

        fabdelete = findViewById(R.id.fabdelete);
    }

    @Override
    public void onRecycleItemClick(MyWorkAdapter adapter, int position) {
        // Taking the array from the adapter makes position index the same list the grid shows.
        savedFiles = adapter.getSavedFiles();
        if (!isLongPress){
            Toast.makeText(this,"Sharing, Please Wait!!.....",Toast.LENGTH_LONG).show();
            Intent share=new Intent(Intent.ACTION_SEND);
            share.setType("image/jpeg");
            share.putExtra(Intent.EXTRA_TEXT, "I love "+getApplicationContext().getString(R.string.app_name)+" App. Try it"+" "+"\n https://play.google.com/store/apps/details?id="+getPackageName());
            ContentValues content=new ContentValues();
            content.put(MediaStore.Images.ImageColumns.TITLE, "title");
            content.put(MediaStore.Images.ImageColumns.MIME_TYPE,"image/jpeg");
            // The authority string must match a provider declared in the manifest, or
            // getUriForFile throws IllegalArgumentException.
            Uri uri= FileProvider.getUriForFile(this, getString(R.string.file_provider_authority),savedFiles[position]);
            share.putExtra(Intent.EXTRA_STREAM,uri);
            startActivity(Intent.createChooser(share, "Share Image"));
        }
    }
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onRecycleItemLongClick(MyWorkAdapter adapter, View view, int position) {
        // A long press while the button is already visible changes nothing, so the first chosen
        // position stays bound to the button.
        if (fabdelete.getVisibility() == View.INVISIBLE){
            fabdelete.setVisibility(View.VISIBLE);
            isLongPress = true;
            fabdelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    fabdeletelistener(position);
                }
            });
        }
    }
    public void fabdeletelistener(int position){
        // Builds the same Pictures/app_name path as the adapter and lists it afresh, then deletes
        // the entry at the pressed position.
        String savedFolderPath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator + getResources().getString(R.string.app_name);
        File file = new File(savedFolderPath);
        File[] savedFiles = file.listFiles();
        File value = savedFiles[position];
        value.delete();
        isLongPress = false;
        // A new adapter lists the folder again in its constructor, which is how the deleted file
        // leaves the grid.
        refresh();
        fabdelete.setVisibility(View.INVISIBLE);
    }
    private void refresh() {
        // A fresh layout manager and adapter replace the old ones instead of notifying the current
        // adapter of a change.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, LinearLayout.VERTICAL);
        savedgalleryrecyclerview.setLayoutManager(staggeredGridLayoutManager);
        savedGalleryAdapter = new MyWorkAdapter( MyWork.this);
        savedgalleryrecyclerview.setAdapter(savedGalleryAdapter);
    }
    /**
     * Splits spacing across the columns so that every column gets the same total width of offsets.
     */
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            if (includeEdge) {
                // With spanCount 2 and spacing 20, column 0 gets left 20 and right 10, column 1
                // gets left 10 and right 20, so the outer edges are 20 and the middle gap is
                // 10+10=20.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges, the same numbers give column 0 left 0 and right 10, and column 1
                // left 10 and right 0, so only the middle gap of 20 remains.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                // The first row gets no top offset, so the spacing appears only between rows.
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }
    @Override
    public void onBackPressed() {
        // While in delete mode, back only leaves that mode and keeps the activity open.
        if (fabdelete.getVisibility() == View.VISIBLE){
            fabdelete.setVisibility(View.INVISIBLE);
            isLongPress = false;
        }else {
            super.onBackPressed();
        }
    }
    /**
     * Converting dp to pixel
     */
    private int dpToPx(int dp) {
        // applyDimension multiplies by the display density: 8dp at density 2.0 gives 16.0, rounded
        // to 16 px.
        Resources r = getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }
    public void clickback(View view) {
        // Routing through onBackPressed gives this button the same two-step exit as the system
        // back key.
        onBackPressed();
    }
}

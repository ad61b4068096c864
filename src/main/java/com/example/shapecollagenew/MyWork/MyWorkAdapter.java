/*
 * Feeds the grid from the files in external storage under Pictures/<app name>, listed once when
 * the adapter is constructed. Each cell decodes its file in full and takes the bitmap's
 * width:height ratio. Taps and long presses go to the hosting activity through
 * OnRecyclerItemClickListener, along with this adapter and the cell's position, so the host can
 * read the same array through getSavedFiles. To pick up changes on disk, the host must build a new
 * adapter.
 */
package com.example.shapecollagenew.MyWork;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapecollagenew.R;

import java.io.File;

public class MyWorkAdapter extends RecyclerView.Adapter<MyWorkAdapter.MyViewHolder> {
    Context context;
    File[] savedFiles;
    String savedFolderPath;
    int imgWidthHeight;
    int imgHeight;
    OnRecyclerItemClickListener onRecyclerItemClickListener;
    boolean isChange = true;
    private final int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    public MyWorkAdapter(Context context) {
        this.context = context;
        // File.listFiles returns null when the folder does not exist or is no directory, and
        // getItemCount handles that case.
        savedFolderPath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator + context.getResources().getString(R.string.app_name);
        File file = new File(savedFolderPath);
        Log.e("gifPathFile", ":" + file.getAbsolutePath());
        savedFiles = file.listFiles();
        imgWidthHeight = Resources.getSystem().getDisplayMetrics().widthPixels;
        imgHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        // The context must implement OnRecyclerItemClickListener, or this cast throws
        // ClassCastException.
        onRecyclerItemClickListener = (OnRecyclerItemClickListener) this.context;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.individual,parent,false);
        return new MyViewHolder(view);
    }

    @SuppressLint("SuspiciousIndentation")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Positions index savedFiles directly, in the order that listFiles returned.
        String filePath = savedFiles[position].getPath();
        if (filePath!=null){
            // Decodes the file at full resolution on the main thread, with no downscaling.
            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
            holder.iv_file_id.setImageBitmap(bitmap);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.iv_file_id.getLayoutParams();
            // A "width:height" ratio from the decoded bitmap, such as "1080:1920", lets the
            // constraint layout size the cell to the image shape. A subfolder or a file that is no
            // picture decodes to null and keeps the cell's ratio.
            if (bitmap != null) layoutParams.dimensionRatio = bitmap.getWidth() + ":" + bitmap.getHeight();
            holder.iv_file_id.setLayoutParams(layoutParams);
        }
        holder.iv_file_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured when the cell was bound.
                onRecyclerItemClickListener.onRecycleItemClick(MyWorkAdapter.this,position);
            }
        });
        holder.iv_file_id.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                onRecyclerItemClickListener.onRecycleItemLongClick(MyWorkAdapter.this, view, position);
                // Returning true consumes the long press, so the ordinary click does not fire
                // after it.
                return true;
            }
        });

    }

    @Override
    public int getItemCount() {
        // A missing folder (null) and an empty one both show the same toast and report zero items.
        if (savedFiles == null){
            Toast.makeText(context, " No Saved Files! ", Toast.LENGTH_SHORT).show();
            return 0;
        }
        if (savedFiles.length == 0 ) {
            Toast.makeText(context, " No Saved Files! ", Toast.LENGTH_SHORT).show();
            return 0;
        }
        else {
            return savedFiles.length;
        }
    }
    public class MyViewHolder extends RecyclerView.ViewHolder{
        ImageView iv_file_id;
        CardView parentLayout;
        public MyViewHolder(@NonNull View itemView) {

            super(itemView);
            iv_file_id= itemView.findViewById(R.id.iv_file_id);
        }
    }
    public interface OnRecyclerItemClickListener{
        void onRecycleItemClick(MyWorkAdapter myWorksAdapter, int position);

        void onRecycleItemLongClick(MyWorkAdapter myWorksAdapter, View view, int position);
    }
    public File[] getSavedFiles() {
        // Returns the adapter's own array, so indices match what the grid shows.
        return savedFiles;

    }
}

package com.example.shapecollagenew.Shape;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.example.shapecollagenew.Activities.SaveActivity;
import com.example.shapecollagenew.Activities.Shape_Activity;
import com.example.shapecollagenew.R;
import com.example.shapecollagenew.SectionRecyclerview.DataModel;
import com.example.shapecollagenew.Util.Util;
import com.example.shapecollagenew.view.HorizontalListView;

import java.util.ArrayList;

/**
 * The creative collage: the selected photos in a grid, cut to the chosen shape. Extra "post" is
 * the shape's position among all of Shape_Activity's shapes; the strip below switches shapes.
 */
public class ShapeCreativeActivity extends AppCompatActivity {
    public static ArrayList<Bitmap> SelectedImageList = new ArrayList<>();

    private int[] shapes;
    private ImageView imageViewmask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fortesting_layout);
        RelativeLayout layoutContain = findViewById(R.id.layout_contain);
        GridView grid = findViewById(R.id.grid);
        imageViewmask = findViewById(R.id.imageViewmask);
        HorizontalListView hlv = findViewById(R.id.hlv);

        ArrayList<Integer> all = new ArrayList<>();
        for (DataModel section : Shape_Activity.SECTIONS) {
            for (Integer shape : section.getImageList()) {
                all.add(shape);
            }
        }
        shapes = new int[all.size()];
        for (int i = 0; i < shapes.length; i++) {
            shapes[i] = all.get(i);
        }

        // A near-square grid; the photos repeat to fill its last row, so the shape has no hole.
        int count = SelectedImageList.size();
        int columns = (int) Math.ceil(Math.sqrt(count));
        int rows = (count + columns - 1) / columns;
        ArrayList<Bitmap> cells = new ArrayList<>();
        for (int i = 0; i < columns * rows; i++) {
            cells.add(SelectedImageList.get(i % count));
        }
        grid.setNumColumns(columns);
        grid.setAdapter(new CustomGrid(this, cells));

        // The mask keeps the photos only where the shape is (DST_IN); the container's own layer
        // keeps the cut from reaching the window beneath.
        Paint maskPaint = new Paint();
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        imageViewmask.setLayerType(View.LAYER_TYPE_HARDWARE, maskPaint);
        layoutContain.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        imageViewmask.setImageResource(shapes[getIntent().getIntExtra("post", 0)]);

        hlv.setAdapter(new HLVAdapter(this, shapes));
        hlv.setOnItemClickListener((parent, view, position, id) -> imageViewmask.setImageResource(shapes[position]));

        findViewById(R.id.save).setOnClickListener(v -> {
            Bitmap bitmap = Bitmap.createBitmap(layoutContain.getWidth(), layoutContain.getHeight(), Bitmap.Config.ARGB_8888);
            layoutContain.draw(new Canvas(bitmap));
            Util.finalSaveBitmap = bitmap;
            SaveActivity.orgWidth = bitmap.getWidth();
            SaveActivity.orgHeight = bitmap.getHeight();
            startActivity(new Intent(ShapeCreativeActivity.this, SaveActivity.class));
        });
    }
}

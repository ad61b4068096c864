/*
 * Shows the three shape sections in a three-column grid, each as a header row followed by its
 * shapes. The section adapter builds the rows, and the span lookup makes every header full width.
 */
package com.example.shapecollagenew.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapecollagenew.R;
import com.example.shapecollagenew.SectionRecyclerview.DataModel;
import com.example.shapecollagenew.SectionRecyclerview.RecyclerViewSectionAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * The creative collage's shapes, section by section. Tapping one opens ShapeCreativeActivity.
 */
public class Shape_Activity extends AppCompatActivity {
    /**
     * Used both as the grid's column count and as a header's span, so the two stay equal.
     */
    private static final int COLUMNS = 3;

    /** ShapeCreativeActivity lays these shapes end to end: "post" indexes that list. */
    public static final List<DataModel> SECTIONS = Arrays.asList(
            new DataModel("Heart", new Integer[]{R.drawable.heartmain1, R.drawable.heartmain2, R.drawable.heartmain3}),
            new DataModel("Animals", new Integer[]{R.drawable.animalsmain1, R.drawable.animalsmain2, R.drawable.animalsmain3}),
            new DataModel("Alphabet", new Integer[]{R.drawable.alphabetmain1, R.drawable.alphabetmain2, R.drawable.alphabetmain3}));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shape_);

        RecyclerView rvShape = findViewById(R.id.rv_shape);
        RecyclerViewSectionAdapter adapter = new RecyclerViewSectionAdapter(this, SECTIONS);
        GridLayoutManager layoutManager = new GridLayoutManager(this, COLUMNS);
        // Headers take the whole row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A header spans all 3 columns, so it sits alone on its row, and each section's 3
                // shapes then fill exactly one row beneath it.
                return adapter.isHeader(position) ? COLUMNS : 1;
            }
        });
        // The span lookup is set on the manager before the manager is attached, so the first
        // layout already uses it.
        rvShape.setLayoutManager(layoutManager);
        rvShape.setAdapter(adapter);
    }
}

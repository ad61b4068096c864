package com.example.shapecollagenew.Shape;

import android.graphics.Bitmap;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

// SKELETON: filled in by the creative-collage work.
public class ShapeCreativeActivity extends AppCompatActivity {
    public static ArrayList<Bitmap> SelectedImageList = new ArrayList<>();
}

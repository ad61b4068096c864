package com.example.shapecollagenew.Activities;

import androidx.appcompat.app.AppCompatActivity;

// SKELETON: filled in by the start work.
public class Home_Activity extends AppCompatActivity {
    public static boolean checkPngOrJpeg = false;
}

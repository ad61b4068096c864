package com.example.shapecollagenew.Activities;

import androidx.appcompat.app.AppCompatActivity;

// SKELETON: filled in by the creative-collage work.
public class Shape_Activity extends AppCompatActivity {
}

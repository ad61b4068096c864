package com.example.shapecollagenew.Activities;

import androidx.appcompat.app.AppCompatActivity;

// SKELETON: filled in by the start work.
public class PermissionActivity extends AppCompatActivity {
}

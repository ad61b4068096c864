package com.example.shapecollagenew.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.example.shapecollagenew.MyWork.MyWork;
import com.example.shapecollagenew.Shape.ShapeCreativeActivity;
import com.example.shapecollagenew.databinding.ContentMainBinding;
import com.example.shapecollagenew.newGallery.MultiCustomGalleryUI;

/**
 * Home: the Shape collage path, the Creative collage path and My Work.
 */
public class Home_Activity extends AppCompatActivity {
    /**
     * True once a background is chosen in the collage screen; the save screen then offers JPG.
     */
    public static boolean checkPngOrJpeg = false;

    ContentMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ContentMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Shape collage: the gallery with no tag leads on to CollageShapeActivity.
        binding.ivShapeCollage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new collage starts with no photos, as CollageShapeActivity's back leaves it.
                ShapeCreativeActivity.SelectedImageList.clear();
                startActivity(new Intent(Home_Activity.this, MultiCustomGalleryUI.class));
            }
        });
        // Creative collage: the gallery tagged "OLD" leads on to Shape_Activity.
        binding.ivCreativeCollage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShapeCreativeActivity.SelectedImageList.clear();
                Intent intent = new Intent(Home_Activity.this, MultiCustomGalleryUI.class);
                intent.putExtra("oldClick", "OLD");
                startActivity(intent);
            }
        });
        binding.llMywork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Home_Activity.this, MyWork.class));
            }
        });
    }
}

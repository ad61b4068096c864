package com.example.shapecollagenew.Activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.example.shapecollagenew.R;

/**
 * The launcher. Asks for the permission to read the gallery, then opens Home_Activity and
 * finishes. If it is refused, the screen stays and says why, with a button to ask again.
 */
public class PermissionActivity extends AppCompatActivity {
    private static final int REQUEST_READ_IMAGES = 101;

    // Android 13 split the storage permission; its images part is the one the gallery needs.
    private static final String READ_PERMISSION = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;

    View permissionLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);
        permissionLayout = findViewById(R.id.container);
        findViewById(R.id.btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                askPermission();
            }
        });

        if (ContextCompat.checkSelfPermission(this, READ_PERMISSION) == PackageManager.PERMISSION_GRANTED) {
            openHome();
        } else {
            askPermission();
        }
    }

    private void askPermission() {
        ActivityCompat.requestPermissions(this, new String[]{READ_PERMISSION}, REQUEST_READ_IMAGES);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_READ_IMAGES) return;
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openHome();
        } else {
            // Refused: stay here and show why the permission is needed.
            permissionLayout.setVisibility(View.VISIBLE);
        }
    }

    private void openHome() {
        startActivity(new Intent(this, Home_Activity.class));
        finish();
    }
}

/*
 * Shows the finished collage bitmap inside a resizable box, lets the user change the box's aspect
 * ratio, blur backdrop and color filter, then snapshots the box and saves or shares it. Startup
 * copies the shared collage bitmap, sets up two horizontal pickers and shows the box at a square
 * fit. Each ratio pick runs TaskCreateWidthHeight, which measures rlParent, fits the ratio into it
 * and resizes clRatio through callAfterGetWH. Save and share snapshots clRatio with getCache,
 * enlarges it, and opens a first sheet with format choices and installed-app share targets kept as
 * parallel lists. The format choice opens a second sheet whose width, height and quality controls
 * feed size estimates and finally scaleBitmap and one of the two save methods, all reading the
 * shared snapshot, format flags, compressQuality and static image size in that order.
 */
package com.example.shapecollagenew.Activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapecollagenew.Adapter.SocialMediaAdapter;
import com.example.shapecollagenew.R;
import com.example.shapecollagenew.Util.Util;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

/**
 * Receives ratio picks from FitImageAdapter, filters from FilterImageAdapter and share-target taps
 * from SocialMediaAdapter, and handles the blur slider as its own SeekBar listener.
 */
public class SaveActivity extends AppCompatActivity implements FitImageAdapter.OnFitImageItemClick, FilterImageAdapter.OnFilterItemClick, SeekBar.OnSeekBarChangeListener, SocialMediaAdapter.ClickSocialItem {
    private TextView tvApply;
    private BorderMoveView ivUserBorder;
    private ImageView ivUser, ivUserBlur;
    /**
     * Quality for the next save, where 0 means no choice was made and the save button turns 0 into
     * 100; any edit of the size fields or reopening of the size sheet sets it back to 0.
     */
    int compressQuality;
    private RecyclerView rvFit, rvFilter;
    private SeekBar seekBarFilter, seekBarBlur;
    private Bitmap userBitmap;
    private RelativeLayout rlParent, clRatio;
    SocialMediaAdapter adapter;
    private ImageView iconCross;
    private SpinKitView pd;
    Dialog waitDialog_x;
    TextWatcher watcher_Height;
    TextWatcher watcher_Width;
    /**
     * Aspect ratios as width and height pairs, 18 in all. onFitImageRatioClick reads entry pos - 1
     * for every position above 0, and both parts are multiplied by 10 before fitting, so {16, 9}
     * becomes a 160x90 target.
     */
    int[][] fitRatioList = {
            {1, 1}, {16, 9}, {2, 1},
            {1, 1}, {9, 16}, {2, 1}, {3, 1},
            {1, 1},
            {1, 1}, {2, 3}, {1, 1},
            {16, 9}, {7, 10}, {5, 8}, {1, 2},
            {5, 4},
            {3, 4}, {4, 3},
    };


    boolean isblend = false;
    private ConstraintLayout clFilterOption;
    public static int orgWidth, orgHeight;
    /**
     * Pixel size of the enlarged snapshot, set by clickSaveAndShare; the size fields start at
     * these values and may not go above them.
     */
    public static int  img_width, img_height;
    /**
     * The format sheet and the size and quality sheet; the second one's back arrow shows the first
     * again, so both objects are kept after being dismissed.
     */
    public BottomSheetDialog bottomSheetDialog, bottomSheetDialogJPG;
    private boolean isOrignal = true;
    /**
     * These three lists are parallel: one index in each describes the same share target, and that
     * index is the adapter position that clickSocialData receives.
     */
    ArrayList<Bitmap> iconsList = new ArrayList<>();
    ArrayList<String> iconsListName = new ArrayList<>();
    ArrayList<String> packageName = new ArrayList<>();
    Uri fUri;
    /**
     * Which format the size and quality sheet serves; clickPNG selects the PNG estimate and the
     * PNG save path.
     */
    boolean clickPNG  = false;
    boolean clickJPG  = false;
    /**
     * Snapshot of clRatio taken by clickSaveAndShare and shared by both sheets; the save button
     * replaces it with its resized copy before writing.
     */
    private Bitmap savepicbmp;
    /**
     * Last width parsed by the width watcher, reused by the minimum-size corrections in both Done
     * handlers.
     */
    int enteredValue=0;
    /**
     * Last estimated file size in kilobytes, formatted into tv_file_size.
     */
    float txtValue;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title bar must be removed before setContentView, since window features cannot be
        // requested once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_save);

        ivUser = findViewById(R.id.ivUser);
        ivUserBorder = findViewById(R.id.ivUserBorder);
        ivUserBlur = findViewById(R.id.ivUserBlur);
        rvFit = findViewById(R.id.rvFit);
        rvFilter = findViewById(R.id.rvFilter);
        seekBarFilter = findViewById(R.id.seekBarFilter);
        seekBarBlur = findViewById(R.id.seekBarBlur);
        rlParent = findViewById(R.id.rlParent);
        clRatio = findViewById(R.id.clRatio);
        clFilterOption = findViewById(R.id.clFilterOption);
        iconCross = findViewById(R.id.iconCross);
        pd = findViewById(R.id.spin_kit);
        tvApply = findViewById(R.id.tvDone);

        // Without a collage from the previous screen a bundled drawable is shown; otherwise a
        // mutable ARGB_8888 copy is taken so this screen works on its own bitmap.
        if (Util.finalSaveBitmap == null) {
            userBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.animals12);
        } else {
            userBitmap = Util.finalSaveBitmap.copy(Bitmap.Config.ARGB_8888, true);
        }
        ivUser.setImageBitmap(userBitmap);
        // The blur step gets its own copy of the bitmap rather than userBitmap itself.
        BlurBuilder builder = new BlurBuilder();
        ivUserBlur.setImageBitmap(builder.blur(this, userBitmap.copy(Bitmap.Config.ARGB_8888, true)));


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SaveActivity.this, RecyclerView.HORIZONTAL, false);
        rvFit.setLayoutManager(linearLayoutManager);
        rvFit.setAdapter(new FitImageAdapter(SaveActivity.this));

        rvFilter.setLayoutManager(new LinearLayoutManager(SaveActivity.this, LinearLayoutManager.HORIZONTAL, false));
        rvFilter.setAdapter(new FilterImageAdapter(SaveActivity.this));



        // Listeners
        seekBarFilter.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Passes the raw progress to the border view's setAlpha(int); the blur slider
                // instead divides by 100.
                ivUserBorder.setAlpha(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        seekBarBlur.setOnSeekBarChangeListener(this);


        isOrignal = true;
        // Startup uses the same square fit as ratio position 0: both sides come from
        // fitRatioList[0][0] times 10, a 10x10 target, and the sharp layer, blurred layer and blur
        // slider stay hidden.
        new TaskCreateWidthHeight(rlParent, fitRatioList[0][0]*10, fitRatioList[0][0]*10, SaveActivity.this).execute();
        ivUserBlur.setVisibility(View.INVISIBLE);
        ivUser.setVisibility(View.INVISIBLE);
        seekBarBlur.setVisibility(View.INVISIBLE);

        // progress dialog
        if (isNetworkAvailable(SaveActivity.this)) {
            // With a network the spinner shows for four seconds; TaskCreateWidthHeight may hide it
            // earlier when its fit finishes.
            pd.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    pd.setVisibility(View.INVISIBLE);
                }
            }, 4000);
        }
    }


    /**
     * Asks the in-app review service for review info and, only when that request succeeds,
     * launches the review flow over this activity; exceptions and the flow's result are ignored,
     * so the caller learns nothing either way.
     */
    public void showRateApp() {
        ReviewManager manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            try {
                if (task.isSuccessful())
                {
                    ReviewInfo reviewInfo = task.getResult();
                    Task<Void> flow = manager.launchReviewFlow(SaveActivity.this, reviewInfo);
                    flow.addOnCompleteListener(task2 -> {
                        // The flow has finished.
                    });
                }
            } catch (Exception exception) {
            }
        });
    }


    /**
     * True only when an active network exists and reports itself connected; no active network
     * gives false.
     */
    public boolean isNetworkAvailable(Context c) {
        ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onFitImageRatioClick(int pos) {
        if (pos == 0) {
            isOrignal = true;
            new TaskCreateWidthHeight(rlParent, fitRatioList[pos][0]*10, fitRatioList[pos][0]*10, SaveActivity.this).execute();
            ivUserBlur.setVisibility(View.INVISIBLE);
            ivUser.setVisibility(View.INVISIBLE);
            seekBarBlur.setVisibility(View.INVISIBLE);
        } else {
            isOrignal = false;
            ivUserBlur.setVisibility(View.VISIBLE);
            ivUser.setVisibility(View.VISIBLE);
            seekBarBlur.setVisibility(View.VISIBLE);
            new TaskCreateWidthHeight(rlParent, fitRatioList[pos - 1][0]*10, fitRatioList[pos - 1][1]*10, SaveActivity.this).execute();
        }


    }


    // The filtered copy is drawn over the original, at the strength seekBarFilter sets.
    @Override
    public void onFilterClick(ColorFilter filter) {
        ivUserBorder.setColorFilter(filter);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // Progress 50 sets the blurred layer to alpha 0.5.
        ivUserBlur.setAlpha(i / 100f);
    }

    /**
     * Renders the view into a bitmap that is density times its pixel size in each direction,
     * because the canvas is scaled by the same factor before drawing; at density 3 a 1000x600 view
     * gives 3000x1800. The view's clip bounds are set to that enlarged size first.
     */
    public Bitmap getCache(View view) {
        float viewDensity = view.getResources().getDisplayMetrics().density;
        int width = (int) (viewDensity * view.getWidth());
        int height = (int) (viewDensity * view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(viewDensity, viewDensity);
        view.setClipBounds(new Rect(0, 0, width, height));
        view.draw(canvas);
        return bitmap;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void clickSocialData(int position) {

        // Each tap first writes the snapshot as a quality-100 JPEG into Pictures under the app
        // name; an IOException there ends the tap with an unchecked exception before any share
        // starts.
        try {
            fUri = saveImageQ(SaveActivity.this, savepicbmp, getResources().getString(R.string.app_name), 100);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        // A single space marks the trailing More entry; any other value is the package to send to
        // directly.
        String value = packageName.get(position);
        if (!Objects.equals(value, " ")) {
            try {
                // The second setType replaces the first, so the intent goes out as image/jpeg
                // carrying both the text and the saved file's URI, and the read grant lets the
                // target open that URI.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.setPackage(value);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "The text you wanted to share");
                shareIntent.putExtra(android.content.Intent.EXTRA_STREAM, fUri);
                shareIntent.setType("image/jpeg");
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(shareIntent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "App have not been installed.", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("market://details?id=" + value));
                startActivity(intent);
            }
        } else {
            // More opens the system chooser with a fresh MediaStore copy in JPEG or PNG, chosen by
            // the home screen's format flag; the URI saved above is not used on this path.
            if (Home_Activity.checkPngOrJpeg==true){
                toShare(savepicbmp);

            }else {
                toSharePNG(savepicbmp);
            }
        }
    }


    /**
     * Resizes clRatio to the fitted size and passes userBitmap with the same size to the border
     * view, so the image view works with the new box size.
     */
    public void callAfterGetWH(int w, int h) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) clRatio.getLayoutParams();
        layoutParams.width = w;
        layoutParams.height = h;
        clRatio.setLayoutParams(layoutParams);
        ivUserBorder.setBitmap(userBitmap, w, h);
    }

    public void clickBack(View view) {
        onBackPressed();
    }

    /**
     * The icon, name and package lists are cleared before the share sheet rebuilds them.
     */
    public void clickSaveAndShare(View view) {

        iconsList.clear();
        iconsListName.clear();
        packageName.clear();

        // Example: a 1000x600 box at density 3 snapshots to 3000x1800, and the 1.5 factor makes it
        // 4500x2700, which becomes the upper limit for the size fields.
        Bitmap cacheBitmap = getCache(clRatio);
        savepicbmp = cacheBitmap;
        savepicbmp = Bitmap.createScaledBitmap(savepicbmp, (int) (savepicbmp.getWidth() * 1.5F), (int) (savepicbmp.getHeight() * 1.5F), true);

        img_width=savepicbmp.getWidth();
        img_height= savepicbmp.getHeight();
        // Each sheet build appends to the three lists, so without the clearing above, repeated
        // taps would repeat targets and shift positions.
        showBottomSheetDialog(SaveActivity.this);

    }

    public void clickHome(View view) {
        // CLEAR_TOP brings back an existing home activity in this task and drops the screens above
        // it, and finish() removes this one as well.
        Intent intent = new Intent(SaveActivity.this, Home_Activity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    public void clickFilter(View view) {
        // onBackPressed closes this panel before it lets Back leave the screen.
        clFilterOption.setVisibility(View.VISIBLE);
        iconCross.setVisibility(View.VISIBLE);
        tvApply.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open filter panel and leaves the screen only when the panel is
        // already hidden.
        if (clFilterOption.getVisibility() == View.VISIBLE) {
            clFilterOption.setVisibility(View.INVISIBLE);
            iconCross.setVisibility(View.INVISIBLE);
            tvApply.setVisibility(View.INVISIBLE);

        } else {
            super.onBackPressed();
        }
    }


    /**
     * Saves as JPEG under Pictures/<child>. From Android Q on, this goes through a MediaStore row
     * with a relative path and returns its content URI. Before Q, it writes the file directly,
     * asks the media scanner to index it, and returns its FileProvider URI. The name has
     * one-second resolution, so two saves in the same second share a name.
     */
    private Uri saveImageQ(Context context, Bitmap bitmap, String child, int quality) throws IOException {
        String fileName = null;

        // create file Name with date and time
        try {
            // The pattern joins year, month, day, hour, minute and second with underscores.
            SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
            fileName = timeStampFormat.format(new Date()) + ".jpeg";
        } catch (Exception ignored) {
        }

        OutputStream outputStream = null;
        File imageFile = null;
        Uri imageUri = null;
        try {
            // On Q and later no directory is made by this code; the folder is given only through
            // RELATIVE_PATH.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = context.getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + child);

                imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                if (imageUri == null) {
                    throw new IOException("Failed to create new MediaStore record.");
                }
                outputStream = resolver.openOutputStream(imageUri);
            } else {
                File imageFileFolder = new File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES).toString() + File.separator + child);
                // mkdir makes only the last folder level; if the folder still does not exist,
                // opening the FileOutputStream throws.
                if (!imageFileFolder.exists()) {
                    imageFileFolder.mkdir();
                }
                imageFile = new File(imageFileFolder, fileName);
                outputStream = new FileOutputStream(imageFile);
            }

            // A false result from compress becomes an IOException, and the finally block still
            // closes the stream, so the caller gets the failure with no stream left open.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)) {
                throw new IOException("Failed to save bitmap.");
            }
            outputStream.flush();
        } finally {
            if (outputStream != null) {
                outputStream.close();
            }
        }
        // imageFile is only set on the pre-Q path, so only files written directly get scanned and
        // given a FileProvider URI, which another app may read.
        if (imageFile != null) {
            MediaScannerConnection.scanFile(context, new String[]{imageFile.toString()}, null, null);
            imageUri = FileProvider.getUriForFile(context, context.getString(R.string.file_provider_authority), imageFile);
        }
        return imageUri;
    }

    public void toShare(Bitmap bitmap) {
        // Writes the bitmap into a new MediaStore image row as a full-quality JPEG and shares that
        // row's URI through the chooser along with a promotional text; a write failure is only
        // printed, and the chooser still opens with the URI.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");
        share.putExtra(Intent.EXTRA_TEXT, "I love Shape Collage App. Try it \n" + "http://play.google.com/store/apps/details?id=" + getPackageName());
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "title");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        OutputStream outstream;
        try {
            outstream = getContentResolver().openOutputStream(uri);
            bitmap.copy(Bitmap.Config.ARGB_8888, false).compress(Bitmap.CompressFormat.JPEG, 100, outstream);
            outstream.close();
        } catch (Exception e) {
            System.err.println(e.toString());
        }
        share.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(share, "Share Image"));
    }


    public void toSharePNG(Bitmap bitmap) {
        // Same steps as toShare, except the row is typed image/png and the data is written as PNG.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/png");
        share.putExtra(Intent.EXTRA_TEXT, "I love Shape Collage App. Try it \n" + "http://play.google.com/store/apps/details?id=" + getPackageName());
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "title");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        OutputStream outstream;
        try {
            outstream = getContentResolver().openOutputStream(uri);
            bitmap.copy(Bitmap.Config.ARGB_8888, false).compress(Bitmap.CompressFormat.PNG, 100, outstream);
            outstream.close();
        } catch (Exception e) {
            System.err.println(e.toString());
        }
        share.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(share, "Share Image"));
    }





    /**
     * Same flow as saveImageQ with a .png name, PNG data and the image/png type. Before Q it
     * returns the file's own file URI from Uri.fromFile, not a FileProvider URI.
     */
    private Uri saveImageQPNG(Context context, Bitmap bitmap, String child, int quality) throws IOException {
        String fileName = null;

        // create file Name with date and time
        try {
            SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
            fileName = timeStampFormat.format(new Date()) + ".png";
        } catch (Exception ignored) {
        }

        OutputStream outputStream = null;
        File imageFile = null;
        Uri imageUri = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = context.getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + child);

                imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                if (imageUri == null) {
                    throw new IOException("Failed to create new MediaStore record.");
                }
                outputStream = resolver.openOutputStream(imageUri);
            } else {
                File imageFileFolder = new File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES).toString() + File.separator + child);
                if (!imageFileFolder.exists()) {
                    imageFileFolder.mkdir();
                }
                imageFile = new File(imageFileFolder, fileName);
                outputStream = new FileOutputStream(imageFile);
            }

            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
                throw new IOException("Failed to save bitmap.");
            }
            outputStream.flush();
        } finally {
            if (outputStream != null) {
                outputStream.close();
            }
        }
        if (imageFile != null) {
            MediaScannerConnection.scanFile(context, new String[]{imageFile.toString()}, null, null);
            imageUri = Uri.fromFile(imageFile);
        }
        return imageUri;
    }

    @SuppressLint("MissingInflatedId")
    private void showBottomSheetDialog(Context context) {

        bottomSheetDialog = new BottomSheetDialog(SaveActivity.this, R.style.SheetDialog);
        bottomSheetDialog.setContentView(R.layout.bottomsheeter_download);
        bottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        LinearLayout llJPG = bottomSheetDialog.findViewById(R.id.ll_save_jpg);
        LinearLayout llPNG = bottomSheetDialog.findViewById(R.id.ll_save_png);
        LinearLayout llClose = bottomSheetDialog.findViewById(R.id.ll_close);
        RecyclerView socialItems = bottomSheetDialog.findViewById(R.id.social_items);

        // With the home screen's flag set both formats are offered, otherwise only PNG; INVISIBLE
        // keeps the JPG row's space in the layout.
        if (Home_Activity.checkPngOrJpeg==true) {
            llJPG.setVisibility(View.VISIBLE);
            llPNG.setVisibility(View.VISIBLE);
        }else {
            llJPG.setVisibility(View.INVISIBLE);
            llPNG.setVisibility(View.VISIBLE);
        }
        // check INSTALLED APPS ON DEVICE
        PackageManager packageManager = context.getPackageManager();

        boolean isWahatsupAppInstalled = isPackageInstalled("com.whatsapp", packageManager);
        boolean isInstagramInstalled = isPackageInstalled("com.instagram.android", packageManager);
        boolean isFacebookInstalled = isPackageInstalled("com.facebook.katana", packageManager);
        boolean isSnapchatInstalled = isPackageInstalled("com.snapchat.android", packageManager);
        boolean isPinterestInstalled = isPackageInstalled("com.pinterest", packageManager);
        boolean isLinkdInInstalled = isPackageInstalled("com.linkedin.android", packageManager);
        boolean isReddidInstalled = isPackageInstalled("com.reddit.frontpage", packageManager);
        boolean isViberInstalled = isPackageInstalled("com.viber.voip", packageManager);


        if (isWahatsupAppInstalled == true) {
            Bitmap wahatsUp_icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.whatsapp_icon);
            iconsList.add(wahatsUp_icon);
            iconsListName.add("WhatsApp");
            packageName.add("com.whatsapp");
        }
        if (isInstagramInstalled == true) {
            Bitmap instagram_icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.instagram_icon);
            iconsList.add(instagram_icon);
            iconsListName.add("Instagram");
            packageName.add("com.instagram.android");
        }
        if (isFacebookInstalled == true) {
            Bitmap facebook_icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.facebook_icon);
            iconsList.add(facebook_icon);
            iconsListName.add("Facebook");
            packageName.add("com.facebook.katana");
        }
        if (isSnapchatInstalled == true) {
            Bitmap snapchat_icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.snapchat_icon);
            iconsList.add(snapchat_icon);
            iconsListName.add("Snapchat");
            packageName.add("com.snapchat.android");
        }
        if (isPinterestInstalled == true) {
            Bitmap pinterest_icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.pinterest_icon);
            iconsList.add(pinterest_icon);
            iconsListName.add("Pinterest");
            packageName.add("com.pinterest");
        }
        if (isLinkdInInstalled == true) {
            Bitmap linkdInIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.linkdin_icon);
            iconsList.add(linkdInIcon);
            iconsListName.add("Linkedin");
            packageName.add("com.linkedin.android");
        }
        if (isReddidInstalled == true) {
            Bitmap reddit_icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.reddit_icon);
            iconsList.add(reddit_icon);
            iconsListName.add("Reddit");
            packageName.add("com.reddit.frontpage");
        }
        if (isViberInstalled == true) {
            Bitmap viber_icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.viber_icon);
            iconsList.add(viber_icon);
            iconsListName.add("Viber");
            packageName.add("com.viber.voip");
        }


        Bitmap more_icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.more_icon);
        iconsList.add(more_icon);
        iconsListName.add("More");
        packageName.add(" ");
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(SaveActivity.this, 5, RecyclerView.VERTICAL, false);
        socialItems.setLayoutManager(layoutManager);
        adapter = new SocialMediaAdapter(SaveActivity.this, iconsList, iconsListName);
        socialItems.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Each format row sets its flag, clears any earlier quality choice and opens the size and
        // quality sheet, then hides this sheet, which the second sheet's back arrow can show
        // again.
        llJPG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                clickPNG = false;
                clickJPG = true;
                compressQuality = 0;
                showBottomSheetSaveAsJPG(SaveActivity.this);
                bottomSheetDialog.dismiss();
            }
        });


        llPNG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                clickPNG = true;
                clickJPG = false;
                compressQuality = 0;
                showBottomSheetSaveAsJPG(SaveActivity.this);
                bottomSheetDialog.dismiss();
                Toast.makeText(context, "Please Wait", Toast.LENGTH_SHORT).show();
            }
        });

        llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();

            }
        });
        bottomSheetDialog.show();
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed or not
     * visible to this app, and the probe turns that into false.
     */
    private boolean isPackageInstalled(String packageName, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Builds the size and quality sheet for the format in clickPNG. It fills the size fields from
     * img_width and img_height, shows a first estimate at quality 100, and wires the two fields so
     * that editing one recomputes the other at the snapshot's aspect ratio. The quality bar, shown
     * for JPG only, refines the estimate, and the save button scales and writes the file.
     */
    private void showBottomSheetSaveAsJPG(Context context) {

        bottomSheetDialogJPG = new BottomSheetDialog(SaveActivity.this, R.style.SheetDialog);
        bottomSheetDialogJPG.setContentView(R.layout.bottomsheeter_save_jpg);
        bottomSheetDialogJPG.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        SeekBar seekQuality = bottomSheetDialogJPG.findViewById(R.id.sb_quality);
        TextView txt_seek = bottomSheetDialogJPG.findViewById(R.id.tv_seekbar_value);
        TextView tv_file_size = bottomSheetDialogJPG.findViewById(R.id.tv_file_size);
        ImageView iv_jpg_back = bottomSheetDialogJPG.findViewById(R.id.jpg_back);
        EditText et_height = bottomSheetDialogJPG.findViewById(R.id.et_height);
        EditText et_width = bottomSheetDialogJPG.findViewById(R.id.et_width);
        LinearLayout llQuality = bottomSheetDialogJPG.findViewById(R.id.ll_quality);
        TextView tvQuality = bottomSheetDialogJPG.findViewById(R.id.tv_quality);
        TextView reccentTxt = bottomSheetDialogJPG.findViewById(R.id.recent_text);
        LinearLayout llSave = bottomSheetDialogJPG.findViewById(R.id.ll_saveButton);

        // PNG hides the quality controls because PNG has no quality setting; the estimate still
        // runs at the full snapshot size.
        if (clickPNG) {
            llQuality.setVisibility(View.INVISIBLE);
            tvQuality.setVisibility(View.INVISIBLE);
            reccentTxt.setText("Save as PNG");
            txtValue = updateBitmapSizePNG(100, savepicbmp,savepicbmp.getWidth(),savepicbmp.getHeight());
            tv_file_size.setText(getString(R.string.file_size, txtValue));

        }else {
            llQuality.setVisibility(View.VISIBLE);
            tvQuality.setVisibility(View.VISIBLE);
            reccentTxt.setText("Save as JPG");
            txtValue = updateBitmapSize(100, savepicbmp,savepicbmp.getWidth(),savepicbmp.getHeight());
            tv_file_size.setText(getString(R.string.file_size, txtValue));

        }
        // The fields are filled before any watcher is attached, so these two setText calls run no
        // watcher.
        et_width.setText(String.valueOf(img_width));
        et_height.setText(String.valueOf(img_height));


        // Both watchers capture the starting size, so the ratio always comes from the full
        // snapshot, not from the last typed value.
        watcher_Width = new TextWatcher() {
            int cursorpos;
            int temp_width = img_width;

            // Removing the height watcher before this change and adding it back afterwards keeps
            // the height update below from firing the height watcher, which would rewrite width in
            // turn and loop.
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (et_width.getText().length() > 0) {
                    et_height.removeTextChangedListener(watcher_Height);
                }
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                compressQuality = 0;
                try {
                    // Example: on a 4500x2700 snapshot, typing 3000 sets height to 3000 / 4500 *
                    // 2700 = 1800. Empty or non-numeric text throws NumberFormatException, which
                    // is caught and changes nothing.
                    enteredValue = Integer.parseInt(s.toString());
                    if (enteredValue <= img_width) {
                        if (et_width.getText().length() > 0 && enteredValue > 0) {
                            cursorpos = et_width.getSelectionStart();
                            int height_value = (int) (((float) enteredValue / temp_width) * img_height);
                            et_height.setText(String.valueOf(height_value));
                            et_width.setSelection(cursorpos);
                        }
                    } else {
                        // A width above the snapshot's resets both fields to the full size and
                        // shows the limit; writing img_width back re-enters this watcher through
                        // the first branch.
                        if (img_width != Integer.parseInt(et_width.getText().toString())) {
                            et_width.setText(String.valueOf(img_width));
                            et_height.setText(String.valueOf(img_height));
                            et_width.setCursorVisible(false);
                            Toast.makeText(context, "Image cannot be larger than " + img_width + " * " + img_height, Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (NumberFormatException nfe) {
                }
            }
            public void afterTextChanged(Editable s) {
                if (et_width.getText().length() > 0) {
                    et_height.addTextChangedListener(watcher_Height);
                }
            }
        };
        // On Enter or Done with both fields filled, a width of 50 or less is raised to 50 with a
        // warning and the estimate is redone for the sizes now in the fields; an empty field also
        // gets a width of 50. Returning false leaves the action to the keyboard's default
        // handling.
        et_width.setOnEditorActionListener((v, actionId, event) -> {
            compressQuality = 0;
            if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                if (et_height.getText().length() > 0 && et_width.getText().length() > 0) {
                    int width_value = Integer.parseInt(et_width.getText().toString());
                    if (width_value <= 50) {
                        Toast.makeText(context, "Image cannot be Smaller than 50x50", Toast.LENGTH_SHORT).show();
                        // This height comes from enteredValue, the last width the watcher parsed,
                        // divided by the width just read; setting width to 50 afterwards runs the
                        // width watcher, which then recomputes height from 50.
                        et_height.setText(String.valueOf((int) (((float) enteredValue / width_value) * img_height)));
                        et_width.setText("50");
                    }

                    if (clickPNG) {
                        txtValue = updateBitmapSizePNG(100, savepicbmp, Integer.parseInt(et_width.getText().toString()), Integer.parseInt(et_height.getText().toString()));
                        tv_file_size.setText(getString(R.string.file_size, txtValue));

                    }else {
                        txtValue = updateBitmapSize(100, savepicbmp, Integer.parseInt(et_width.getText().toString()), Integer.parseInt(et_height.getText().toString()));
                        tv_file_size.setText(getString(R.string.file_size, txtValue));
                    }

                }

                else {
                    Toast.makeText(context, "Image cannot be Smaller than 50x50", Toast.LENGTH_SHORT).show();
                    et_height.setText(String.valueOf((int) (((float) enteredValue / 50) * img_height)));
                    et_width.setText("50");
                }
                et_width.setCursorVisible(false);
            }
            return false;
        });

        // Mirror of the width watcher: it removes and re-adds watcher_Width around its change and
        // sets width to entered / img_height * img_width, so 1350 on a 4500x2700 snapshot gives
        // 2250. It parses into a local, not into enteredValue.
        watcher_Height = new TextWatcher() {
            int curpos;
            int temp_height = img_height;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                if (et_height.getText().length() > 0) {
                    et_width.removeTextChangedListener(watcher_Width);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                compressQuality = 0;
                Integer entered_value;
                try {
                    entered_value = Integer.parseInt(s.toString());
                    if (entered_value <= img_height) {
                        if (et_height.getText().length() > 0 && entered_value > 0) {

                            curpos = et_height.getSelectionStart();
                            int width_value = (int) (((float) entered_value / temp_height) * img_width);
                            et_width.setText(String.valueOf(width_value));
                            et_height.setSelection(curpos);
                        }
                    } else {
                        if (img_height != Integer.parseInt(et_height.getText().toString())) {
                            et_height.setText(String.valueOf(img_height));
                            et_width.setText(String.valueOf(img_width));
                            et_height.setCursorVisible(false);
                            Toast.makeText(context, "Image cannot be larger than " + img_width + " * " + img_height, Toast.LENGTH_SHORT).show();
                        }

                    }
                } catch (NumberFormatException nfe) {
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (et_height.getText().length() > 0) {
                    et_width.addTextChangedListener(watcher_Width);
                }
            }
        };
        // Touching either field shows its cursor again after Done or a reset hid it; returning
        // false lets the touch still place the cursor and open the keyboard.
        et_height.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                et_height.setCursorVisible(true);
                return false;
            }
        });
        et_width.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                et_width.setCursorVisible(true);
                return false;
            }
        });

        // Same handling as the width field's Done action, except that a height of 0 or less also
        // triggers the correction to a width of 50.
        et_height.setOnEditorActionListener((v, actionId, event) -> {
            compressQuality = 0;
            if ((event != null && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) || (actionId == EditorInfo.IME_ACTION_DONE)) {
                if (et_height.getText().length() > 0 && et_width.getText().length() > 0) {
                    int width_value = Integer.parseInt(et_width.getText().toString());
                    int height_value = Integer.parseInt(et_height.getText().toString());
                    if (width_value <= 50 || height_value <= 0) {
                        Toast.makeText(context, "Image cannot be Smaller than 50x50", Toast.LENGTH_SHORT).show();
                        et_height.setText(String.valueOf((int) (((float) enteredValue / width_value) * img_height)));
                        et_width.setText("50");
                    }

                    if (clickPNG) {
                        txtValue = updateBitmapSizePNG(100, savepicbmp, Integer.parseInt(et_width.getText().toString()), Integer.parseInt(et_height.getText().toString()));
                        tv_file_size.setText(getString(R.string.file_size, txtValue));
                    }
                    else {
                        txtValue = updateBitmapSize(100, savepicbmp, Integer.parseInt(et_width.getText().toString()), Integer.parseInt(et_height.getText().toString()));
                        tv_file_size.setText(getString(R.string.file_size, txtValue));
                    }
                } else {
                    Toast.makeText(context, "Image cannot be Smaller than 50x50", Toast.LENGTH_SHORT).show();
                    et_height.setText(String.valueOf((int) (((float) enteredValue / 50) * img_height)));
                    et_width.setText("50");
                }
                et_height.setCursorVisible(false);

            }
            return false;
        });


        et_width.addTextChangedListener(watcher_Width);
        et_height.addTextChangedListener(watcher_Height);


        // Back returns to the format sheet, which was dismissed but kept.
        iv_jpg_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialogJPG.dismiss();
                bottomSheetDialog.show();

            }
        });

        seekQuality.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // The quality has a floor of 30. Lower slider positions are pushed back to 30 and
                // estimated at 30, and compressQuality stores the clamped value used when saving.
                // With a size field empty there is no size to estimate, so nothing changes.
                if (et_width.getText().length() == 0 || et_height.getText().length() == 0) return;
                if (progress >= 30) {
                    txtValue = updateBitmapSize(progress, savepicbmp, Integer.parseInt(et_width.getText().toString()), Integer.parseInt(et_height.getText().toString()));
                    compressQuality = progress;
                    seekBar.setProgress(progress);
                    txt_seek.setText(progress + "%");
                    tv_file_size.setText(getString(R.string.file_size, txtValue));
                    txt_seek.setX(seekBar.getX());

                } else {
                    txtValue = updateBitmapSize(30, savepicbmp, Integer.parseInt(et_width.getText().toString()), Integer.parseInt(et_height.getText().toString()));
                    compressQuality = 30;
                    // Setting 30 calls this listener again with 30, which then takes the first
                    // branch.
                    seekBar.setProgress(30);
                    txt_seek.setText(30 + "%");
                    tv_file_size.setText(getString(R.string.file_size, txtValue));
                }


            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        llSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both fields must hold a size, or nothing is saved. The toast tells whether the
                // save worked.
                if (et_width.getText().length() == 0 || et_height.getText().length() == 0) {
                    Toast.makeText(context, "Image cannot be Smaller than 50x50", Toast.LENGTH_SHORT).show();
                    return;
                }
                int compressFinalWidth = Integer.parseInt(et_width.getText().toString());
                int compressFinalHeight = Integer.parseInt(et_height.getText().toString());
                // The arguments go height first into scaleBitmap's width slot; scaleBitmap swaps
                // them back when it builds the bitmap, keeping the typed width for a landscape
                // snapshot or the typed height for a portrait one and deriving the other side from
                // the aspect ratio.
                savepicbmp = scaleBitmap(savepicbmp, compressFinalHeight, compressFinalWidth);
                // 0 means the quality bar was not moved since the sheet opened or the sizes last
                // changed, so the save uses full quality.
                if (compressQuality == 0){
                    compressQuality = 100;
                }
                try {
                    if (clickPNG){
                        saveImageQPNG(SaveActivity.this, savepicbmp, getResources().getString(R.string.app_name),compressQuality);
                    }
                    else {
                        saveImageQ(SaveActivity.this, savepicbmp, getResources().getString(R.string.app_name), compressQuality);
                    }
                    Toast.makeText(context, "Image Saved", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(context, "Image not saved", Toast.LENGTH_SHORT).show();
                }

                // Clearing the flag before asking keeps later saves from asking again unless the
                // flag is set elsewhere.
                if (ConstantData.isShowCount) {
                    ConstantData.isShowCount = false;
                    showRateApp();
                }
                bottomSheetDialog.dismiss();
                bottomSheetDialogJPG.dismiss();
            }
        });

        bottomSheetDialogJPG.show();
        // Hides the spinner in case a sizing task or the startup timer left it showing.
        pd.setVisibility(View.INVISIBLE);
    }


    /**
     * Scales while keeping the aspect ratio: the result's width is the third argument and its
     * height the second, except one of them is recomputed from the bitmap. A wider bitmap gets its
     * height derived, a taller one its width, and a square one uses both as given. Example:
     * 4000x2000 with arguments (900, 2000) gives 4000 / 2000 = 2, height 2000 / 2 = 1000, so a
     * 2000x1000 result.
     */
    public Bitmap scaleBitmap(Bitmap bitmap, int wantedWidth, int wantedHeight) {
        int width = bitmap.getWidth();
        Log.v("Pictures", "Width and height are " + width + "--" + bitmap.getHeight());
        if (width>bitmap.getHeight()){
            float rotoWidth = (float) width/wantedHeight;
            float compressHeight = bitmap.getHeight()/rotoWidth;
            wantedWidth = (int) compressHeight;
        }else if (bitmap.getHeight()>width){
            float rotoHeight = (float) bitmap.getHeight()/wantedWidth;
            float compressWidth = width/rotoHeight;
            wantedHeight = (int) compressWidth;
        }
        Log.v("Pictures", "after scaling Width and height are " + wantedHeight + "--" + wantedWidth);
        return Bitmap.createScaledBitmap(bitmap, wantedHeight, wantedWidth, true);
    }

    /**
     * Estimates file size by scaling to the given size, compressing as JPEG at newQuality into
     * memory and dividing the byte count by 1024, so 51,200 bytes reads as 50.0 KB. A new scaled
     * copy is made on every call, including each quality-bar move.
     */
    public float updateBitmapSize(int newQuality, Bitmap bitmap,int width,int height){
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap =Bitmap.createScaledBitmap(bitmap, width, height, true);
        bitmap.compress(Bitmap.CompressFormat.JPEG,newQuality,baos);
        return (float) baos.size() / 1024;
    }
    /**
     * PNG is lossless, so newQuality has no effect on this estimate.
     */
    public float updateBitmapSizePNG(int newQuality, Bitmap bitmap,int width,int height){
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap =Bitmap.createScaledBitmap(bitmap, width, height, true);
        bitmap.compress(Bitmap.CompressFormat.PNG,newQuality,baos);
        return (float) baos.size() / 1024;
    }

    /**
     * Fits a target aspect ratio inside a box: with the measured view as min and the target as
     * max, scale ends up as the smaller of minWidth / maxWidth and minHeight / maxHeight, and both
     * target sides are multiplied by it. Example: view 1080x1500 and target 160x90 give 6.75 and
     * 16.67, so the result is 1080x607. A 0x0 view gives 0x0.
     */
    public int[] increaseRatioWidthAndHeight(float minWidth, float minHeight, float maxWidth, float maxHeight) {
        int[] result = new int[2]; // Create an int array to store the two values

        // Calculate the scale factors for each dimension
        float scaleX = (maxWidth - minWidth) / maxWidth;
        float scaleY = (maxHeight - minHeight) / maxHeight;

        // Determine the larger scale factor
        float scale = Math.max(scaleX, scaleY);

        // Scale down both dimensions proportionally
        scale = 1 - scale;
        float newWidth = maxWidth * scale;
        float newHeight = maxHeight * scale;

        result[0] = (int) newWidth;
        result[1] = (int) newHeight;

        return result; // Return the int array containing both values
    }

    /**
     * Sizing step run after each ratio choice: onPreExecute shows the spinner and waits for the
     * next draw pass to record rlParent's measured size, doInBackground does no work, and
     * onPostExecute fits the target into that size.
     */
    class TaskCreateWidthHeight extends AsyncTask<Void, Void, Void> {

        RelativeLayout baseLayout;
        int posterWidth, posterHeight;
        private int viewWidth;
        private int viewHeight;

        public TaskCreateWidthHeight(RelativeLayout baseLayout, int width, int height, Context activity) {
            this.baseLayout = baseLayout;
            this.posterWidth = width;
            this.posterHeight = height;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            pd.setVisibility(View.VISIBLE);
            ViewTreeObserver viewTreeObserver = baseLayout.getViewTreeObserver();
            viewTreeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // The listener removes itself so it runs once per task, and returning true
                    // lets that draw go ahead.
                    baseLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                    viewWidth = baseLayout.getMeasuredWidth();
                    viewHeight = baseLayout.getMeasuredHeight();
                    // A task that already finished fits its box again here, now with the measured
                    // size.
                    if (getStatus() == Status.FINISHED) onPostExecute(null);
                    return true;
                }
            });

        }

        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            // The fit uses the size the pre-draw listener recorded. If it has not fired yet, the
            // box is sized 0x0 until the listener fits it again with the measured size.
            int[] ratio = increaseRatioWidthAndHeight(viewWidth, viewHeight, posterWidth, posterHeight);
            callAfterGetWH(ratio[0], ratio[1]);

            if (pd.isShown()) {
                pd.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }
    }

}

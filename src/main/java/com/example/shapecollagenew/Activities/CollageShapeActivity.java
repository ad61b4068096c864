/*
 * Shape collage editor: shape layouts come first from a bundled JSON asset and then one page at a
 * time from remote links. They are appended to coordinates, which the shape adapter receives and
 * which ends with a null "load more" row while pages may remain. Tapping a shape composes
 * ShapeCreativeActivity.SelectedImageList into that layout on a worker thread and posts the scaled
 * result to zoomView; the seek bars recompose the selected shape with their values. Background
 * choices tint or replace bgImage, stickers go into fl_base, and Next renders layout_contain into
 * Util.finalSaveBitmap for SaveActivity. count, apiLinks and selectedPosition tie these paths
 * together.
 */
package com.example.shapecollagenew.Activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapecollagenew.APICall;
import com.example.shapecollagenew.APICallAWS;
import com.example.shapecollagenew.Adapter.CollageColorAdapter;
import com.example.shapecollagenew.Adapter.CollageGradientAdapter;
import com.example.shapecollagenew.Adapter.CollageShapeAdapter;
import com.example.shapecollagenew.Adapter.CollageStickerAdapter;
import com.example.shapecollagenew.ApiClient;
import com.example.shapecollagenew.ApiClientAWS;
import com.example.shapecollagenew.DataModel;
import com.example.shapecollagenew.R;
import com.example.shapecollagenew.Shape.ShapeCreativeActivity;
import com.example.shapecollagenew.ShapeModel;
import com.example.shapecollagenew.Util.Util;
import com.example.shapecollagenew.Util.WaitDialogue_x;
import com.example.shapecollagenew.Util.ZoomView;
import com.example.shapecollagenew.newGallery.CollageCoordinateSystem;
import com.example.shapecollagenew.newGallery.SeekbarListeners;
import com.example.shapecollagenew.stickerNew.StickerActivity;
import com.example.shapecollagenew.stickerNew.StickersImageView;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import yuku.ambilwarna.AmbilWarnaDialog;

public class CollageShapeActivity extends StickerActivity implements CollageGradientAdapter.CollageClick, CollageColorAdapter.CColorClick, CollageStickerAdapter.StickerClick, CollageShapeAdapter.ShapeClick {

    /**
     * Bottom tab buttons; their listeners decide which of rl_Gradient, rl_Color and cl_editPic_rv
     * are visible and which adapter rl_Gradient shows.
     */
    LinearLayout ll_Shape, ll_EditPic, ll_BG, ll_Sticker;

    ZoomView zoomView;
    ImageView back, next, bgImage;

    //for Bg
    RecyclerView rl_Gradient, rl_Color;
    ConstraintLayout cl_editPic_rv;

    /**
     * Starting colour for the picker dialog, opaque red in ARGB.
     */
    private int mCurrentColor = 0xFFFF0000;
    /**
     * Built once in onCreate and shown by colorItem when colour position 1 is tapped.
     */
    public static AmbilWarnaDialog colorDialog;
    /**
     * The current sticker: the one last added by addBubbleSticker or picked in
     * selectedStickerView; addNewSticker hides its controls before adding the next.
     */
    private StickersImageView stickerView;
    FrameLayout fl_base;
    /**
     * Stickers in the order they were added. Indexes found in selectedSView are used on this list,
     * so setDeletedView removes the same index from both to keep them aligned.
     */
    private final ArrayList<StickersImageView> selectedStickerImageView = new ArrayList<StickersImageView>();
    /**
     * Shape layouts in display order, passed to CollageShapeAdapter; resultShapes appends pages
     * here and then notifies the adapter. A null entry is the load-more row.
     */
    ArrayList<DataModel> coordinates = new ArrayList<>();
    /**
     * Index of the last tapped row, including the "load more" row.
     */
    int selectedPos = 0;
    /**
     * Changes only when a real shape is tapped. resultShapes re-renders this shape after each
     * page is appended, and the bars recompose it.
     */
    int selectedPosition = 0;

    /**
     * Labels echo each bar's value; the bars' progress values are what operateImage passes to
     * composeImages.
     */
    TextView imageSizeTextValue, accuracyTextValue, paddingTextValue;
    SeekBar imageSizeSeekbar, accuracy, padding;

    /**
     * Built in onCreate only if the local asset gave at least one shape, which is why the shape
     * tab and resultShapes check it for null.
     */
    CollageShapeAdapter collageShapeAdapter;
    /**
     * Non-empty pages parsed so far minus one, which is also the index of the next remote page.
     * Example: the asset parses and count goes from -1 to 0, so the first load-more tap fetches
     * apiLinks.get(0); when that page parses count becomes 1. With three links, after the third
     * remote page count is 3, 3 < 3 fails and no load-more row is added.
     */
    int count = -1;
    /**
     * Remote page URLs, set by whichever link request succeeds and null until then; static, so
     * every instance of this activity shares it.
     */
    public static List<String> apiLinks;
    /**
     * The view that getFinalBitmap renders when Next is tapped.
     */
    RelativeLayout layout_contain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collage_shape);

        zoomView = findViewById(R.id.user_zoomImage);
        bgImage = findViewById(R.id.bgImage);
        rl_Gradient = findViewById(R.id.rl_gradient);
        rl_Color = findViewById(R.id.rl_color);
        ll_Shape = findViewById(R.id.layoutShape);
        ll_EditPic = findViewById(R.id.layoutEditPic);
        ll_BG = findViewById(R.id.layoutBG);
        ll_Sticker = findViewById(R.id.layoutSticker);
        fl_base = findViewById(R.id.fl_base);
        cl_editPic_rv = findViewById(R.id.cl_editPic_rv);
        imageSizeSeekbar = findViewById(R.id.image_size_seekbar);
        accuracy = findViewById(R.id.accuracy);
        padding = findViewById(R.id.padding);
        imageSizeTextValue = findViewById(R.id.tv_size);
        accuracyTextValue = findViewById(R.id.tv_accurancy);
        paddingTextValue = findViewById(R.id.tv_padding);


        next = findViewById(R.id.next);
        back = findViewById(R.id.back);
        layout_contain = findViewById(R.id.layout_contain);

        // Covers the first composition; closed by the handler post in resultShapes, or by its
        // catch if the asset does not parse.
        waitDialog_x = WaitDialogue_x.show(CollageShapeActivity.this, "Loading...");
        waitDialog_x.show();
        // for gradient, images and colors adapter
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rl_Gradient.setLayoutManager(linearLayoutManager);

        LinearLayoutManager colorLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rl_Color.setLayoutManager(colorLayoutManager);

        // Placeholder shown until the first composed collage replaces it.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.heartshape);
        zoomView.setUserImage(bitmap);

        // Runs synchronously before the link request, so apiLinks is usually still null here and
        // resultShapes appends a "load more" placeholder anyway.
        localCordinates();



        // Asynchronous: apiLinks is filled in a Retrofit callback delivered after onCreate
        // returns.
        loadApiLink();

        // The adapter is created after localCordinates has filled coordinates. resultShapes' UI
        // update is posted to the main looper, so it runs after onCreate returns and finds the
        // adapter set.
        if (coordinates.size() > 0) {
            collageShapeAdapter = new CollageShapeAdapter(CollageShapeActivity.this, coordinates);
        }



        Log.d("FirstTimeCoordinateList", "" + coordinates.size());



        // rl_Gradient is shared by the shape, gradient and sticker tabs, so each tab sets its own
        // adapter again when tapped.
        ll_Shape.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_Color.setVisibility(View.GONE);
                cl_editPic_rv.setVisibility(View.GONE);
                rl_Gradient.setVisibility(View.VISIBLE);
                if (collageShapeAdapter!=null){
                    rl_Gradient.setAdapter(collageShapeAdapter);
                    rl_Gradient.hasFixedSize();
                    collageShapeAdapter.notifyDataSetChanged();
                }


            }
        });
        ll_EditPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_Color.setVisibility(View.GONE);
                rl_Gradient.setVisibility(View.GONE);
                cl_editPic_rv.setVisibility(View.VISIBLE);


            }
        });

        // Shows gradients in rl_Gradient and plain colours in rl_Color, with fresh adapters built
        // on every tap; their clicks arrive in collageItem and colorItem.
        ll_BG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cl_editPic_rv.setVisibility(View.GONE);
                rl_Color.setVisibility(View.VISIBLE);
                rl_Gradient.setVisibility(View.VISIBLE);

                CollageGradientAdapter gradientAdapter = new CollageGradientAdapter(CollageShapeActivity.this);
                rl_Gradient.setAdapter(gradientAdapter);
                rl_Gradient.hasFixedSize();
                gradientAdapter.notifyDataSetChanged();

                CollageColorAdapter collageColorAdapter = new CollageColorAdapter(CollageShapeActivity.this);
                rl_Color.setAdapter(collageColorAdapter);
                rl_Color.hasFixedSize();
                collageColorAdapter.notifyDataSetChanged();
            }
        });

        // Sticker choices reuse rl_Gradient; a tap arrives in stickerItem.
        ll_Sticker.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View v) {
                rl_Color.setVisibility(View.GONE);
                cl_editPic_rv.setVisibility(View.GONE);
                rl_Gradient.setVisibility(View.VISIBLE);
                CollageStickerAdapter collageStickerAdapter = new CollageStickerAdapter(CollageShapeActivity.this);
                rl_Gradient.setAdapter(collageStickerAdapter);
                rl_Gradient.hasFixedSize();
                collageStickerAdapter.notifyDataSetChanged();
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        next.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onClick(View v) {

                // Sticker controls are hidden first so they are not drawn into the saved image.
                // When checkPngOrJpeg is false, the background image is cleared before capture.
                hideBorder();
                if (!Home_Activity.checkPngOrJpeg) {
                    bgImage.setImageBitmap(null);

                }
                // The capture is copied into a mutable ARGB_8888 bitmap and handed on through the
                // static Util.finalSaveBitmap rather than the Intent.
                Util.finalSaveBitmap = getFinalBitmap(layout_contain).copy(Bitmap.Config.ARGB_8888, true);

                if (Util.finalSaveBitmap != null) {
                    Intent next = new Intent(CollageShapeActivity.this, SaveActivity.class);
                    startActivity(next);

                }

            }
        });

        // OK tints bgImage with the chosen colour; cancel leaves it unchanged.
        colorDialog = new AmbilWarnaDialog(CollageShapeActivity.this, mCurrentColor, new
                AmbilWarnaDialog.OnAmbilWarnaListener() {
                    public void onCancel(AmbilWarnaDialog dialog) {
                    }

                    @SuppressLint("CheckResult")
                    public void onOk(AmbilWarnaDialog dialog, int color) {


                        bgImage.setColorFilter(color);

                    }
                });
        // Any touch on the sticker area hides every sticker's controls; returning false leaves the
        // event unconsumed, so the view's own onTouchEvent still receives it.
        fl_base.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideBorder();
                return false;
            }
        });

        // One listener object serves all three bars; its callbacks are given in padding, accuracy,
        // image-size order.
        SeekbarListeners seekbarListeners = new SeekbarListeners(this::onPaddingChange, this::onAccuracyChange, this::onImageSizeChange);
        padding.setOnSeekBarChangeListener(seekbarListeners);
        accuracy.setOnSeekBarChangeListener(seekbarListeners);
        imageSizeSeekbar.setOnSeekBarChangeListener(seekbarListeners);
    }
    public void localCordinates() {
        String jsonString = loadJSONFromAsset(CollageShapeActivity.this, "localjson/shapeCollageOfflineCoordinates.json");
        resultShapes(jsonString);
    }

    /**
     * Pattern shared by the three bar handlers: show the new value, show a wait dialog, and
     * disable every bar so the bars cannot start a second composition while one runs. Then
     * recompose on a new thread; operateImage re-enables the bars on success and on failure.
     * Returning null as Void matches the callback type SeekbarListeners takes.
     */
    private Void onImageSizeChange(Integer i) {
        imageSizeTextValue.setText(i.toString());
        waitDialog_x = WaitDialogue_x.show(CollageShapeActivity.this, "Loading...");
        waitDialog_x.show();
        disableSeekBars();
        new Thread(this::operateImage).start();
        return null;
    }

    /**
     * Same steps as onImageSizeChange, for the accuracy bar.
     */
    private Void onAccuracyChange(Integer i) {
        accuracyTextValue.setText(i.toString());
        waitDialog_x = WaitDialogue_x.show(CollageShapeActivity.this, "Loading...");
        waitDialog_x.show();
        disableSeekBars();
        new Thread(this::operateImage).start();
        return null;
    }

    /**
     * Same steps, for the padding bar.
     */
    private Void onPaddingChange(Integer i) {
        paddingTextValue.setText(i.toString());
        waitDialog_x = WaitDialogue_x.show(CollageShapeActivity.this, "Loading...");
        waitDialog_x.show();
        disableSeekBars();
        new Thread(this::operateImage).start();
        return null;
    }

    //for shape adapter
    @Override
    public void shapeItem(LinkedTreeMap<String, ArrayList<LinkedTreeMap<String, Integer>>> linkedTreeMap, int pos, ImageView imageView) {

        (waitDialog_x = WaitDialogue_x.show(CollageShapeActivity.this, "Loading...")).show();
        // The dialog shown above is closed by the render post below, by resultShapes after a page
        // download, or just before the link list is requested again.
        selectedPos = pos;

        if (linkedTreeMap == null) {
            // a null entry is the placeholder for the next page of shapes to download
            if (apiLinks != null && count < apiLinks.size()) {
                FSADataManager task = new FSADataManager();

                // count points at the first page that has not been fetched yet. resultShapes
                // increments it once the page parses.
                task.execute(apiLinks.get(count));
            } else {
                // the link list has not come (the servers failed): ask for it again
                waitDialog_x.dismiss();
                loadApiLink();
            }
        } else {
            selectedPosition = pos;
            // Handler on the main looper so the worker thread can hand its bitmaps back to the
            // views.
            Handler handler = new Handler(getMainLooper());
            new Thread(() -> {
                CollageCoordinateSystem collageCoordinateSystem = new CollageCoordinateSystem();

                // 0, 5 and 1 fill the accuracy, image-size and padding slots that operateImage
                // fills from the bars, so a fresh tap ignores the bars' current positions.
                Bitmap bitmap = collageCoordinateSystem.composeImages(linkedTreeMap, ShapeCreativeActivity.SelectedImageList, 0, 5, 1);

                // The unscaled size is stored in SaveActivity's static fields, while the view gets
                // an 1800 x 1800 copy whatever the aspect ratio. For example, a 1200 x 900 collage
                // is stored as 1200 by 900 and shown stretched to 1800 square.
                SaveActivity.orgHeight = bitmap.getHeight();
                SaveActivity.orgWidth = bitmap.getWidth();
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 1800, 1800, true);
                handler.post(() -> {
                    zoomView.setUserImage(scaledBitmap);
                    zoomView.invalidate();
                    waitDialog_x.dismiss();
                    // A null imageView skips the row thumbnail; otherwise a 280 x 280 copy is
                    // shown in the row and cached in the adapter at pos.
                    if (imageView != null) {
                        Bitmap thumbnail = Bitmap.createScaledBitmap(bitmap, 280, 280, true);
                        imageView.setImageBitmap(thumbnail);
                        collageShapeAdapter.updateCache(pos, thumbnail);

                    }
                });

            }).start();

        }


    }

    @Override
    public void collageItem(int pos, Bitmap bitmap) {
        // Position 0 sets checkPngOrJpeg false, which makes Next clear bgImage before capture;
        // other positions set it true. Both branches drop any colour filter so an earlier tint
        // does not colour the new image.
        if (pos == 0) {
            Home_Activity.checkPngOrJpeg = false;
            bgImage.setImageBitmap(bitmap);
            bgImage.setColorFilter(null);
        } else {
            Home_Activity.checkPngOrJpeg = true;
            bgImage.setImageBitmap(bitmap);
            bgImage.setColorFilter(null);
        }
    }

    @Override
    public void colorItem(int pos, String color) {
        // Position 0 restores the untinted color_back image, position 1 opens the colour picker,
        // and other positions tint with the item's colour string. Color.parseColor throws
        // IllegalArgumentException for a string it cannot read, and SRC_IN keeps the image's alpha
        // while replacing its colour.
        if (pos == 0) {
            Home_Activity.checkPngOrJpeg = false;
            bgImage.setColorFilter(null);
            Bitmap backImage = BitmapFactory.decodeResource(getResources(), R.drawable.color_back);
            bgImage.setImageBitmap(backImage);

        } else if (pos == 1) {
            Home_Activity.checkPngOrJpeg = true;
            colorDialog.show();

        } else {
            Home_Activity.checkPngOrJpeg = true;
            bgImage.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    public void stickerItem(int pos, Bitmap bitmap) {
        // The tapped bitmap becomes a new sticker; pos is not used.
        addNewSticker(bitmap);

    }

    public void addNewSticker(Bitmap res) {
        Bitmap bitmap = null;
        if (res != null) {
            bitmap = Bitmap.createScaledBitmap(res, res.getWidth(), res.getHeight(), true);
            // The previous current sticker's controls are hidden so the new one alone shows them.
            if (stickerView != null) {
                stickerView.setControlItemsHidden(true);
            }
        }

        addBubbleSticker(bitmap, bitmap.getWidth(), bitmap.getHeight(), 0, 0);

    }

    public void addBubbleSticker(Bitmap res, float width, float height, float x, float y) {
        // width and height go to StickersImageView; the layout size comes from the bitmap itself.
        stickerView = new StickersImageView(this, (int) width, (int) height, this);
        stickerView.setImageBitmap(res);
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(res.getWidth(), res.getHeight());
        frameParams.leftMargin = (int) x;
        frameParams.topMargin = (int) y;
        // With centre gravity the margins shift the sticker away from the centre, so
        // addNewSticker's 0, 0 places it in the middle of fl_base.
        frameParams.gravity = Gravity.CENTER;

        // Added to the view tree and tracked in selectedStickerImageView; the new sticker starts
        // with its controls visible.
        fl_base.addView(stickerView, frameParams);
        selectedStickerImageView.add(stickerView);

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade_animation);
        stickerView.startAnimation(animation);
        stickerView.setControlItemsHidden(false);

    }

    public void selectedStickerView(View view) {
        // Hides every tracked sticker's controls, then shows them again when just one sticker
        // exists. The view's position in selectedSView picks the matching sticker as the current
        // one.
        for (int i = 0; i < selectedSView.size(); i++) {
            selectedStickerImageView.get(i).setControlItemsHidden(true);
        }
        if (selectedStickerImageView.size() == 1) {
            selectedStickerImageView.get(0).setControlItemsHidden(false);
        }
        int ind = selectedSView.indexOf(view);
        stickerView = selectedStickerImageView.get(ind);
    }



    public void setDeletedView(View deletedView) {
        // The same index is removed from both lists, keeping the two in step; the view must be
        // present in selectedSView.
        int ind = selectedSView.indexOf(deletedView);
        selectedSView.remove(ind);
        selectedStickerImageView.remove(ind);

    }

    public void hideBorder() {
        // Called before capture and on any touch of fl_base.
        for (int i = 0; i < selectedSView.size(); i++) {
            selectedStickerImageView.get(i).setControlItemsHidden(true);
        }
    }

    /**
     * waitDialog_l covers link requests and waitDialog_x covers compositions and page loads, so
     * each flow closes its own dialog.
     */
    Dialog waitDialog_l;
    Dialog waitDialog_x;

    /**
     * Fetches the list of remote shape page links. The loading dialog is dismissed when a response
     * arrives, or when the AWS client fails too.
     */
    public void loadApiLink() {
        waitDialog_l = WaitDialogue_x.show(CollageShapeActivity.this, "Loading...");
        waitDialog_l.show();

        // The main API is tried first. An unsuccessful response or empty body leaves apiLinks as
        // it was but still closes the dialog.
        APICall apiCall = ApiClient.getClient().create(APICall.class);
        Call<ShapeModel> call = apiCall.getListData();
        call.enqueue(new Callback<ShapeModel>() {
            @Override
            public void onResponse(@NonNull Call<ShapeModel> call, @NonNull Response<ShapeModel> response) {
                if (response.isSuccessful() && response.body() != null) {

                    ShapeModel shapeModel = response.body();

                    apiLinks = shapeModel.getShapes();

                }
                waitDialog_l.dismiss();
            }

            @Override
            public void onFailure(@NonNull Call<ShapeModel> call, @NonNull Throwable t) {
                // On failure it switches to the AWS client, which tries once.
                loadApiLinkAWS();
            }
        });
    }

    /**
     * Same handling as loadApiLink, except that a failure just closes waitDialog_l.
     */
    public void loadApiLinkAWS() {

        APICallAWS apiCall = ApiClientAWS.getClient().create(APICallAWS.class);
        Call<ShapeModel> call = apiCall.getListData();
        call.enqueue(new Callback<ShapeModel>() {
            @Override
            public void onResponse(@NonNull Call<ShapeModel> call, @NonNull Response<ShapeModel> response) {
                if (response.isSuccessful() && response.body() != null) {

                    ShapeModel shapeModel = response.body();

                    apiLinks = shapeModel.getShapes();

                }
                waitDialog_l.dismiss();
            }

            @Override
            public void onFailure(@NonNull Call<ShapeModel> call, @NonNull Throwable t) {
                waitDialog_l.dismiss();
            }
        });
    }

    /**
     * Parses one page of shapes, appends it, then re-renders the selected shape. Example:
     * coordinates [A, B, null] and a page [C, D] give [A, B, C, D] with count going 0 to 1; with
     * three links 1 < 3 holds, so null is added back, giving [A, B, C, D, null].
     */
    public void resultShapes(String shapes) {
        Log.d("result", shapes);
        try {


            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<DataModel>>() {
            }.getType();
            // Parse errors are caught below and logged, coordinates is left as it was and the
            // loading dialog closes.
            ArrayList<DataModel> list = gson.fromJson(shapes, type);
            if (list != null) {
                if (list.size() > 0) {
                    if (coordinates != null) {
                        if (coordinates.size() > 0) {
                            // drop the trailing "load more" placeholder before appending
                            coordinates.remove(coordinates.size() - 1);
                            // Inserting at size() appends after the last real shape.
                            coordinates.addAll(coordinates.size(), list);
                        } else {
                            coordinates.addAll(0, list);
                        }
                    }

                    count++;
                }
            }
            // Reads index 0, so an empty coordinates list throws here and lands in the catch.
            Log.d("coordinates", coordinates.get(0).getCoordinates().toString());
            // A load-more row is added while remote pages remain or while the link list is still
            // unknown; once count reaches apiLinks.size() the list ends with a real shape.
            if (apiLinks != null) {
                if (count < apiLinks.size()) {
                    if (coordinates != null) {
                        coordinates.add(null);
                    }
                }
            } else {
                if (coordinates != null) {
                    coordinates.add(null);
                }
            }

            rl_Gradient.setVisibility(View.VISIBLE);
            if (collageShapeAdapter != null) {
                rl_Gradient.setAdapter(collageShapeAdapter);
                rl_Gradient.hasFixedSize();
                collageShapeAdapter.notifyDataSetChanged();
            }

            Handler handler = new Handler(getMainLooper());

            // Recomposes the selected shape with the fixed defaults after every page, then
            // refreshes that row's cached thumbnail and redraws the row.
            new Thread(() -> {
                CollageCoordinateSystem collageCoordinateSystem = new CollageCoordinateSystem();

                Bitmap bitmap = collageCoordinateSystem.composeImages(coordinates.get(selectedPosition).getCoordinates(), ShapeCreativeActivity.SelectedImageList, 0, 5, 1);
                SaveActivity.orgHeight = bitmap.getHeight();
                SaveActivity.orgWidth = bitmap.getWidth();
                handler.post(() -> {
                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 1800, 1800, true);
                    zoomView.setUserImage(scaledBitmap);
                    zoomView.invalidate();
                    waitDialog_x.dismiss();
                    Bitmap thumbnail = Bitmap.createScaledBitmap(bitmap, 280, 280, true);
                    collageShapeAdapter.updateCache(selectedPosition, thumbnail);
                    collageShapeAdapter.notifyItemChanged(selectedPosition);

                });


            }).start();
        } catch (Exception e) {
            Log.e("Value", "value-" + e);
            e.printStackTrace();
            waitDialog_x.dismiss();
        }
    }

    /**
     * Runs on a worker thread and composes the selected shape with the bars' accuracy, image-size
     * and padding values. The bitmap's size goes to SaveActivity and an 1800 x 1800 copy to
     * zoomView. Any exception re-enables the bars and closes the dialog, leaving the image as it
     * was.
     */
    private void operateImage() {
        Handler handler = new Handler(Looper.getMainLooper());


        try {
            CollageCoordinateSystem collageCoordinateSystem = new CollageCoordinateSystem();

            Bitmap bitmap = collageCoordinateSystem.composeImages(coordinates.get(selectedPosition).getCoordinates(), ShapeCreativeActivity.SelectedImageList, accuracy.getProgress(), imageSizeSeekbar.getProgress(), padding.getProgress());
            SaveActivity.orgHeight = bitmap.getHeight();
            SaveActivity.orgWidth = bitmap.getWidth();
            handler.post(() -> {
                enableSeekBars();
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 1800, 1800, true);
                zoomView.setUserImage(scaledBitmap);
                zoomView.invalidate();
                waitDialog_x.dismiss();

            });

        } catch (Exception e) {
            handler.post(() -> {
                enableSeekBars();
                waitDialog_x.dismiss();
            });
        }
    }

    public void enableSeekBars() {
        accuracy.setEnabled(true);
        imageSizeSeekbar.setEnabled(true);
        padding.setEnabled(true);
    }

    /**
     * Called before each bar-driven operateImage thread; enableSeekBars undoes it from the posted
     * UI step.
     */
    public void disableSeekBars() {
        accuracy.setEnabled(false);
        imageSizeSeekbar.setEnabled(false);
        padding.setEnabled(false);
    }

    /**
     * Reads the whole asset into one byte array sized by available() and decodes it as UTF-8; an
     * IOException yields an empty string. Static, so callers pass their own Context.
     */
    public static String loadJSONFromAsset(Context context, String fileName) {
        String json = null;
        try {
            InputStream is = context.getAssets().open(fileName);

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
            return "";
        }
        return json;
    }

    /**
     * Downloads one shape page off the main thread. onPostExecute hands the text to resultShapes
     * on the main thread.
     */
    class FSADataManager extends AsyncTask<String, Void, String> {
        /**
         * params[0] is the page URL, apiLinks.get(count) as passed by shapeItem.
         */
        @Override
        protected String doInBackground(String... params) {

            try {
                return downloadFromURL(params[0]);
            } catch (IOException e) {
                // On an I/O error, this fixed text goes to resultShapes, where it fails to parse,
                // is logged and closes the loading dialog.
                return "This didn't work yo.";
            }
        }

        private String downloadFromURL(String theURL) throws IOException {
            // These will manage our connection to the server and our input from it.
            HttpURLConnection connection = null;
            BufferedInputStream bis = null;

            try {
                connection = (HttpURLConnection) new URL(theURL).openConnection();
                // getLastModified gives 0 when the header is absent, which prints as the epoch;
                // the value is only logged.
                Date lastMod = new Date(connection.getLastModified());
                System.out.println(lastMod.toString());

                StringBuilder result = new StringBuilder();
                bis = new BufferedInputStream(connection.getInputStream());
                BufferedReader responseBuffer =
                        new BufferedReader(new InputStreamReader(bis));

                String aLine;
                // readLine drops line terminators, so the lines are concatenated without
                // separators.
                while (null != (aLine = responseBuffer.readLine())) {
                    result.append(aLine);
                }
                return result.toString();
            } finally {
                if (null != bis) {
                    bis.close();
                }
                if (null != connection) {
                    connection.disconnect();
                }
            }

        } // end of download method

        @Override
        protected void onProgressUpdate(Void... progress) {
            super.onProgressUpdate(progress);
        }

        @SuppressLint("ShowToast")
        @Override
        protected void onPostExecute(String result) {
            // Runs on the main thread, so resultShapes can touch the views directly; failed
            // downloads arrive here as the fixed error text.
            System.out.println(result);
            resultShapes(result);
        }
    }

    @Override
    public void onBackPressed() {
        // Empties the shared selected-image list before leaving, so it holds no images once this
        // screen closes.
        ShapeCreativeActivity.SelectedImageList.clear();
        super.onBackPressed();
    }

    /**
     * for save the image
     */

    private Bitmap getFinalBitmap(View viewGroup) {
        // The bitmap is the view size times the screen density, and the canvas is scaled by the
        // same factor. A 400 x 400 view at density 2.5 gives a 1000 x 1000 bitmap with the view
        // drawn 2.5 times larger.
        float density = viewGroup.getResources().getDisplayMetrics().density;
        int w = (int) (viewGroup.getWidth() * density);
        int h = (int) (viewGroup.getHeight() * density);

        Bitmap alteredBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(alteredBitmap);
        canvas.scale(density, density);
        viewGroup.setClipBounds(new Rect(0, 0, w, h));
        viewGroup.draw(canvas);


        return alteredBitmap;
    }
}

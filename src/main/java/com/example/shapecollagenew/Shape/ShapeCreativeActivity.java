package com.example.shapecollagenew.Shape;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.shapecollagenew.Activities.Home_Activity;
import com.example.shapecollagenew.Activities.SaveActivity;
import com.example.shapecollagenew.Activities.Shape_Activity;
import com.example.shapecollagenew.Adapter.hlv_gredent_Adapter;
import com.example.shapecollagenew.R;
import com.example.shapecollagenew.SectionRecyclerview.DataModel;
import com.example.shapecollagenew.Util.FileList;
import com.example.shapecollagenew.Util.Util;
import com.example.shapecollagenew.Util.Utils;
import com.example.shapecollagenew.databinding.FortestingLayoutBinding;
import com.example.shapecollagenew.stickerNew.StickerActivity;
import com.example.shapecollagenew.stickerNew.StickersImageView;
import com.example.shapecollagenew.stickerNew.StickersView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The creative collage: the selected photos in a grid, cut to the chosen shape. Extra "post" is
 * the shape's position among all of Shape_Activity's shapes; the strip below switches shapes. The
 * adjust tools filter the photos, a gradient or pattern (blurred or not) goes behind the shape and
 * stickers over it; done and save hand the picture on to SaveActivity.
 */
public class ShapeCreativeActivity extends StickerActivity {
    public static ArrayList<Bitmap> SelectedImageList = new ArrayList<>();

    private FortestingLayoutBinding binding;
    private int[] shapes;
    /** What the grid shows, cell by cell: the shown photos repeated in turn. */
    private final ArrayList<Bitmap> cells = new ArrayList<>();
    /** The grid's columns, and rows: the grid is square, as the box the shape is fitted to. */
    private int side;
    /** The photos with the adjustments applied so far, one for each selected photo. */
    private ArrayList<Bitmap> applied;
    /** The photos as the grid shows them, with the open tool's change. */
    private List<Bitmap> shown;
    /** Counts the jobs; a result is shown only if no job, apply, cancel or reset came after it. */
    private int jobs;
    /** The label of the open adjust tool. */
    private View tool;
    /** The full-size art of the strip's tiles. */
    private int[] stripArt;
    /** The chosen gradient or pattern, unblurred; null for none. */
    private Bitmap backdrop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FortestingLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // No backdrop yet: the export is transparent around the shape, so the save screen offers PNG.
        Home_Activity.checkPngOrJpeg = false;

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

        applied = new ArrayList<>(SelectedImageList);
        shown = applied;
        // The rows share the square's height, so the grid covers the shape's box.
        binding.grid.setAdapter(new CustomGrid(this, cells) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View cell = super.getView(position, convertView, parent);
                cell.findViewById(R.id.grid_image).getLayoutParams().height = parent.getHeight() / side;
                return cell;
            }
        });

        // The mask keeps the photos only where the shape is (DST_IN); the container's own layer
        // keeps the cut from reaching the backdrop beneath.
        Paint maskPaint = new Paint();
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        binding.imageViewmask.setLayerType(View.LAYER_TYPE_HARDWARE, maskPaint);
        binding.layoutContain.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        showShape(shapes[getIntent().getIntExtra("post", 0)]);

        binding.hlv.setAdapter(new HLVAdapter(this, shapes));
        binding.hlv.setOnItemClickListener((parent, view, position, id) -> showShape(shapes[position]));

        onClick(v -> showPanel(binding.hlv), binding.imageView, binding.textView5);
        onClick(v -> showPanel(binding.adjust), binding.imageView2, binding.textView9);
        onClick(v -> openStrip(FileList.gradientThumbArray, FileList.gradientColorArray), binding.ivBackground, binding.textView11);
        onClick(v -> openStrip(FileList.patternThumbArray, FileList.patternArray), binding.pattern, binding.ivParten, binding.textViewPartten);
        onClick(v -> openStrip(FileList.stickerArray, FileList.stickerArray), binding.ivSticker);
        onClick(v -> showPanel(binding.llSeekbarHue), binding.ivBgBlur);

        // Each tool's bar runs from 0 to twice its neutral value and opens at the neutral value.
        tool(binding.tvBrightness, 127, binding.ivBrightnessIcon);
        tool(binding.tvContrast, 64, binding.ivContrastIcon);
        tool(binding.tvSaturation, 255, binding.ivSaturationIcon);
        tool(binding.hue, 180, binding.imageView15);
        tool(binding.tvWarmth, 100, binding.ivWarmIcon);
        tool(binding.tvAmbinence, 100, binding.ivAmbienceIcon);
        tool(binding.tvHightL, 100, binding.ivHighLight);
        tool(binding.tvShadow, 100, binding.ivShadowIcon);
        binding.ivApplySeekBar.setOnClickListener(v -> {
            jobs++;
            applied = new ArrayList<>(shown);
            closeTool();
        });
        binding.ivCancelSeekBar.setOnClickListener(v -> {
            jobs++;
            show(applied);
            closeTool();
        });
        binding.ivResetSeekbar.setOnClickListener(v -> {
            jobs++;
            applied = new ArrayList<>(SelectedImageList);
            show(applied);
            closeTool();
        });

        SeekBar.OnSeekBarChangeListener onRelease = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekBar == binding.seekBar) {
                    filterPhotos(seekBar.getProgress());
                } else {
                    showBackdrop();
                }
            }
        };
        binding.seekBar.setOnSeekBarChangeListener(onRelease);
        binding.seekBarBlur.setOnSeekBarChangeListener(onRelease);

        binding.hlvGredent.setOnItemClickListener((parent, view, position, id) -> {
            Bitmap art = BitmapFactory.decodeResource(getResources(), stripArt[position]);
            if (stripArt == FileList.stickerArray) {
                addSticker(art);
            } else {
                // The first gradient is "none": no backdrop, and the export keeps its transparency.
                boolean none = stripArt == FileList.gradientColorArray && position == 0;
                Home_Activity.checkPngOrJpeg = !none;
                backdrop = none ? null : art;
                showBackdrop();
            }
        });

        binding.backBtn.setOnClickListener(v -> onBackPressed());
        onClick(v -> export(), binding.done, binding.save);
    }

    /**
     * Cuts the photos to the shape. The grid has the fewest cells, from the nearest square up, in
     * which each photo, repeated cell by cell, has a cell that the shape covers: every photo shows
     * inside the shape.
     */
    private void showShape(int shape) {
        binding.imageViewmask.setImageResource(shape);
        Bitmap mask = BitmapFactory.decodeResource(getResources(), shape);
        int count = applied.size();
        for (side = (int) Math.ceil(Math.sqrt(count)); side < Math.max(mask.getWidth(), mask.getHeight()); side++) {
            Set<Integer> showing = new HashSet<>();
            for (int cell = 0; cell < side * side; cell++) {
                if (covers(mask, cell)) {
                    showing.add(cell % count);
                }
            }
            if (showing.size() == count) {
                break;
            }
        }
        binding.grid.setNumColumns(side);
        show(shown);
    }

    /** Whether the shape, fitted to the middle of the square, covers some of this grid cell. */
    private boolean covers(Bitmap mask, int cell) {
        int size = Math.max(mask.getWidth(), mask.getHeight());
        int left = cell % side * size / side - (size - mask.getWidth()) / 2;
        int top = cell / side * size / side - (size - mask.getHeight()) / 2;
        for (int y = Math.max(0, top); y < Math.min(mask.getHeight(), top + size / side); y++) {
            for (int x = Math.max(0, left); x < Math.min(mask.getWidth(), left + size / side); x++) {
                if (Color.alpha(mask.getPixel(x, y)) > 127) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void onClick(View.OnClickListener listener, View... views) {
        for (View view : views) {
            view.setOnClickListener(listener);
        }
    }

    /** Shows one panel above the tabs and hides the others. */
    private void showPanel(View panel) {
        for (View each : new View[]{binding.hlv, binding.adjust, binding.hlvGredent, binding.llSeekbarHue, binding.rlSeebar}) {
            each.setVisibility(each == panel ? View.VISIBLE : View.GONE);
        }
    }

    private void openStrip(int[] thumbs, int[] art) {
        stripArt = art;
        binding.hlvGredent.setAdapter(new hlv_gredent_Adapter(this, thumbs));
        showPanel(binding.hlvGredent);
    }

    private void tool(View label, int neutral, View icon) {
        onClick(v -> {
            tool = label;
            binding.seekBar.setMax(2 * neutral);
            binding.seekBar.setProgress(neutral);
            showPanel(binding.rlSeebar);
        }, label, icon);
    }

    private void closeTool() {
        binding.progress.setVisibility(View.GONE);
        showPanel(binding.adjust);
    }

    /**
     * Filters the applied photos with the open tool off the main thread, one job at a time in the
     * order the bar was released, then shows them.
     */
    private void filterPhotos(int value) {
        int job = ++jobs;
        View tool = this.tool;
        List<Bitmap> from = applied;
        binding.progress.setVisibility(View.VISIBLE);
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            ArrayList<Bitmap> filtered = new ArrayList<>();
            for (Bitmap photo : from) {
                filtered.add(adjust(tool, photo, value));
            }
            runOnUiThread(() -> {
                if (job == jobs) {
                    show(filtered);
                    binding.progress.setVisibility(View.GONE);
                }
            });
        });
    }

    private static Bitmap adjust(View tool, Bitmap photo, int value) {
        int id = tool.getId();
        if (id == R.id.tv_Brightness) {
            return ColorFilter.SET_BRIGHTNESS(photo, value);
        } else if (id == R.id.tv_contrast) {
            return ColorFilter.SET_CONTRAST(photo, value);
        } else if (id == R.id.tv_saturation) {
            return ColorFilter.setSaturation(photo, value);
        } else if (id == R.id.hue) {
            return ColorFilter.gethueBitmap(photo, value - 180);
        } else if (id == R.id.tv_Warmth) {
            return ColorFilter.setWarmth(photo, value - 100);
        } else if (id == R.id.tv_ambinence) {
            return ColorFilter.setAmbience(photo, value - 100);
        } else if (id == R.id.tv_hightL) {
            return ColorFilter.setHighlight(photo, value - 100);
        }
        return ColorFilter.setShadow(photo, value - 100);
    }

    /** Shows the photos in the grid, each in turn, repeated to fill it. */
    private void show(List<Bitmap> photos) {
        shown = photos;
        cells.clear();
        for (int cell = 0; cell < side * side; cell++) {
            cells.add(photos.get(cell % photos.size()));
        }
        ((CustomGrid) binding.grid.getAdapter()).notifyDataSetChanged();
    }

    private void showBackdrop() {
        int radius = binding.seekBarBlur.getProgress();
        binding.mainImage.setImageBitmap(backdrop == null || radius == 0 ? backdrop : Utils.getBlurredBitmap(backdrop, radius, this));
    }

    /** Adds a sticker at the collage's centre, sized to its art, with its handles shown. */
    private void addSticker(Bitmap art) {
        hideBorder();
        StickersImageView sticker = new StickersImageView(this, art.getWidth(), art.getHeight(), this);
        sticker.setImageBitmap(art);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(art.getWidth(), art.getHeight());
        params.topToTop = params.bottomToBottom = params.startToStart = params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        binding.topView.addView(sticker, params);
        sticker.setControlItemsHidden(false);
    }

    private void hideBorder() {
        for (View view : selectedSView) {
            ((StickersView) view.getParent()).setControlItemsHidden(true);
        }
    }

    @Override
    public void selectedStickerView(View view) {
        hideBorder();
    }

    @Override
    public void setDeletedView(View deletedView) {
        selectedSView.remove(deletedView);
    }

    private void export() {
        hideBorder();
        Bitmap bitmap = Bitmap.createBitmap(binding.mainContainer.getWidth(), binding.mainContainer.getHeight(), Bitmap.Config.ARGB_8888);
        binding.mainContainer.draw(new Canvas(bitmap));
        Util.finalSaveBitmap = bitmap;
        SaveActivity.orgWidth = bitmap.getWidth();
        SaveActivity.orgHeight = bitmap.getHeight();
        startActivity(new Intent(ShapeCreativeActivity.this, SaveActivity.class));
    }
}

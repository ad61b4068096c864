/*
 * Shows the device's pictures in a four-column grid, loads more pages as the user scrolls to the
 * end, and lets the user pick a bounded number of them. When the user taps Done, it downscales and
 * rotates each pick on background tasks and then opens the next screen. onCreate inflates the
 * layout and calls getBundle, which reads the mode and maximum from the intent before init wires
 * the grid, paging, Done and Back. Done fills imageList and starts one ImageCompressionAsyncTask
 * per path; each onPostExecute appends its bitmap to ShapeCreativeActivity.SelectedImageList and
 * advances countt, and the final result opens Shape_Activity in "OLD" mode or CollageShapeActivity
 * otherwise. importPicture sizes an ImagePicker crop from a device performance score, and
 * onActivityResult inserts the returned picture at position 1.
 */
package com.example.shapecollagenew.newGallery

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.media.ExifInterface
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.shapecollagenew.Activities.CollageShapeActivity
import com.example.shapecollagenew.Activities.Home_Activity
import com.example.shapecollagenew.Activities.Shape_Activity
import com.example.shapecollagenew.R
import com.example.shapecollagenew.Shape.ImageLoadingUtils
import com.example.shapecollagenew.Shape.ShapeCreativeActivity
import com.example.shapecollagenew.Util.PerformanceEvaluator
import com.example.shapecollagenew.Util.Util
import com.example.shapecollagenew.databinding.ActivityMultiGalleryUiBinding
import com.github.dhaval2404.imagepicker.ImagePicker
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

class MultiCustomGalleryUI :
    AppCompatActivity(),
    GalleryPicturesAdapter.OpenGallery {


    /**
     * Mutable ARGB_8888 copy of the most recent compressed result, passed to Util.setBitmap; each
     * new result replaces it, so after a run it holds the copy of the last bitmap to arrive.
     */
    var bitmapCopy: Bitmap? = null

    /**
     * Mode string. "OLD" selects the 4 to 16 range and Shape_Activity, any other value selects 2
     * to 32 and CollageShapeActivity, and "improt" makes the back icon just finish.
     */
    private var tagvalue: String? = null

    private var waitDialog_x: ProgressDialog? = null

    /**
     * Only compared with limitImageMax in getBundle; the Done handler checks its own literal
     * bounds instead.
     */
    private var limitImageMin = 4
    private var limitImageMax = 32

    private lateinit var binding: ActivityMultiGalleryUiBinding

    /**
     * Page size handed to getImagesFromGallery. init sets it to 1, and loadPictures then sets it
     * to 20 once pictures holds 20 or more, otherwise to the current count.
     */
    internal var pageSize = 0

    private val imageList = ArrayList<String?>()
    var countt = -1

    /**
     * Built lazily on first use inside init, which runs after getBundle has set limitImageMax, so
     * the adapter receives the limit from the intent rather than the default 32.
     */
    private val adapter by lazy {
        GalleryPicturesAdapter(pictures, limitImageMax, this@MultiCustomGalleryUI)
    }

    private val galleryViewModel: GalleryViewModel by viewModels()

    /**
     * The adapter holds this same list, so every change here must be followed by the matching
     * notify call on the adapter.
     */
    internal val pictures by lazy {
        ArrayList(galleryViewModel.getGallerySize(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        binding = ActivityMultiGalleryUiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getBundle()
    }

    /**
     * When "oldValue" is absent, the maximum defaults to 16 in "OLD" mode and 32 otherwise.
     * finish() only schedules the close, so init still runs for a rejected limit such as an
     * "oldValue" of 3.
     */
    private fun getBundle() {
        val bundle = intent.extras
        if (bundle != null) {
            tagvalue = bundle.getString("oldClick")
            if (tagvalue == null) {
                tagvalue = "OLD"
            }
            if (tagvalue.equals("OLD", ignoreCase = true)) {
                limitImageMax =
                    bundle.getInt("oldValue", 16)
            } else {
                limitImageMax =
                    bundle.getInt("oldValue", 32)
            }
            if (limitImageMin > limitImageMax) finish()
            if (limitImageMin < 1) finish()
        }

        // action and noOfFrames are companion fields, so their values outlive this instance;
        // noOfFrames is assigned only after init has built the grid.
        action =
            limitImageMax > 1

        // Without any extras, tagvalue becomes "novalue", which takes every non-"OLD" branch.
        if (tagvalue == null) tagvalue = "novalue"
        init()

        noOfFrames = limitImageMax
    }

    /**
     * Besides onCreate, onRequestPermissionsResult calls this again after a permission grant.
     */
    private fun init() {
        val manager = GridLayoutManager(this@MultiCustomGalleryUI, 4)
        pageSize = 1

        binding.rv.layoutManager = manager
        binding.rv.adapter = adapter


        adapter.setAfterSelectionListener {
            updateToolbar(getSelectedItemsCount())
        }

        binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                // Another page is requested whenever a scroll event finds the last loaded item
                // visible, using whatever pageSize the previous load left.
                val position = manager.findLastVisibleItemPosition()
                val lastIndex = pictures.lastIndex
                if (position == lastIndex) loadPictures(pageSize)

            }
        })
        binding.tvDone.setOnClickListener {

            // pathArr and imageList receive the same paths in selection order; the tasks read from
            // pathArr.
            val selList = adapter.getSelectedItems()
            val pathArr = arrayOfNulls<String>(selList.size)
            // imageList is rebuilt on each Done tap. onPostExecute compares its size with countt
            // to detect the last result.
            imageList.clear()
            for (i in selList.indices) {
                pathArr[i] = selList[i].path
                imageList.add(selList[i].path)
            }
            waitDialog_x = ProgressDialog(this)
            waitDialog_x!!.setMessage("Please Wait.....")
            waitDialog_x!!.show()
            // Bounds are inclusive: "OLD" accepts 4 through 16 pictures and other modes 2 through
            // 32. With 3 selected in "OLD" mode, no task starts; the dialog is dismissed and a
            // toast is shown.
            if (tagvalue.equals("OLD", true)) {
                if (4 <= selList.size && selList.size < 17) {
                    if (Uri.parse("") != null) {
                        for (i in selList.indices) {
                            // execute() runs on AsyncTask's serial executor, so the tasks complete
                            // one after another in selection order, and the toast below appears
                            // before any of them finishes.
                            ImageCompressionAsyncTask(true).execute(pathArr[i])
                        }
                    }
                    Toast.makeText(
                        this@MultiCustomGalleryUI,
                        "Total Image Selected: " + selList.size,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    if (waitDialog_x != null) {
                        if (waitDialog_x!!.isShowing) {
                            waitDialog_x!!.dismiss()
                        }
                    }
                    Toast.makeText(
                        this@MultiCustomGalleryUI,
                        "Please select at least 4 image, Not more then 16: ",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                if (2 <= selList.size && selList.size < 33) {
                    if (Uri.parse("") != null) {
                        for (i in selList.indices) {
                            ImageCompressionAsyncTask(true).execute(pathArr[i])
                        }
                    }
                    Toast.makeText(
                        this@MultiCustomGalleryUI,
                        "Total Image Selected: " + selList.size,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    if (waitDialog_x != null) {
                        if (waitDialog_x!!.isShowing) {
                            waitDialog_x!!.dismiss()
                        }
                    }
                    Toast.makeText(
                        this@MultiCustomGalleryUI,
                        "Please select at least 2 image, Not more then 32: ",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

        }

        // Any mode other than "improt" goes through onBackPressed, which also opens Home_Activity.
        binding.ivBack.setOnClickListener{
            Log.e("TAGVALUE", "TAGVALUE" + tagvalue)
            if (tagvalue.equals("improt", true)) {
                finish()
            } else {
                onBackPressed()
            }
        }

        loadPictures(pageSize)
        adapter.setEventListner(object : GalleryPicturesAdapter.EventListener {
            override fun onItemClickListener(
                position: Int,
                v: GalleryPicturesAdapter.ItemViewHolder?
            ) {
                if (action) {
                }
            }
        })
    }

    private fun getSelectedItemsCount(): Int {
        return adapter.getSelectedItems().size
    }


    /**
     * list is lateinit in the companion, so reading it before this method has run throws
     * UninitializedPropertyAccessException.
     */
    private fun getSelectedPath() {
        list = adapter.getSelectedItems()
    }

    /**
     * The callback appends the new page and notifies the inserted range starting at the old size.
     * For example, 20 existing plus 20 new gives an insert at 20 with count 20. An empty page
     * changes nothing.
     */
    internal fun loadPictures(pageSize: Int) {
        galleryViewModel.getImagesFromGallery(this, pageSize) {
            if (it.isNotEmpty()) {
                pictures.addAll(it)
                if (pictures.size >= 20) {
                    this@MultiCustomGalleryUI.pageSize = 20
                } else {
                    this@MultiCustomGalleryUI.pageSize = pictures.size
                }
                adapter.notifyItemRangeInserted(pictures.size - it.size, it.size)

            }
            Log.i("GalleryListSize", pictures.size.toString())

        }
    }

    /**
     * A count of zero hides Done and shows the "zero" string. For example, 3 picked under a limit
     * of 16 reads "3/16 " followed by the image_selected string.
     */
    private fun updateToolbar(itemsCount: Int) {
        val title = if (itemsCount == 0) {
            binding.tvDone.visibility = View.GONE
            getString(R.string.zero)
        } else {
            binding.tvDone.visibility = View.VISIBLE
            "$itemsCount/${adapter.getSelectionLimit()}"
        }
        binding.tvTitle.text = "$title " + getString(R.string.image_selected)
    }

    /**
     * Home_Activity is started after the default back handling, and then this activity is
     * finished.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this@MultiCustomGalleryUI, Home_Activity::class.java))
        finish()
    }

    private fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result array counts as a denial; the denial path calls super.onBackPressed,
        // bypassing this class's override, so Home_Activity is not opened.
        if ((grantResults.isNotEmpty()) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            init()
        } else {
            showToast("Permission Required to Fetch Gallery.")
            super.onBackPressed()
        }
    }

    // The picture ImagePicker returns joins the grid after the import tile, selected within the limit.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val path = data?.data?.path
        if (resultCode == RESULT_OK && path != null) {
            // The count is taken before insertion. With 15 of 16 picked, the import becomes the
            // 16th selection; with 16 of 16, it is inserted unselected.
            pictures.add(1, GalleryPicture(path).apply { isSelected = getSelectedItemsCount() < limitImageMax })
            adapter.notifyItemInserted(1)
            updateToolbar(getSelectedItemsCount())
        }
    }

    /**
     * The score comes from CPU speed in GHz and getRamSize. Scores of 4 or more allow 3000 px
     * results, exactly 3 allows 2500, and anything lower, including negative or fractional scores,
     * gets 2000.
     */
    override fun importPicture() {


        val performanceScore = PerformanceEvaluator.calculatePerformanceScore(getCpuClockSpeed(), getRamSize())
        Log.e("Permonance", "performanec" + performanceScore)

        if (performanceScore >= 4) {
            ImagePicker.with(this)
                .galleryOnly()
                .crop()
                .maxResultSize(3000, 3000)
                .start()

        } else if (performanceScore == 3) {

            ImagePicker.with(this)
                .galleryOnly()
                .crop()
                .maxResultSize(2500, 2500)
                .start()

        } else {

            ImagePicker.with(this)
                .galleryOnly()
                .crop()
                .maxResultSize(2000, 2000)
                .start()
        }
    }

    /**
     * cpufreq reports kilohertz, so dividing by 1,000,000 gives GHz; for example, 2400000 becomes
     * 2.4. An IOException leaves 0.0, but a non-numeric line throws NumberFormatException, which
     * is not caught here.
     */
    private fun getCpuClockSpeed(): Double {
        var result = 0.0
        try {
            val reader = BufferedReader(
                FileReader("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq")
            )
            val line = reader.readLine()
            if (line != null) {
                result = line.toDouble() / 1000000.0 // Convert to GHz
            }
            reader.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return result
    }

    // Total size of the system partition in GiB, used as a memory estimate
    private fun getRamSize(): Double {
        val stat = StatFs(Environment.getRootDirectory().path)
        val bytesAvailable = stat.blockSizeLong * stat.blockCountLong
        // For example, 4096-byte blocks times 1,048,576 blocks is 4,294,967,296 bytes, which
        // divided by 1,048,576 and then by 1024 gives 4.0.
        return bytesAvailable / (1024 * 1024).toDouble() / 1024
    }

    /**
     * Static state shared beyond this instance: list, noOfFrames and action keep their values
     * across activity instances.
     */
    companion object {
        lateinit var list: List<GalleryPicture>
        @JvmField
        var noOfFrames = 0
        var action = false

        const val KEY_LIMIT_MAX_IMAGE = "KEY_LIMIT_MAX_IMAGE"
        const val KEY_LIMIT_MIN_IMAGE = "KEY_LIMIT_MIN_IMAGE"
        const val KEY_DATA_RESULT = "KEY_DATA_RESULT"
        const val DESTINATION = "tagvalue"
        const val PICKER_REQUEST_CODE = 1001
    }


    /**
     * Declared inner so that onPostExecute can update countt, imageList, waitDialog_x and
     * bitmapCopy on the activity.
     */
    @SuppressLint("StaticFieldLeak")
    inner class ImageCompressionAsyncTask
        (private val fromGallery: Boolean) :
        AsyncTask<String?, Void?, Bitmap?>() {
        var path: String? = null

        override fun onPreExecute() {
            super.onPreExecute()
        }

        // Only the first path is used. Any Exception, including one thrown inside compressImage,
        // yields null, which onPostExecute counts without adding an image.
        override fun doInBackground(vararg params: String?): Bitmap? {
            var bmp: Bitmap? = null
            try {
                path = params[0]
                path?.let {
                    bmp = compressImage(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return bmp
        }


        // Fits the image inside 630 by 812 while keeping its aspect ratio. A 3000x4000 image has a
        // ratio of 0.75, below 630/812 (about 0.776), so its height binds: the scale is 812/4000 =
        // 0.203, giving 609x812. A 4000x3000 image binds on width instead: 630/4000 = 0.1575 gives
        // 630x472. Images within both bounds keep their size.
        fun compressImage(imageUri: String): Bitmap? {
            Log.e("FILE_PATH", imageUri)
            var scaledBitmap: Bitmap? = null
            val options = BitmapFactory.Options()

//      by setting this field as true, the actual bitmap pixels are not loaded in the memory. Just the bounds are loaded. If
//      you try the use the bitmap here, you will get null.
            options.inJustDecodeBounds = true
            var bmp = BitmapFactory.decodeFile(imageUri, options)
            var actualHeight = options.outHeight
            var actualWidth = options.outWidth

//      max Height and width values of the compressed image is taken as 812x630
            val maxHeight: Float = 812.0f
            val maxWidth: Float = 630.0f

            var imgRatio = actualWidth.toFloat() / actualHeight
            val maxRatio = maxWidth / maxHeight

//      width and height values are set maintaining the aspect ratio of the image
            if (actualHeight > maxHeight || actualWidth > maxWidth) {
                if (imgRatio < maxRatio) {
                    imgRatio = maxHeight / actualHeight
                    actualWidth = (imgRatio * actualWidth).toInt()
                    actualHeight = maxHeight.toInt()
                } else if (imgRatio > maxRatio) {
                    imgRatio = maxWidth / actualWidth
                    actualHeight = (imgRatio * actualHeight).toInt()
                    actualWidth = maxWidth.toInt()
                } else {
                    actualHeight = maxHeight.toInt()
                    actualWidth = maxWidth.toInt()
                }
            }

//      setting inSampleSize value allows to load a scaled down version of the original image
            options.inSampleSize =
                ImageLoadingUtils.calculateInSampleSize(options, actualWidth, actualHeight)

//          inJustDecodeBounds set to false to load the actual bitmap
            options.inJustDecodeBounds = false

//      this options allow android to claim the bitmap memory if it runs low on memory
            options.inDither = false
            options.inPurgeable = true
            options.inInputShareable = true
            options.inTempStorage = ByteArray(16 * 1024)
            try {
//          load the bitmap from its path
                bmp = BitmapFactory.decodeFile(imageUri, options)
            } catch (exception: OutOfMemoryError) {
                exception.printStackTrace()
            }
            try {
                scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888)
            } catch (exception: OutOfMemoryError) {
                exception.printStackTrace()
            }
            // After the full decode, outWidth and outHeight describe the subsampled bitmap, so
            // these ratios stretch it onto the target size around the center.
            val ratioX = actualWidth / options.outWidth.toFloat()
            val ratioY = actualHeight / options.outHeight.toFloat()
            val middleX = actualWidth / 2.0f
            val middleY = actualHeight / 2.0f
            val scaleMatrix = Matrix()
            scaleMatrix.setScale(ratioX, ratioY, middleX, middleY)
            // If decoding returned null, reading bmp.width throws, and if allocation failed, the
            // !! throws; in both cases doInBackground turns the failure into a null result.
            val canvas = Canvas(scaledBitmap!!)
            canvas.matrix = scaleMatrix
            canvas.drawBitmap(
                bmp,
                middleX - bmp.width / 2,
                middleY - bmp.height / 2,
                Paint(Paint.FILTER_BITMAP_FLAG)
            )

//      check the rotation of the image and display it properly
            try {
                val exif = ExifInterface(imageUri)
                // A missing tag reads as undefined and leaves the image unrotated. Only the three
                // turns rotate, by 90, 180 and 270 degrees.
                val orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED
                )
                Log.d("EXIF", "Exif: $orientation")
                val matrix = Matrix()
                if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                    matrix.postRotate(90f)
                    Log.d("EXIF", "Exif: $orientation")
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                    matrix.postRotate(180f)
                    Log.d("EXIF", "Exif: $orientation")
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                    matrix.postRotate(270f)
                    Log.d("EXIF", "Exif: $orientation")
                }
                // For a 90 or 270 turn, width and height swap, so 609x812 becomes 812x609.
                scaledBitmap = Bitmap.createBitmap(
                    scaledBitmap,
                    0,
                    0,
                    scaledBitmap.getWidth(),
                    scaledBitmap.getHeight(),
                    matrix,
                    true
                )
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return scaledBitmap
        }

        override fun onPostExecute(bitmap: Bitmap?) {
            super.onPostExecute(bitmap)
            // A null result (failed decode or exception) adds no image but still advances countt.
            if (bitmap != null) {
                // One bitmap is appended per non-null result, in completion order.
                ShapeCreativeActivity.SelectedImageList.add(bitmap)
                bitmapCopy = bitmap.copy(Bitmap.Config.ARGB_8888, true)
                Util.setBitmap(bitmapCopy)
            }
            // countt starts at -1 and rises once per result. With N selected images it
            // reaches N - 1 == imageList.size - 1 on the last result, which starts the next
            // screen. It is then reset to -1 for another run.
            countt++
            if (imageList.size - 1 == countt) {
                // The mode decides the next screen. The wait dialog is dismissed before finish so
                // it does not outlive the activity.
                if (tagvalue.equals("OLD", true)) {
                    startActivity(Intent(this@MultiCustomGalleryUI, Shape_Activity::class.java))
                    if (waitDialog_x != null) {
                        waitDialog_x!!.dismiss()
                    }
                    finish()
                } else {
                    startActivity(
                        Intent(
                            this@MultiCustomGalleryUI,
                            CollageShapeActivity::class.java
                        )
                    )
                    if (waitDialog_x != null) {
                        waitDialog_x!!.dismiss()
                    }
                    finish()
                }
                countt = -1
            }
        }

    }

}

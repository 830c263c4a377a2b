/*
 * Top-level helpers used across the app: store and share intents, JSON conversion of Roses, stream
 * and file copying, bitmap decoding, orienting, scaling and saving, a connectivity probe,
 * byte-size formatting, permission checks and launching live wallpaper previews. Images flow from
 * Uri.getBitmap, which decodes and then applies EXIF orientation through rotateBitmap, into
 * saveImageToFile and on to saveToFile's PNG writer. The only shared state is the three top-level
 * values, each computed once, with the screen size serving as the default target for
 * scaleBitmapAndKeepRation. Most I/O helpers report failure as false or null instead of throwing.
 */
@file:JvmName("SupporterKt")

package com.gardatix.transparentlivewallpaper.model

import android.app.Activity
import android.app.Dialog
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.widget.Toast

import androidx.annotation.Keep
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.exifinterface.media.ExifInterface

import com.gardatix.transparentlivewallpaper.R
import com.gardatix.transparentlivewallpaper.databinding.PermDialogBinding
import com.gardatix.transparentlivewallpaper.myTransServices.AquariumService
import com.gardatix.transparentlivewallpaper.myTransServices.MyLiveWallSnowService
import com.gardatix.transparentlivewallpaper.view.PermDetailsActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.text.DecimalFormat
import java.text.NumberFormat

@Keep val supporter = Supporter.getInstance()
/**
 * Read once from the system resources when this file's class initializes, so a later rotation or
 * display change does not update these values.
 */
val screenHeight: Int = Resources.getSystem().displayMetrics.heightPixels
val screenWidth: Int = Resources.getSystem().displayMetrics.widthPixels

fun Activity.moreApps() {
    val goToMarket = Intent(Intent.ACTION_VIEW, "https://play.google.com/store/apps/developer?id=Sample+Developer".toUri())
    this.startActivity(goToMarket)
}

fun Activity.rateApp() {
    val packageName = "com.gardatix.transparentlivewallpaper"
    startActivity(
        Intent(
            Intent.ACTION_VIEW,
            "https://play.google.com/store/apps/details?id=${packageName}".toUri()
        )
    )
}

fun Activity.shareApp() {
    val sendIntent = Intent()
    sendIntent.action = Intent.ACTION_SEND
    sendIntent.type = "text/*"
    sendIntent.putExtra(
        Intent.EXTRA_TITLE,
        this.resources.getString(R.string.app_name)
    )
    sendIntent.putExtra(
        Intent.EXTRA_TEXT,
        this.resources.getString(R.string.app_name) +
            "\nhttps://play.google.com/store/apps/details?id=com.gardatix.transparentlivewallpaper"
    )
    startActivity(
        Intent.createChooser(
            sendIntent,
            "share")
    )
}

/**
 * Uses the default Json configuration, so a key Roses does not declare, or malformed input, throws
 * a SerializationException instead of being ignored.
 */
fun String.getRoses() : Roses {
    return Json.decodeFromString<Roses>(this)
}

fun Roses.getAsString() : String {
    return Json.encodeToString(this)
}

fun Context.getResourceUri(resourceId: Int): Uri {
    return Uri.Builder()
        .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
        .authority(packageName)
        .path(resourceId.toString())
        .build()
}

/**
 * If opening the stream throws, nothing is written and the result is false; if the resolver
 * returns null, the target file is still opened, so it is created or truncated, and the result is
 * true.
 */
fun Uri.copyTo(file: File, context: Context): Boolean {
    val input = try {
        context.contentResolver.openInputStream(this)
    } catch (e: Exception) {
        e.printStackTrace()
        return false
    }
    return try {
        input.use { fis ->
            FileOutputStream(file).use { outputStream ->
                if (fis != null) {
                    fis.copyTo(outputStream)
                }
            }
        }
        true
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

/**
 * The callback runs on an IO worker thread, not the main thread, so callers must switch threads
 * before touching views.
 */
fun isInternetAvailable(onResponse: (Boolean) -> Unit) {
    CoroutineScope(Dispatchers.IO).launch {
        val isConnected = try {
            // The probe URL can be overridden with the tlw.server system property; a 300 ms
            // connect timeout, any response other than 200, or any exception all give false.
            val url = URL(System.getProperty("tlw.server", "https://www.google.com"))
            withContext(Dispatchers.IO) {
                val connection = url.openConnection() as HttpURLConnection
                connection.connectTimeout = 300
                connection.connect()
                try {
                    connection.responseCode == 200
                } finally {
                    connection.disconnect()
                }
            }
        } catch (e: Exception) {
            false
        }
        onResponse(isConnected)
    }
}

/**
 * The target is created or truncated before copying, and the input stream is left open for the
 * caller to close.
 */
fun File.copyInputStreamToFile(inputStream: InputStream): Boolean {
    return try {
        FileOutputStream(this).use { outputStream ->
            inputStream.copyTo(outputStream)
        }
        true
    } catch (e: Exception) {
        false
    }
}

fun Activity.showPermissionDialog(onYesClicked: () -> Unit) {
    val dialog = Dialog(this)
    val binding = PermDialogBinding.inflate(layoutInflater)
    dialog.setContentView(binding.root)
    // A transparent window background lets the layout's own shape show instead of the default
    // dialog frame.
    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    binding.yesBtn.setOnClickListener {
        onYesClicked()
        dialog.dismiss()
    }
    binding.noBtn.setOnClickListener {
        dialog.dismiss()
    }
    binding.moreBtn.setOnClickListener {
        // Dismissing before starting the details activity keeps the dialog from staying attached
        // to this activity while the new one opens.
        dialog.dismiss()
        startActivity(Intent(this, PermDetailsActivity::class.java))
    }
    dialog.show()
}

private const val SPACE_KB: Double = 1024.0
private const val SPACE_MB = 1024 * SPACE_KB
private const val SPACE_GB = 1024 * SPACE_MB
private const val SPACE_TB = 1024 * SPACE_GB

/**
 * Picks the largest unit that keeps the value at least 1 and prints exactly one decimal; for
 * example, 1536 gives 1536 / 1024 = "1.5 KB" and 5242880 gives "5.0 MB".
 */
fun memoryFormatter(size: Long): String {
    val formatter: NumberFormat = DecimalFormat()
    formatter.setMaximumFractionDigits(1)
    formatter.setMinimumFractionDigits(1)
    val sizeDouble = size.toDouble()
    val result = try {
        val resultBuffer: String = when {
            sizeDouble < SPACE_KB -> {
                // Values under 1024 still use the one-decimal formatter, so 512 prints as "512.0
                // Byte(s)".
                formatter.format(size) + " Byte(s)"
            }
            sizeDouble < SPACE_MB -> {
                formatter.format(sizeDouble / SPACE_KB) + " KB"
            }
            sizeDouble < SPACE_GB -> {
                formatter.format(sizeDouble / SPACE_MB) + " MB"
            }
            sizeDouble < SPACE_TB -> {
                formatter.format(sizeDouble / SPACE_GB) + " GB"
            }
            else -> {
                formatter.format(sizeDouble / SPACE_TB) + " TB"
            }
        }
        resultBuffer
    } catch (e: Exception){
        "$size Byte(s)"
    }
    return result
}

/**
 * ScaleToFit.CENTER uses one factor, the smaller of targetWidth/width and targetHeight/height; a
 * 2000x1000 bitmap with targets 1080x2340 scales by 0.54 to 1080x540.
 */
fun Bitmap.scaleBitmapAndKeepRation(
    targetHeight: Int = screenHeight,
    targetWidth: Int = screenWidth
) : Bitmap {
    val matrix = Matrix()
    matrix.setRectToRect(
        RectF(0F,0F, this.width.toFloat(), this.height.toFloat()),
        RectF(0F,0F, targetWidth.toFloat(), targetHeight.toFloat()),
        Matrix.ScaleToFit.CENTER)
    return Bitmap.createBitmap(this,0,0, this.width, this.height, matrix ,true)
}

// Applies the EXIF orientation of the image at uri; the original bitmap is recycled when transformed.
fun Bitmap.rotateBitmap(contentResolver: ContentResolver, uri: Uri): Bitmap? {
    val bitmap = this
    val result = try {
        // A URI that cannot be opened, like an undefined or normal orientation below, returns the
        // receiver untouched and unrecycled.
        val input = contentResolver.openInputStream(uri) ?: return bitmap
        val ei = input.use { ExifInterface(it) }
        val orientation = ei.getAttributeInt(
            ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED
        )
        val matrix = Matrix()
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.setRotate(90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.setRotate(180f)
            // Rotating by -90 degrees is the same as a 270-degree clockwise turn.
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.setRotate(-90f)
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.setScale(-1f, 1f)
            // A 180-degree rotation followed by a horizontal mirror gives a vertical flip.
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
                matrix.setRotate(180f)
                matrix.postScale(-1f, 1f)
            }
            ExifInterface.ORIENTATION_TRANSPOSE -> {
                matrix.setRotate(90f)
                matrix.postScale(-1f, 1f)
            }
            ExifInterface.ORIENTATION_TRANSVERSE -> {
                matrix.setRotate(-90f)
                matrix.postScale(-1f, 1f)
            }
            else -> return bitmap
        }
        val rotatedBitmap =
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        // The receiver is recycled only on this path, so callers must use the returned bitmap and
        // drop the old reference once a transform happened.
        bitmap.recycle()
        // Returns a mutable ARGB_8888 copy, so the result can be drawn on even if decoding
        // produced an immutable or other-config bitmap.
        rotatedBitmap.copy(Bitmap.Config.ARGB_8888, true)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
    return result
}

/**
 * Writes to a path string instead of a File; the default PNG format is lossless, so the quality
 * setting only affects lossy formats.
 */
fun Bitmap.saveAs(
    path: String,
    format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG,
    quality: Int = 85
) : Boolean{
    val bitmap = this
    try {
        val out = FileOutputStream(path)
        bitmap.compress(format, quality, out)
        out.close()
        return true
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return false
}

fun Uri.saveImageToFile(file: File, context: Context): Boolean {
    return try {
        val uri = this
        val contentResolver: ContentResolver = context.contentResolver
        val bitmap = uri.getBitmap(contentResolver)
        // A null decode result maps to false here, and any exception raised while decoding or
        // saving is also reduced to false.
        bitmap?.saveToFile(file) ?: false
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}

/**
 * A call with only a file resolves to this overload rather than the one with defaults, so it
 * always writes PNG at quality 100; only IOException is caught, and other exceptions reach the
 * caller.
 */
fun Bitmap.saveToFile(file: File): Boolean {
    try {
        FileOutputStream(file).use { out ->
            this.compress(Bitmap.CompressFormat.PNG, 100, out)
        }
    } catch (e: IOException) {
        e.printStackTrace()
        return false
    }
    return true
}

fun Bitmap.saveToFile(
    file: File,
    format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG,
    quality: Int = 85
): Boolean {
    try {
        FileOutputStream(file).use { out ->
            this.compress(format, quality, out)
        }
    } catch (e: IOException) {
        e.printStackTrace()
        return false
    }
    return true
}

fun Uri.getBitmap(contentResolver: ContentResolver): Bitmap? {
    return try {
        // From API 28 ImageDecoder decodes the source; older versions use the MediaStore helper.
        var bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val source = ImageDecoder.createSource(contentResolver, this)
            ImageDecoder.decodeBitmap(source)
        } else {
            MediaStore.Images.Media.getBitmap(contentResolver, this)
        }
        // Opens the URI a second time to read EXIF, so the URI must allow repeated reads.
        bitmap = bitmap.rotateBitmap(contentResolver, this)
        bitmap ?: return null
        bitmap
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

// Averages every inc-th pixel of the bitmap.
fun calculateAverageColor(bitmap: Bitmap, inc: Int) : Int {
    val colorSample = bitmap
    val height = colorSample.height
    val width = colorSample.width
    var rTotal = 0
    var gTotal = 0
    var bTotal = 0
    var n = 0
    // Pixels are read in row-major order, so stepping by inc runs straight across row ends; a 4x2
    // bitmap with inc 3 samples indices 0, 3 and 6, giving n = 3.
    val numPixels = width * height
    val pixels = IntArray(numPixels)
    colorSample.getPixels(pixels, 0, width, 0, 0, width, height)
    var i = 0
    while (i < numPixels) {
        val color = pixels[i]
        rTotal += Color.red(color)
        gTotal += Color.green(color)
        bTotal += Color.blue(color)
        n++
        i += inc
    }
    // Alpha is ignored and Color.rgb makes the averaged result fully opaque.
    return Color.rgb(rTotal / n, gTotal / n, bTotal / n)
}

/**
 * The destination is opened first, so it is created or truncated before the source is read.
 */
fun File.copyTo(file: File): Boolean {
    try {
        FileOutputStream(file).use { out ->
            FileInputStream(this).use { it.copyTo(out) }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        return false
    }
    return true
}

fun Activity.checkPermissions(vararg permissions: String): Boolean {
    // Runtime permission checks run from API 23; below it this always reports true.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // Returns false at the first permission not granted; an empty argument list returns true.
        for (item in permissions) {
            val result = this.checkSelfPermission(item)
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
    }
    return true
}

fun File.getUri(context: Context): Uri {
    // The authority has to match the FileProvider declared in the manifest, and the file must sit
    // under one of its configured paths, or getUriForFile throws.
    return FileProvider.getUriForFile(
        context,
        "com.gardatix.transparentlivewallpaper.provider",
        this
    )
}

/**
 * Opens the system preview for the snow wallpaper service; if starting it throws, for example when
 * no activity handles the action, a toast is shown instead.
 */
fun Activity.showSnow() {
    try {
        val intent =  Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
            ComponentName(this, MyLiveWallSnowService::class.java))
        startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
        Toast.makeText(this, "Wallpaper not installed", Toast.LENGTH_SHORT).show()
    }
}

/**
 * Does the same as showSnow, but previews AquariumService.
 */
fun Activity.showFish() {
    try {
        val intent =  Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
            ComponentName(this, AquariumService::class.java))
        startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
        Toast.makeText(this, "Wallpaper not installed", Toast.LENGTH_SHORT).show()
    }
}

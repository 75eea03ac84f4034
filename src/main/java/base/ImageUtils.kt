package base

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File

/**
 * Avatar images: a file for the camera to write, the gallery pick copied to a file, and the square
 * crop, whose output Uri comes back as "extra_crop_output_uri".
 */
object ImageUtils {
    private const val EXTRA_CROP_OUTPUT_URI = "extra_crop_output_uri"

    /** The picked image copied into the app's cache; null when it cannot be read. */
    @JvmStatic
    fun getFileFromUri(activity: Activity, uri: Uri): File? {
        val input = try { activity.contentResolver.openInputStream(uri) } catch (e: Exception) { null } ?: return null
        val file = File(activity.cacheDir, "picked_${System.currentTimeMillis()}.jpg")
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file
    }

    @JvmStatic
    fun getUriForFile(activity: Activity, file: File): Uri =
        FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)

    /** Where the next camera photo goes. */
    @JvmStatic
    fun createPhotoPath(context: Context): String? {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.cacheDir
        return File(dir, "photo_${System.currentTimeMillis()}.jpg").path
    }

    @JvmStatic
    fun launchCamera(fragment: Fragment, path: String, requestCode: Int) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getUriForFile(fragment.requireActivity(), File(path)))
        fragment.startActivityForResult(intent, requestCode)
    }

    @JvmStatic
    fun cropImage(fragment: Fragment, uri: Uri, requestCode: Int) {
        val output = getUriForFile(fragment.requireActivity(), File(fragment.requireContext().cacheDir, "crop_${System.currentTimeMillis()}.jpg"))
        val intent = Intent("com.android.camera.action.CROP")
        intent.setDataAndType(uri, "image/*")
        intent.putExtra("crop", "true")
        intent.putExtra("aspectX", 1)
        intent.putExtra("aspectY", 1)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output)
        intent.putExtra(EXTRA_CROP_OUTPUT_URI, output)
        // The cropper reads the picture and writes its output through these grants.
        intent.clipData = ClipData.newRawUri(null, output)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        fragment.startActivityForResult(intent, requestCode)
    }
}

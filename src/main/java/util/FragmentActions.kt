package util

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import androidx.fragment.app.Fragment
import java.io.File

object FragmentActions {
    @JvmStatic
    fun rateApp(fragment: Fragment) =
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + fragment.requireContext().packageName)))

    @JvmStatic
    fun saveImage(fragment: Fragment, bitmap: Bitmap?) {
        // Returns without saving when external storage is unavailable, because getExternalFilesDir
        // then gives null.
        val dir = fragment.requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: return
        // A millisecond timestamp names each file, and a null bitmap still leaves an empty file
        // behind.
        File(dir, "wallpaper_${System.currentTimeMillis()}.png").outputStream().use { bitmap?.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

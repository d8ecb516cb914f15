/*
 * Switches the try-on screen between camera and photo mode. Live mode requests the camera
 * permission if it is missing, or else starts the makeup engine on the camera. Photo mode swaps
 * the save icon, decodes the view model's photo, reads its EXIF orientation, rotates to match and
 * starts the engine on that image. Nothing happens while the fragment has no context.
 */
package app.ui.callbacks

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.exifinterface.media.ExifInterface
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.SelverelTryOnFragment
import java.io.IOException
import java.io.InputStream

class SelverelTryOnModeObserver(
  private val fragment: SelverelTryOnFragment,
) : (Boolean) -> Unit {
  override fun invoke(isLiveMode: Boolean): Unit {
    fragment.getContext()?.let { context ->
      if (isLiveMode) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
          // On this path only the permission request is made, with request code 0, and the engine
          // is not started.
          fragment.requestPermissions(arrayOf(Manifest.permission.CAMERA), 0)
        } else {
          fragment.makeupEngine.startRunningWithCamera(context)
        }
      } else {
        fragment.binding.saveButton.setImageResource(R.drawable.ic_save_photo)
        // With no photo URI the photo branch stops after the icon change.
        val photoUri = fragment.getViewModel().getPhotoUri()
        if (photoUri != null) {
          var bitmap: Bitmap? = null
          // Stays 0 when the stream or EXIF data cannot be read, which leaves the bitmap
          // unrotated.
          var orientation = 0
          var input: InputStream? = null
          try {
            bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, photoUri)
            input = context.contentResolver.openInputStream(photoUri)
            val ei = input?.let { ExifInterface(it) }
            orientation = ei?.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED) ?: 0
          } catch (e: IOException) {
            e.printStackTrace()
          } finally {
            // The stream is closed even when reading fails, and a close failure is only logged.
            if (input != null) {
              try {
                input.close()
              } catch (e: IOException) {
                e.printStackTrace();
              }

            }
          }
          if (bitmap != null) {
            // EXIF orientation codes: 3 is upside down, 6 and 8 are turned sideways
            when (orientation) {
              8 -> bitmap = bitmap.rotate(270)
              3 -> bitmap = bitmap.rotate(180)
              6 -> bitmap = bitmap.rotate(90)
            }

          }
          if (bitmap != null) {
            fragment.makeupEngine.startRunningWithPhoto(bitmap, false, null, SelverelTryOnCallback(context, fragment))
          }

        }

      }

    }

  }
}

/*
 * Camera callback that ignores its payload. Without camera permission it asks the fragment to
 * request it. Otherwise it posts the app's external pictures directory to the try-on view model's
 * image-file LiveData.
 */
package app.ui.callbacks

import android.Manifest
import android.content.pm.PackageManager
import android.os.Environment
import androidx.core.content.ContextCompat
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

internal class BeautyPdpCameraPermissionHandler(private val fragment: BeautyPdpFragment) :
    Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        // A detached fragment has no context, so the call then does nothing.
        fragment.context?.let { context ->
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                fragment.requestPermissions(arrayOf(Manifest.permission.CAMERA), 1000)
            } else {
                // getExternalFilesDir returns null when shared storage is unavailable, and then
                // nothing is posted.
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.let {
                    fragment.viewModel.selverelViewModel.createNewImageFile.postValue(it)
                }
            }
        }
    }
}

/*
 * Saves the try-on photo, checking WRITE_EXTERNAL_STORAGE only below API 30. When that grant is
 * missing, it launches the fragment's cameraPermissionLauncher with that permission instead of
 * saving. From API 30 on, savePhoto runs without any check.
 */
package app.ui.callbacks

import android.os.Build
import androidx.core.content.ContextCompat
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.SelverelTryOnFragment

internal class SelverelStoragePermissionHandler(
    private val fragment: SelverelTryOnFragment
) : (Unit) -> Unit {
    final override fun invoke(alertDialogs: Unit) {
        if (Build.VERSION.SDK_INT < 30) {
            val context = fragment.context
            if (`context` != null) {
                // 0 is PERMISSION_GRANTED. Below API 30 with no context, neither the request nor
                // the save happens.
                if (ContextCompat.checkSelfPermission(`context`, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    fragment.cameraPermissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE")
                } else {
                    this.fragment.savePhoto()
                }
            }
        } else {
            this.fragment.savePhoto()
        }
    }
}

package beautypdp

import android.Manifest
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/**
 * The camera permission for the try-on's photo (answered as request 1000).
 */
class PermissionRequestHandler(private val fragment: BeautyPdpFragment) {
    fun invoke(unit: Unit) {
        @Suppress("DEPRECATION")
        fragment.requestPermissions(arrayOf(Manifest.permission.CAMERA), 1000)
    }
}

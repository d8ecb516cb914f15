package beautypdp

import android.content.Intent
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

/**
 * The try-on's photo from the gallery (answered as request 2001).
 */
class GalleryRequestHandler(private val fragment: BeautyPdpFragment) {
    fun invoke(unit: Unit) {
        @Suppress("DEPRECATION")
        fragment.startActivityForResult(Intent(Intent.ACTION_PICK).setType("image/*"), 2001)
    }
}

package beautypdp

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import java.io.File

/**
 * The try-on's photo: the camera writes it to the given file (answered as request 2002).
 */
class CameraRequestHandler(private val fragment: BeautyPdpFragment) {
    fun invoke(photo: File) {
        val uri = Uri.fromFile(photo)
        @Suppress("DEPRECATION")
        fragment.startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri), 2002)
    }
}

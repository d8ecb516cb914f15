/*
 * Passes the external images content URI to the fragment's deep-link handler, with the fragment
 * itself as the last argument. Nothing happens when the fragment has no context.
 */
package app.ui.callbacks

import android.provider.MediaStore
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import kotlin.jvm.internal.Lambda

class ImagePickerLambda(val beautyPdpFragment: BeautyPdpFragment) : Lambda<Unit>(1), (Unit?) -> Unit {
    override fun invoke(p1: Unit?) {
        beautyPdpFragment.context?.let{
            beautyPdpFragment.getDeepLinkHandler().handleUri(it, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, beautyPdpFragment)
        }
    }
}

/*
 * Turns a file into a content URI through the app's FileProvider authority and passes it, with the
 * fragment, to the fragment's deep-link handler. Nothing happens without a context.
 */
package app.ui.callbacks

import androidx.core.content.FileProvider
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import java.io.File
import kotlin.jvm.internal.Lambda

internal class BeautyPdpPhotoUploader(private val fragment: BeautyPdpFragment) : Lambda<Unit>(1), (java.io.File) -> Unit {

    override fun invoke(file: File) {
        fragment.context?.let { ctx ->
            val uri =
                FileProvider.getUriForFile(ctx, "com.allelin.shoppersdrugmart.fileprovider", file)
            fragment.deeplinkHandler.handleUri(ctx, uri, fragment)
        }
    }
}

/*
 * Builds the navigation action from the beauty product page to the try-on screen. actionId names
 * the graph action, and arguments packs the five constructor values into a Bundle under fixed
 * string keys. A runtime isAssignableFrom check on each value's declared class picks putParcelable
 * or putSerializable.
 */
package app.ui.callbacks

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.model.view.BeautyVariantOption
import com.allelin.shoppersdrugmart.shop.model.view.TryOnViewData

/**
 * Navigation from the beauty product page to the try-on screen.
 */
data class BeautyPdpToSelverelTryOnArgs(
    val productName: String,
    val items: Array<BeautyVariantOption>,
    val productInfo: TryOnViewData,
    val isLiveMode: Boolean,
    val imageUri: Uri?
) : NavDirections {
    override val actionId: Int get() = R.id.action_beautyPdpFragment_to_selverelTryOnFragment
    /**
     * A new Bundle is built on every read, and its keys must match the argument names the
     * destination reads back.
     */
    override val arguments: Bundle get() {
        val bundle = Bundle()
        bundle.putString("productName", productName)
        // putParcelableArray takes an array of Parcelable, so BeautyVariantOption elements go in
        // without a type check.
        bundle.putParcelableArray("items", items)
        bundle.putBoolean("isLiveMode", isLiveMode)
        // Uri is Parcelable on Android, so this branch runs, and a null imageUri is stored as a
        // null entry under its key.
        if (android.os.Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            bundle.putParcelable("imageUri", imageUri)
        } else if (java.io.Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            bundle.putSerializable("imageUri", imageUri as java.io.Serializable?)
        }
        if (android.os.Parcelable::class.java.isAssignableFrom(com.allelin.shoppersdrugmart.shop.model.view.TryOnViewData::class.java)) {
            bundle.putParcelable("productInfo", productInfo)
        } else if (java.io.Serializable::class.java.isAssignableFrom(com.allelin.shoppersdrugmart.shop.model.view.TryOnViewData::class.java)) {
            bundle.putSerializable("productInfo", productInfo as java.io.Serializable)
        } else {
            // productInfo is required, so a type that fits neither form fails when arguments is
            // read, not when the object is built.
            throw UnsupportedOperationException(com.allelin.shoppersdrugmart.shop.model.view.TryOnViewData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return bundle
    }

    /**
     * Written out so that items prints its elements through contentToString rather than the
     * array's identity.
     */
    override fun toString(): String =
        "ActionBeautyPdpFragmentToSelverelTryOnFragment(productName=$productName, items=${items.contentToString()}, productInfo=$productInfo, isLiveMode=$isLiveMode, imageUri=$imageUri)"
}

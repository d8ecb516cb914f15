/*
 * Holds the try-on screen's navigation arguments and rebuilds them from a Bundle. fromBundle reads
 * each key in turn. It throws IllegalArgumentException when a required key (productName, items,
 * productInfo) is absent or holds null. When their keys are absent, it fills isLiveMode with true
 * and imageUri with null.
 */
package app.ui.callbacks

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.allelin.shoppersdrugmart.shop.model.view.BeautyVariantOption
import com.allelin.shoppersdrugmart.shop.model.view.TryOnViewData
import java.io.Serializable

public data class SelverelTryOnFragmentArgs(
  public val productName: String,
  public val items: Array<BeautyVariantOption>,
  public val productInfo: TryOnViewData,
  public val isLiveMode: Boolean = true,
  public val imageUri: Uri?,
) : NavArgs {
  override fun toString(): String = buildString {
    append("SelverelTryOnFragmentArgs(")
    append("productName=")
    append(productName)
    append(", ")
    append("items=")
    // Arrays are printed by their contents here, because the generated data class methods compare
    // and print an array property by its identity.
    append(items.contentToString())
    append(", ")
    append("productInfo=")
    append(productInfo)
    append(", ")
    append("isLiveMode=")
    append(isLiveMode)
    append(", ")
    append("imageUri=")
    append(imageUri)
    append(")")
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SelverelTryOnFragmentArgs {
      // Set before any read so that parcelled values of app classes can be unmarshalled with this
      // class's loader.
      bundle.setClassLoader(SelverelTryOnFragmentArgs::class.java.classLoader)
      val _productName : String?
      if (bundle.containsKey("productName")) {
        _productName = bundle.getString("productName")
        if (_productName == null) {
          throw IllegalArgumentException("Argument \"productName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productName\" is missing and does not have an android:defaultValue")
      }
      val _items : Array<BeautyVariantOption>?
      if (bundle.containsKey("items")) {
        val __items = bundle.getParcelableArray("items")
        if (__items != null) {
          // Each element is cast, so an element of another type throws ClassCastException; an
          // empty parcelled array gives an empty items array.
          _items = Array<BeautyVariantOption>(__items.size) { __items[it] as BeautyVariantOption}
        } else {
          throw IllegalArgumentException("Argument \"items\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"items\" is missing and does not have an android:defaultValue")
      }
      val _isLiveMode : Boolean
      if (bundle.containsKey("isLiveMode")) {
        _isLiveMode = bundle.getBoolean("isLiveMode")
      } else {
        // An absent key gives true, matching the constructor default; a present key is read as
        // stored.
        _isLiveMode = true
      }
      val _imageUri : Uri?
      if (bundle.containsKey("imageUri")) {
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
            Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          // A present key holding null yields a null imageUri, which is allowed.
          _imageUri = bundle.get("imageUri") as Uri?
        } else {
          throw UnsupportedOperationException(Uri::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        _imageUri = null
      }
      val _productInfo : TryOnViewData?
      if (bundle.containsKey("productInfo")) {
        if (Parcelable::class.java.isAssignableFrom(TryOnViewData::class.java) ||
            Serializable::class.java.isAssignableFrom(TryOnViewData::class.java)) {
          // Unlike imageUri, a present key holding null is rejected.
          _productInfo = bundle.get("productInfo") as TryOnViewData?
          if (_productInfo == null) {
            throw IllegalArgumentException("Argument \"productInfo\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(TryOnViewData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productInfo\" is missing and does not have an android:defaultValue")
      }
      // This is a positional call in constructor order, so productInfo goes third even though it
      // was read last.
      return SelverelTryOnFragmentArgs(_productName, _items, _productInfo, _isLiveMode, _imageUri)
    }
  }
}

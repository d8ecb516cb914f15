/*
 * Reads the required facet argument back out of a Bundle for the product list subfilter screen.
 * fromBundle sets the class loader first so the stored Facet can be unmarshalled. It then requires
 * that the key exists, that Facet is Parcelable or Serializable and that the value is non-null,
 * and throws at the first rule broken.
 */
package app.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.allelin.shoppersdrugmart.shop.model.app.Facet
import java.io.Serializable

data class ProductListSubfilterFragmentArgs(
  val facet: Facet
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProductListSubfilterFragmentArgs {
      bundle.setClassLoader(ProductListSubfilterFragmentArgs::class.java.classLoader)
      val __facet : Facet?
      if (bundle.containsKey("facet")) {
        if (Parcelable::class.java.isAssignableFrom(Facet::class.java) ||
            Serializable::class.java.isAssignableFrom(Facet::class.java)) {
          // bundle.get returns an untyped value, so a value of another type stored under "facet"
          // fails at this cast.
          __facet = bundle.get("facet") as Facet?
        } else {
          throw UnsupportedOperationException(Facet::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null throws IllegalArgumentException instead of
        // producing args.
        if(__facet == null) {
          throw IllegalArgumentException("Argument \"facet\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"facet\" is missing and does not have an android:defaultValue")
      }
      return ProductListSubfilterFragmentArgs(__facet)
    }
  }
}

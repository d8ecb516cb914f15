/*
 * Navigation arguments for the product list filter screen, holding a required array of facets.
 * fromBundle rebuilds the arguments from a Bundle and throws instead of using a default when
 * facets are missing or null. equals, hashCode and toString all work on the array contents. So two
 * instances holding separate arrays with the same facets are equal and hash alike.
 */
package app.ui.callbacks

import android.os.Bundle
import androidx.navigation.NavArgs
import com.allelin.shoppersdrugmart.shop.model.app.Facet

public class ProductListFilterFragmentArgs(
    public val facets: kotlin.Array<Facet>
) : NavArgs {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductListFilterFragmentArgs) return false

        // The facets array is compared by its contents.
        if (!facets.contentEquals(other.facets)) return false

        return true
    }

    /**
     * Hashes the array contents, as equals compares them, so equal objects hash alike.
     */
    public override fun hashCode(): Int {
        var result = facets.contentHashCode()
        return result
    }

    /**
     * contentToString lists the elements, so two facets print as "facets=[first, second]" instead
     * of an array reference.
     */
    public override fun toString(): String {
        return "ProductListFilterFragmentArgs(" +
                "facets=${facets.contentToString()}" +
                ")"
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ProductListFilterFragmentArgs {
            // The class loader is set before reading, so the parcelable facets can be unmarshalled
            // with this class's loader.
            bundle.setClassLoader(ProductListFilterFragmentArgs::class.java.classLoader)
            val __facets : kotlin.Array<Facet>
            if (bundle.containsKey("facets")) {
                // getParcelableArray gives Parcelable elements, and each one is cast to Facet; an
                // element of any other type throws ClassCastException.
                val __array = bundle.getParcelableArray("facets")
                if (__array != null) {
                    __facets = Array<Facet>(
                        __array.size,
                        { index -> __array[index] as Facet }
                    )
                } else {
                    // A key that is present but holds null is rejected just like a missing key,
                    // with IllegalArgumentException.
                    throw IllegalArgumentException("Argument \"facets\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"facets\" is missing and does not have an android:defaultValue")
            }
            return ProductListFilterFragmentArgs(__facets)
        }
    }
}

/*
 * Holds the filter selection handed to the date filter screen and rebuilds it from a navigation
 * Bundle. It throws for each way the argument can be missing or unreadable.
 */
package pharmacy.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.allelin.shoppersdrugmart.pharmacy.ui.model.FilterSelectionViewData
import java.io.Serializable

public data class PrescriptionDateFilterFragmentArgs(public val filterSelectionViewData: FilterSelectionViewData) : NavArgs {

   public companion object {
      @JvmStatic
      public fun fromBundle(bundle: Bundle): PrescriptionDateFilterFragmentArgs {
         // The class loader has to be set before get, or a custom Parcelable value could fail to
         // unmarshal.
         bundle.setClassLoader(PrescriptionDateFilterFragmentArgs::class.java.classLoader)
         if (!bundle.containsKey("filterSelectionViewData")) {
            throw IllegalArgumentException("Required argument \"filterSelectionViewData\" is missing and does not have an android:defaultValue")
         } else {
            val data: FilterSelectionViewData?
            if (!Parcelable::class.java.isAssignableFrom(FilterSelectionViewData::class.java) && !Serializable::class.java.isAssignableFrom(FilterSelectionViewData::class.java)) {
               // This check depends only on the type, so it either passes for every bundle or
               // fails for every bundle.
               throw UnsupportedOperationException("${FilterSelectionViewData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            } else {
               data = bundle.`get`("filterSelectionViewData") as FilterSelectionViewData?
               if (data == null) {
                  // For example, a bundle with the key present but mapped to null lands here, not
                  // at the missing-key error.
                  throw IllegalArgumentException("Argument \"filterSelectionViewData\" is marked as non-null but was passed a null value.")
               } else {
                  return PrescriptionDateFilterFragmentArgs(data)
               }
            }
         }
      }
   }
}

/*
 * Holds the one required service item for a screen and rebuilds it from a navigation Bundle.
 * fromBundle throws rather than returning an object without the item.
 */
package pharmacy.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.allelin.shoppersdrugmart.pharmacy.repository.model.BookApptServiceItem
import java.io.Serializable

public data class AppointmentInfoFragmentArgs(public val bookApptServiceItem: BookApptServiceItem) : NavArgs {

   public companion object {
      @JvmStatic
      public fun fromBundle(bundle: Bundle): AppointmentInfoFragmentArgs {
         // This is set before reading so that the stored value is unmarshalled with this app's
         // class loader.
         bundle.setClassLoader(AppointmentInfoFragmentArgs::class.java.classLoader)
         if (!bundle.containsKey("bookApptServiceItem")) {
            throw IllegalArgumentException("Required argument \"bookApptServiceItem\" is missing and does not have an android:defaultValue")
         } else {
            val item: BookApptServiceItem?
            if (!Parcelable::class.java.isAssignableFrom(BookApptServiceItem::class.java) && !Serializable::class.java.isAssignableFrom(BookApptServiceItem::class.java)) {
               // The check looks only at the class, so it fails the same way for every bundle when
               // the type is neither Parcelable nor Serializable.
               throw UnsupportedOperationException("${BookApptServiceItem::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            } else {
               item = bundle.`get`("bookApptServiceItem") as BookApptServiceItem?
               if (item == null) {
                  // A key that is present but maps to null gets its own error, separate from a
                  // missing key.
                  throw IllegalArgumentException("Argument \"bookApptServiceItem\" is marked as non-null but was passed a null value.")
               } else {
                  return AppointmentInfoFragmentArgs(item)
               }
            }
         }
      }
   }
}

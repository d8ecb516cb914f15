/*
 * Describes the navigation from booking an appointment to the appointment's info screen, passing
 * one required service item. The arguments getter builds a new Bundle on each read, and equals,
 * hashCode and toString all come from that single item.
 */
package pharmacy.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.repository.model.BookApptServiceItem
import java.io.Serializable

public class BookAppointmentToInfoAction(
  public val bookApptServiceItem: BookApptServiceItem,
) : NavDirections {
  public override val actionId: Int =
      R.id.action_bookAppointmentFragment_to_appointmentInfoFragment

  public override val arguments: Bundle
    @Suppress("CAST_NEVER_SUCCEEDS")
    get() {
      val result = Bundle()
      // This item is required, so a class that is neither Parcelable nor Serializable makes
      // reading arguments throw UnsupportedOperationException instead of skipping the key.
      // Parcelable wins if the class is both.
      if (Parcelable::class.java.isAssignableFrom(BookApptServiceItem::class.java)) {
        result.putParcelable("bookApptServiceItem", this.bookApptServiceItem as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BookApptServiceItem::class.java)) {
        result.putSerializable("bookApptServiceItem",
            this.bookApptServiceItem as Serializable)
      } else {
        throw UnsupportedOperationException(BookApptServiceItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BookAppointmentToInfoAction) return false

    if (bookApptServiceItem != other.bookApptServiceItem) return false

    return true
  }

  public override fun hashCode(): Int = bookApptServiceItem.hashCode()

  public override fun toString(): String =
      "ActionBookAppointmentFragmentToAppointmentInfoFragment(bookApptServiceItem=$bookApptServiceItem)"
}

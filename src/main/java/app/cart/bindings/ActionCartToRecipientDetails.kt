/*
 * Describes the navigation from the cart to the recipient details screen. It passes the cart
 * entries as a parcelable array together with a missing-recipients flag, a page size and a page
 * number. The Bundle is rebuilt on each read of arguments, and equals and hashCode treat the array
 * by content rather than by reference.
 */
package app.cart.bindings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.cart.model.CartEntry
import java.util.Arrays

class ActionCartToRecipientDetails(val cartEntryList: Array<CartEntry>, val isMissingRecipients: Boolean, val pageSize: Int) : NavDirections {
    override val actionId: Int = R.id.action_cartFragment_to_recipientDetailsFragment

    /**
     * Always 1 and not a constructor parameter, so every Bundle from this class carries
     * pageNumber=1.
     */
    val pageNumber: Int = 1

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("pageNumber", this.pageNumber)
            result.putInt("pageSize", this.pageSize)
            result.putParcelableArray("cartEntryList", this.cartEntryList as Array<Parcelable?>?)
            result.putBoolean("isMissingRecipients", this.isMissingRecipients)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as ActionCartToRecipientDetails

        // contentEquals compares entries one by one. Two instances built from different arrays
        // holding equal entries in the same order are therefore equal, and Arrays.hashCode below
        // matches this.
        if (!cartEntryList.contentEquals(other.cartEntryList)) return false
        if (isMissingRecipients != other.isMissingRecipients) return false
        if (pageNumber != other.pageNumber) return false
        if (pageSize != other.pageSize) return false
        return true
    }

    override fun hashCode(): Int {
        var result = Arrays.hashCode(cartEntryList)
        result = result * 31
        result = result + (if (isMissingRecipients) 1 else 0)
        result = result * 31
        result = result + pageNumber
        result = result * 31
        result = result + pageSize
        return result
    }

    override fun toString(): String {
        return "ActionCartFragmentToRecipientDetailsFragment(cartEntryList=" + Arrays.toString(cartEntryList) + ", isMissingRecipients=" + "$isMissingRecipients" + ", pageNumber=" + "$pageNumber" + ", pageSize=" + "$pageSize" + ")"
    }
}

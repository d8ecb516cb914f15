/*
 * Carries the arguments for a navigation action that leads back to the same recipient-details
 * destination, exposing its action id and packing the cart entries, missing-recipients flag and
 * paging values into a Bundle. Equality, hashing and text are written by hand so the array counts
 * by its contents.
 */
package app.ui.callbacks

import android.os.Bundle
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.cart.model.CartEntry

data class ActionRecipientDetailsFragmentSelfArgs(
  val cartEntryList: Array<CartEntry>,
  val isMissingRecipients: Boolean,
  val pageNumber: Int,
  val pageSize: Int,
) : androidx.navigation.NavDirections {
  override val actionId: Int get() = R.id.action_recipientDetailsFragment_self

  /**
   * A fresh Bundle is built on every read, keyed by the property names, with the entries stored as
   * a Parcelable array.
   */
  override val arguments: Bundle get() {
    val result = Bundle()
    result.putInt("pageNumber", this.pageNumber)
    result.putInt("pageSize", this.pageSize)
    result.putParcelableArray("cartEntryList", this.cartEntryList)
    result.putBoolean("isMissingRecipients", this.isMissingRecipients)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionRecipientDetailsFragmentSelfArgs) return false

    // Arrays compare by identity by default, so contentEquals lets two instances holding equal
    // entries count as equal.
    if (!cartEntryList.contentEquals(other.cartEntryList)) return false
    if (isMissingRecipients != other.isMissingRecipients) return false
    if (pageNumber != other.pageNumber) return false
    if (pageSize != other.pageSize) return false

    return true
  }

  override fun hashCode(): Int {
    // Uses the array's content hash so the result agrees with equals, then folds in each field
    // with factor 31, counting true as 1.
    var result = cartEntryList.contentHashCode()
    result = 31 * result + (if (isMissingRecipients) 1 else 0)
    result = 31 * result + pageNumber
    result = 31 * result + pageSize
    return result
  }

  override fun toString(): String {
    return """ActionRecipientDetailsFragmentSelf(cartEntryList=${cartEntryList.contentToString()}, isMissingRecipients=${isMissingRecipients}, pageNumber=${pageNumber}, pageSize=${pageSize})"""
  }
}

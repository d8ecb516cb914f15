/*
 * Navigation directions from payment history to its detail screen, putting one transaction record
 * into the argument Bundle under paymentHistoryData. A type check picks Parcelable or Serializable
 * storage, and equality, hashing and the text form all come from that record.
 */
package pharmacy.ui.callbacks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.repository.model.PaymentTransactionsInformationNav
import java.io.Serializable

class PaymentHistoryDetailNavArgs(val historyData: PaymentTransactionsInformationNav) : NavDirections {

    override val actionId: Int get() = R.id.action_paymentHistoryFragment_to_paymentHistoryDetailFragment

    /** @return A new Bundle containing the arguments to pass to the destination. */
    override val arguments: Bundle get() = Bundle().apply {
        // The check is made on the class, not the instance, so every call takes the same branch,
        // and Parcelable wins if the type is both.
        if (Parcelable::class.java.isAssignableFrom(PaymentTransactionsInformationNav::class.java)) {
            putParcelable("paymentHistoryData", historyData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentTransactionsInformationNav::class.java)) {
            putSerializable("paymentHistoryData", historyData as Serializable)
        } else {
            // Reached only if the type is neither, so the failure comes on each read of arguments
            // rather than at construction.
            throw UnsupportedOperationException(PaymentTransactionsInformationNav::class.java.name +
                    " must implement Parcelable or Serializable or must" +
                    " be an Enum.")
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentHistoryDetailNavArgs) return false
        // This uses the record's own equals, which falls back to identity if that type does not
        // override it.
        return historyData == other.historyData
    }

    override fun hashCode(): Int {
        return historyData.hashCode()
    }

    override fun toString(): String {
        return ("ActionPaymentHistoryFragmentToPaymentHistoryDetailFragment(paymentHistoryData="
                + this.historyData + ")")
    }

}

/*
 * Shows a snackbar saying a store was removed, putting the given store ID into the message through
 * a Replacement keyed by the key_storeId string.
 */
package pharmacy.ui.callbacks

import app.context.Replacement
import app.context.formatString
import app.signin.OnHighlightedColorLambda
import app.signin.SeventeenLambda
import app.signin.SnackbarSuccessColorLambda
import app.signin.SnackbarWrapper
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.MyPrescriptionsFragment
import kotlin.jvm.internal.Lambda

class StoreRemovedMessageLambda(val prescriptionsFragment: MyPrescriptionsFragment) : Lambda<Unit>(1), (String?) -> Unit {
    override fun invoke(newStoreId: String?) {
        // A null store ID shows nothing; inside apply, this is the non-null ID string.
        newStoreId?.apply {
            // A null context or a null result from formatString also ends the chain without a
            // snackbar.
            prescriptionsFragment.context?.getString(R.string.pharmacy_store_removed_message)?.formatString(
                    Replacement(prescriptionsFragment.getString(R.string.key_storeId), this))?.let {
                // Background colour, text colour and gravity are all set on the wrapper inside
                // this apply block.
                SnackbarWrapper(prescriptionsFragment.binding.contentView, it, 2).apply {
                    setBackgroundColor(SnackbarSuccessColorLambda)
                    setTextColor(OnHighlightedColorLambda)
                    setGravity(SeventeenLambda)
                    dismiss()
                }
            }
        }
    }
}

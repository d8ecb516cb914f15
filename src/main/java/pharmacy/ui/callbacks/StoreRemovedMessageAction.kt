/*
 * Reacts to a store number on the prescription history screen. It reads a removal message template
 * and passes it, along with a Replacement that pairs the store-id key string with the number, to
 * e_2.m. The result is wrapped in a SnackbarWrapper on the screen's recycler view, with success
 * background, highlighted text colors and a gravity setting.
 */
package pharmacy.ui.callbacks

import androidx.collection.e_2
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.PrescriptionHistoryFragment
import app.signin.OnHighlightedColorLambda
import app.signin.SeventeenLambda
import app.signin.SnackbarSuccessColorLambda
import app.signin.SnackbarWrapper
import app.context.Replacement

/**
 * Shows a snackbar telling that the pharmacy store with the given number was removed.
 */
class StoreRemovedMessageAction(
    private val historyFragment: PrescriptionHistoryFragment
): Function1<String?, Unit> {

    override fun invoke(storeNumber: String?) {
        // A null store number ends the call without building any message.
        storeNumber?.let {
            // A detached fragment has no context, so no message is built then either.
            historyFragment.context?.let { context ->
                context.getString(R.string.pharmacy_store_removed_message)
                    ?.let { text ->
                        val message = e_2.m(
                            text,
                            Replacement(
                                historyFragment.getString(R.string.key_storeId),
                                storeNumber
                            )
                        )
                        // Inside with, binding and the resource calls resolve against the history
                        // fragment.
                        with(historyFragment) {
                            SnackbarWrapper(binding.recyclerView, message, 2).apply {
                                setBackgroundColor(SnackbarSuccessColorLambda)
                                setTextColor(OnHighlightedColorLambda)
                                setGravity2(SeventeenLambda)
                            }.dismiss()
                        }
                    }
            }
        }
    }
}

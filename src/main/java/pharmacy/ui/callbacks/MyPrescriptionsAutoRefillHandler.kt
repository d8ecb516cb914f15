/*
 * Shows a success-styled snackbar over the fragment's content view after auto-refill is toggled,
 * naming the new state. The template string is passed to e_2.m together with a Replacement keyed
 * by key_isEnabled, and that result becomes the snackbar text.
 */
package pharmacy.ui.callbacks

import androidx.collection.e_2
import app.context.Replacement
import app.signin.OnHighlightedColorLambda
import app.signin.SeventeenLambda
import app.signin.SnackbarSuccessColorLambda
import app.signin.SnackbarWrapper
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.MyPrescriptionsFragment
import kotlin.jvm.internal.Lambda

class MyPrescriptionsAutoRefillHandler(
    val fragment: MyPrescriptionsFragment
) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(isEnabled: Boolean) {
        // A null context makes message null, so the whole chain is skipped and no snackbar
        // appears.
        val message = this.fragment.context?.getString(R.string.my_prescriptions_auto_refill)?.let {
            e_2.m(
                it,
                Replacement(
                    this.fragment.getString(R.string.key_isEnabled),
                    if (isEnabled) {
                        // true picks the on label and false picks the off label as the replacement
                        // value.
                        this.fragment.getString(R.string.my_prescriptions_auto_refill_on)
                    } else {
                        this.fragment.getString(R.string.my_prescriptions_auto_refill_off)
                    }
                )
            )
        }
        message?.let {
            SnackbarWrapper(
                anchorView = this.fragment.binding.contentView,
                text = it,
                length = 2
            ).apply {
                // Colors and gravity are applied before show(), so the snackbar appears already
                // styled.
                setBackgroundColor(SnackbarSuccessColorLambda)
                setTextColor(OnHighlightedColorLambda)
                setGravity(SeventeenLambda)
            }.show()
        }
    }
}

/*
 * Dispatches clicks for several screens and list rows: kind chooses the branch, and target is cast
 * to the type that branch needs. A mismatched pair throws ClassCastException on click. Kinds other
 * than 0 to 7 reach the last branch.
 */
package account.ui.handlers

import android.view.View
import com.allelin.shoppersdrugmart.account.ui.ContactUsFragment
import com.allelin.shoppersdrugmart.app.ui.RxSwitchCompat
import com.allelin.shoppersdrugmart.app.ui.navigation.PcidSignIn
import com.allelin.shoppersdrugmart.app.ui.view.BiometricSignInFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.FilterSelectionFragment
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.RedeemGiftCardFragment
import com.onetrust.otpublishers.headless.UI.fragment.g_2
import androidx.appcompat.widget.SwitchCompat
import giftcard.RedeemGiftCardViewModel
import holders.ClickableHolder
import holders.ModelPairHolder
import rows.ClickableRow
import shared.NavRequest
import signin.SignInViewModel

class FragmentClickDispatcher(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> (target as ContactUsFragment).run { onTextChangeListener(3) }

            // Passes the state the switch is about to take, the negation of its current isChecked,
            // to the optional listener. When no listener is set, nothing happens.
            1 -> (target as RxSwitchCompat).let { c ->
                c.checkedChangeListener?.invoke(!(c.binding.root as SwitchCompat).isChecked)
            }

            // Clears the biometric sign-in dialog flag on the view model first, then navigates to
            // PcidSignIn.
            2 -> (target as BiometricSignInFragment).run {
                (viewModel.value as SignInViewModel).shouldShowBiometricSignInDialog.onNext(false)
                navigateTo(NavRequest(PcidSignIn))
            }

            3 -> (target as ClickableRow).lambda.invoke()

            4 -> (target as FilterSelectionFragment).onBackPressed()

            // Reads firstModel, not model as in BannerClickDispatcher kind 4. A null firstModel
            // skips the call.
            5 -> (target as ModelPairHolder).run { firstModel?.let { lambda.invoke(it) } }

            6 -> (target as ClickableHolder).clickLambda.invoke()

            // Emits Unit on viewAction so the view model learns of the click.
            7 -> (target as RedeemGiftCardFragment).let { f ->
                (f.viewModel.value as RedeemGiftCardViewModel).viewAction.onNext(Unit)
            }

            else -> (target as g_2).w(true, "Banner - Close")
        }
    }
}

/*
 * Dispatches clicks for many screens through one listener class. The kind picks a branch, and the
 * target is cast to the type that branch needs. Each branch triggers a single action, such as
 * dismissing a dialog, emitting a sign-in event, saving consent, opening a support page or
 * starting a checkout check. Any kind outside 0 to 10 is handled as CheckoutStepThreeFragment.
 */
package app.account.list

import android.app.Activity
import android.net.Uri
import android.view.View
import androidx.lifecycle.viewModelScope
import app.cart.ui.CartSectionViewHolder
import app.cart2.FreeSampleAction
import app.dashboard2.PushNotificationFragment
import app.functions.SignInScreenViewModel
import app.pharmacy.ui.PrescriptionsRefreshViewHolder
import app.pharmacy.ui.ClickableItemViewHolder
import app.productlist.checkForThreeDS
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMDropdownLayout
import com.allelin.shoppersdrugmart.app.ui.view.AppDownFragment
import com.allelin.shoppersdrugmart.app.ui.view.PrivacyBannerFragment
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment
import kotlinx.coroutines.launch

class MultiClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind){
            0 -> (target as LoyaltyCardViewHolder).run { onLoginClick() }
            1 -> (target as androidx.appcompat.app.AppCompatDialog).run { dismiss() }
            // Kind 2 goes through a static helper on SDMDropdownLayout, passing the layout in,
            // rather than through a member call.
            2 -> SDMDropdownLayout.onDropdownClicked(target as SDMDropdownLayout)
            3 -> (target as AppDownFragment).run {
                // Any non-English setting gets the French support page.
                val url =
                        if (appEnvironment.isEnglish) "https://care.retailer.example/en"
                        else "https://care.retailer.example/fr"
                deeplinkHandler.handleUri(
                        requireContext(),
                        Uri.parse(url),
                        null,
                )
            }
            4 -> (target as SignInScreenViewModel.SignInInputs).apply {
                signInWithEmailButtonClicked.accept(Unit)
            }
            // Records allow-all consent through the OneTrust SDK before hiding the banner.
            5 -> (target as PrivacyBannerFragment).apply {
                consentRepository.oneTrustSdk.saveConsent("Banner - Allow All")
                dismissBanner()
            }
            6 -> (target as CartSectionViewHolder).apply { listener(FreeSampleAction.Load) }
            7 -> (target as PushNotificationFragment).apply { dismiss() }
            // Does nothing when no item is selected, and otherwise forwards the current selection.
            8 -> (target as ClickableItemViewHolder).run { selectedItem?.let { onItemClick(it) } }
            9 -> (target as PrescriptionsRefreshViewHolder).run{ onClick() }
            // Kind 10 accepts any no-argument callback and invokes it.
            10 -> (target as (() -> Unit)).run { this() }

            else -> (target as CheckoutStepThreeFragment)
                    .run {
                // Screen size is only known when hosted by an activity; 0 otherwise
                val width: Int = requireContext().let { if (it is Activity) it.resources.displayMetrics.widthPixels else 0 }
                val height: Int = requireContext().let { if (it is Activity) it.resources.displayMetrics.heightPixels else 0 }
                viewModel.apply {
                    // Launching in viewModelScope ties the check to the view model's lifetime
                    // rather than to this click. Inside launch, this@apply is needed to pass the
                    // view model itself instead of the coroutine scope.
                    viewModelScope.launch {
                        checkForThreeDS(this@apply, width, height)
                    }
                }
            }
        }
    }
}

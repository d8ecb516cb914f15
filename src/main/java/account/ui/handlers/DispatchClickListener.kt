/*
 * Handles clicks for many unrelated targets by casting the stored target to the type its code
 * expects, so a code paired with the wrong target throws ClassCastException on click. Most codes
 * push an event into a subject or invoke a callback. Any code outside 0 to 9 dismisses a
 * favourites sign-in dialog.
 */
package account.ui.handlers

import android.view.View
import app.account.list.LoyaltyCardViewHolder
import app.productlist.SignInViewModel
import app.cart2.CartRowItem
import app.dashboard2.PushNotificationFragment
import app.functions.SignInScreenViewModel
import app.mapping.isNull
import app.pharmacy.ui.VerifyButtonViewHolder
import app.pharmacy.ui.LearnMoreLinkHolder
import app.pharmacy.ui.ServiceItemViewHolder
import app.ui.callbacks.FavouritesSignInDialogFragment
import com.allelin.shoppersdrugmart.account.ui.SecurityAnswerFragment
import androidx.core.content.ContextCompat

// Shared click listener; type selects how the captured target handles the click.
class DispatchClickListener(private val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val that = target as SecurityAnswerFragment
                that.viewModel.submitSubject.onNext(Unit)
            }
            1 -> (target as LoyaltyCardViewHolder).onRetryClick.invoke()
            // Passes whether the clicked view has no background, as isNull reports it, to the
            // captured one-argument function.
            2 -> (target as (Any?) -> Unit).invoke(v.background.isNull())
            3 -> with((target as SignInScreenViewModel.SignInInputs)) { signInWithEmailButtonClicked.onNext(Unit) }
            4 -> (target as SignInViewModel.SignInInputs).signInWithEmailButtonClicked.onNext(Unit)
            5 -> {
                val cell = target as CartRowItem
                // Only product PDP rows are expected; any other CartRowItem subtype throws here.
                val removedItem = cell as CartRowItem.ProductPdpItem
                val product = removedItem.product
                removedItem.displayPdpEvent.onNext(Pair(product.code, product.name))
            }
            6 -> {
                val fragment = target as PushNotificationFragment
                // 0 equals PERMISSION_GRANTED. If notification permission is already held, the
                // dialog action gets true and the fragment is dismissed; otherwise only the system
                // request is launched.
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.POST_NOTIFICATIONS") == 0) {
                    fragment.viewModel.permissionDialogState.value.dialogAction.accept(true)
                    fragment.dismiss()
                } else {
                    fragment.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
                }
            }
            7 -> {
                val holder = target as ServiceItemViewHolder
                val serviceItem = holder.item
                // Clicks are ignored while the holder has no item or its action is disabled.
                if (serviceItem != null && holder.actionEnabled) {
                    holder.onItemClick.invoke(serviceItem)
                }
            }
            8 -> {
                val holder = target as LearnMoreLinkHolder
                val linkUrl = holder.text
                // Skips the click when the holder has no link text; otherwise sends the text
                // paired with the holder's flag.
                if (linkUrl != null) {
                    holder.onClick.invoke(Pair(linkUrl, holder.flag))
                }
            }
            9 -> (target as VerifyButtonViewHolder).onVerifyClick.invoke(Unit)
            else -> (target as FavouritesSignInDialogFragment).dismiss()
        }
    }
}

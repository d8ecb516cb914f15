/*
 * One click listener class serves several views by switching on an action code. Target and payload
 * are untyped and cast in each branch, so a caller must pass the pairing that its code expects or
 * the cast throws. Code 0 sends a cart entry's product to its holder, 1 forwards a selected id,
 * and 2 forwards an image URL. Any other code writes the checkbox state as consent for all vendors
 * through the OneTrust SDK.
 */
package app.cart.ui

import android.view.View
import app.account.SelectableItemViewHolder
import app.cart2.CartRowItem
import app.media.ImageItemViewHolder
import com.onetrust.otpublishers.headless.Internal.Helper.u_2
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.onetrust.otpublishers.headless.UI.fragment.r0_2
import com.onetrust.otpublishers.headless.databinding.e_2

class ActionClickListener(
    private val action: Int,
    private val target: Any,
    private val payload: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val item = target as CartRowItem
                val holder = payload as CartEntryViewHolder

                // This cast throws unless the item is an EditableCartEntry.
                holder.onItemClick((item as CartRowItem.EditableCartEntry).entry.product)
            }

            1 -> {
                val listener = payload as Function1<String, Unit>
                with(target as SelectableItemViewHolder) {
                    // A null selectedId returns from with, so the listener is not called.
                    listener(selectedId ?: return@with)
                }
            }

            2 -> {
                val listener = target as Function1<String, Unit>
                val holder = payload as ImageItemViewHolder
                listener(holder.imageUrl)
            }

            else -> {
                val fragment = target as r0_2
                val binding = payload as e_2
                val checked = binding.b.isChecked
                val viewModel = fragment.A()
                val sdk: OTPublishersHeadlessSDK? = viewModel.h
                if (sdk != null) {
                    sdk.updateAllVendorsConsentLocal(u_2.b(viewModel.k) as String, checked)
                }
                // Consent is written only when the view model holds an SDK, but e() runs in both
                // cases.
                viewModel.e()
            }
        }
    }
}

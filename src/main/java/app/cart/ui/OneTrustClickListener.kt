/*
 * Handles a click by choosing one of five actions from kind and casting target and payload to the
 * types that action needs, so a kind paired with the wrong objects throws ClassCastException on
 * tap. Kinds 0 to 3 forward a value to an event source or callback, and any other kind runs a
 * toggle sequence on n_2.
 */
package app.cart.ui

import android.view.View
import app.cart2.CartRowItem
import app.di5.EventSource
import events.ToStringHelper
import app.pharmacy.ui.MessageStatusViewHolder
import app.shop.adapters.VariantPickerViewHolder
import app.ui.adapters.SearchViewHolder
import com.allelin.shoppersdrugmart.cart.model.CartEntry
import com.onetrust.otpublishers.headless.UI.fragment.n_2
import org.json.JSONException

class OneTrustClickListener(
    val kind: Int,
    val target: Any,
    val payload: Any,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> (target as EventSource<CartEntry>).emit((payload as CartRowItem.GiftCardEntry).entry)
            1 -> {
                val subtitle = (target as MessageStatusViewHolder).subtitle
                // A null subtitle drops the click, so the callback never receives null.
                if (subtitle != null) {
                    (payload as Function1<String, Unit>).invoke(subtitle)
                }
            }
            2 -> (target as Function1<String, Unit>).invoke((payload as SearchViewHolder).id)
            3 -> {
                val colorData = (target as VariantPickerViewHolder).selectedColorData
                if (colorData != null) {
                    (payload as Function1<String, Unit>).invoke(colorData.id)
                }
            }
            else -> {
                val fragment = target as n_2
                val parentId = payload as String
                try {
                    // Runs x with the toggle's current state, then B only if the FirstPartyCookies
                    // array passes the f_2.j check and has entries, then v with false.
                    fragment.x(parentId, fragment.b0.isChecked, fragment.b0)
                    val toggle = fragment.b0
                    val cookies = fragment.y0.optJSONArray("FirstPartyCookies")
                    if (!com.bumptech.glide.manager.f_2.j(cookies) && cookies.length() > 0) {
                        fragment.B(toggle.isChecked, parentId)
                    }
                    fragment.v(fragment.b0, false)
                } catch (e: JSONException) {
                    // A JSONException from any step skips the remaining steps and is logged under
                    // the OneTrust tag.
                    ToStringHelper.logException(
                        e,
                        StringBuilder("Error in setting subgroup consent parent for parentGroupConsentToggle "),
                        6,
                        "OneTrust"
                    )
                }
            }
        }
    }
}

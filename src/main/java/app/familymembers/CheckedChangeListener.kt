/*
 * Reacts to a compound button's checked change in one of three ways chosen by kind. Kinds 0 and 1
 * collapse or expand a section of a binding and swap its toggle's chevron. Any other kind records
 * a vendor consent and may report it as a UI event. target must match kind, because each branch
 * casts it with as and a mismatch throws ClassCastException.
 */
package app.familymembers

import android.view.View
import android.widget.CompoundButton
import app.shop.adapters.StoreInventoryViewHolder
import app.ui.binding.ExpandableSectionBinding
import app.ui.binding.StoreSelectionBinding
import com.allelin.shoppersdrugmart.R
import com.onetrust.otpublishers.headless.Internal.Event.b_2
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger

class CheckedChangeListener(val target: Any, val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val b = target as StoreSelectionBinding
                val toggle = b.hoursToggle
                val recycler = b.hoursRecyclerView

                // Checked means collapsed: GONE removes the list from layout and the chevron
                // points down, while unchecked shows the list with the chevron up.
                if (isChecked) {
                    recycler.visibility = View.GONE
                    toggle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_down, 0)
                } else {
                    recycler.visibility = View.VISIBLE
                    toggle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_up, 0)
                }
            }
            1 -> {
                val b = target as ExpandableSectionBinding
                val toggle = b.toggleText
                val content = b.contentView

                if (isChecked) {
                    content.visibility = View.GONE
                    toggle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_down, 0)
                } else {
                    content.visibility = View.VISIBLE
                    toggle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_chevron_up, 0)
                }
            }
            else -> {
                val vh = target as StoreInventoryViewHolder
                val jsonObject = vh.jsonObject.optString("id").trim()

                vh.consentManager.updateVendorConsent(jsonObject, isChecked)

                // Consent is updated before this check, so it changes even when events are off;
                // the event carries the trimmed id in b and 1 or 0 for the new state in c.
                if (vh.eventsEnabled) {
                    val eventListener = vh.eventListener

                    val result = b_2(15)

                    result.b = jsonObject
                    result.c = if (isChecked) 1 else 0

                    // Without a listener the event is dropped and only logged.
                    if (eventListener != null) {
                        eventListener.a(result)
                    } else {
                        OTLogger.a(6, "OneTrust", "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.")
                    }

                }
                vh.sdkState.javaClass
            }
        }
    }
}

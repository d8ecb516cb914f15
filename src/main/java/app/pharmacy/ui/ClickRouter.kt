/*
 * Routes a click to one of four actions chosen by kind, casting target and argument to the types
 * that branch expects. Kinds 0 and 1 pass the id of the holder's bound store or size to a
 * callback. Kind 2 invokes the banner adapter's item listener with null. Every other kind updates
 * a group's legitimate-interest consent in the OneTrust consent fragment. A target or argument of
 * the wrong type for its kind fails with a ClassCastException at click time.
 */
package app.pharmacy.ui

import android.view.View
import herobanner.HeroBannerAdapter
import herobanner.HeroBannerItem
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger
import app.shop.adapters.VariantPickerHolder
import org.json.JSONException

class ClickRouter(
    private val kind: Int,
    private val target: Any?,
    private val argument: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // StoreViewHolder — onStoreSelected(selectedStore?.prescriptionId)
            0 -> {
                // The holder is read at click time, so the id comes from the latest bind. With no
                // bound store, the click is dropped.
                val holder = target as StoreViewHolder
                @Suppress("UNCHECKED_CAST")
                val callback = argument as (Any?) -> Unit
                val store = holder.selectedStore
                if (store != null) callback(store.prescriptionId)
            }

            // VariantPickerHolder — onVariantSelected(selectedSize?.id)
            1 -> {
                val holder = target as VariantPickerHolder
                @Suppress("UNCHECKED_CAST")
                val callback = argument as (Any?) -> Unit
                val size = holder.selectedSize
                if (size != null) callback(size.id)
            }

            // HeroBannerItem — onItemClickListener?.invoke(null)
            2 -> {
                val holder = target as HeroBannerItem
                val adapter = argument as HeroBannerAdapter
                adapter.onItemClickListener?.invoke(null)
            }

            // Consent fragment: parent-group legitimate-interest toggle
            else -> {
                val fragment = target as com.onetrust.otpublishers.headless.UI.fragment.n_2
                val groupId = argument as String
                try {
                    // The switch state is read once and used for the stored interest, for the
                    // event payload (1 when checked, 0 when unchecked) and for the follow-up
                    // calls.
                    val isChecked = fragment.c0.isChecked
                    val parentSwitch = fragment.c0

                    fragment.Z.updatePurposeLegitInterest(groupId, isChecked)
                    val consentEvent = com.onetrust.otpublishers.headless.Internal.Event.b_2(11)
                    consentEvent.b = groupId
                    consentEvent.c = if (isChecked) 1 else 0
                    com.onetrust.otpublishers.headless.UI.Helper.f_2.s(consentEvent, fragment.t0)
                    fragment.A(isChecked, parentSwitch)
                    fragment.v(fragment.c0, true)
                } catch (e: JSONException) {
                    OTLogger.a(6, "OneTrust", "Error in setting subgroup consent parent for parentGroupLegitIntToggle " + e.message)
                }
            }
        }
    }
}

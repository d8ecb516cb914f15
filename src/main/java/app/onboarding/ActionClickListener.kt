/*
 * Serves many click targets with one listener type: an integer kind picks the action, and the
 * target and argument are cast to the types that kind expects. Kinds 0 through 6 each handle one
 * screen or list row, and every other value is handled as a category row of an item list adapter.
 * If a kind is paired with the wrong target or argument, the cast throws a ClassCastException when
 * the view is clicked, not when the listener is built.
 */
package app.onboarding

import android.view.MenuItem
import android.view.View
import app.actions.PaymentAction
import app.actions.PharmacyAppointmentBookingServiceTracking
import app.pharmacy.ui.AddressViewHolder
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.MainActivity
import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData
import com.allelin.shoppersdrugmart.app.ui.view.LoadingSpinner
import com.allelin.shoppersdrugmart.pharmacy.ui.AppointmentInfoFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps
import com.onetrust.otpublishers.headless.Internal.syncnotif.CheckboxHolder
import com.onetrust.otpublishers.headless.UI.DataModels.CategoryItem
import com.onetrust.otpublishers.headless.UI.adapter.ItemListAdapter
import app.analytics.UiEngagementEvent
import app.productlist.model.ListControlType
import app.shop.adapters.CheckOptionViewHolder
import app.shop.adapters.ShowMoreHolder

class ActionClickListener(val kind: Int, val target: Any?, val argument: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind) {
            // Kind 0 passes the menu item to the activity's options-menu handling, as if it had
            // been picked from the menu.
            0 -> {
                val activity = target as MainActivity
                val item = argument as MenuItem
                activity.onOptionsItemSelected(item)
            }
            // Kind 1 records an engagement event for the booking button and then opens the given
            // URL in a web view titled with the booking string.
            1 -> {
                val fragment = target as AppointmentInfoFragment
                val url = argument as String
                val tracker = fragment.analyticsTracker()
                // The selected service code fills both the id and the name fields, so code X gives
                // pharmacy-appointment-booking-X.
                val selectedCode = fragment.args.bookApptServiceItem.servicedItemCode.name
                val event = UiEngagementEvent(
                    PharmacyAppointmentBookingServiceTracking.INSTANCE.snowplowScreenState,
                    linkedMapOf<String, Any>().apply {
                        putAll(
                            mapOf(
                                "id" to "pharmacy-appointment-booking-$selectedCode",
                                "name" to "pharmacy-appointment-booking-$selectedCode",
                                "type" to "button",
                                "click_element" to "continue-to-book",
                                "click_action" to "cta-click"
                            )
                        )
                        // Because this is added after the first map, action is the last key in the
                        // linked map's insertion order.
                        putAll(
                            mapOf("action" to "click")
                        )
                    }
                )
                tracker.track(
                    PaymentAction(event, null, null, 6)
                )
                fragment.openWebView(WebViewData(R.string.pharmacy_appointment_booking_title, url))
            }
            2 -> {
                // Kind 2 passes the store's id, or null when no store is given.
                val function = target as (String?) -> Unit
                val store = argument as RequestRefillSteps.PharmacyStore?
                function(store?.id)
            }
            3 -> {
                val addressViewHolder = target as AddressViewHolder
                val function = argument as (String) -> Unit
                // Kind 3 does nothing when the holder has no selected id.
                addressViewHolder.selectedId?.let {
                    function(it)
                }
            }
            4 -> {
                val checkOptionViewHolder = target as CheckOptionViewHolder
                val function = argument as (Triple<String, ListControlType, String>) -> Unit
                // Kind 4 calls back only when an option is selected, and packs its row text, type
                // and code in that order.
                checkOptionViewHolder.selectedOption?.let {
                    function(Triple(it.rowText, it.type, it.code))
                }
            }
            5 -> {
                val showMoreHolder = target as ShowMoreHolder
                val function = argument as () -> Unit
                // Kind 5 hides the title button and shows the spinner before the callback runs.
                showMoreHolder.binding.apply {
                    (titleText as MaterialButton).visibility = View.GONE
                    (iconView as LoadingSpinner).visible = true
                }
                function()
            }
            6 -> {
                val checkboxHolder = target as CheckboxHolder
                val toast = argument as Snackbar
                // Kind 6 dismisses the snackbar on every click, and the holder's flag, once set to
                // true, stays true.
                toast.dismiss()
                if (!checkboxHolder.dismissed) {
                    checkboxHolder.dismissed = true
                }
            }
            else -> {
                val checkboxHolder = target as ItemListAdapter.ViewHolder
                val categoryItem = argument as CategoryItem
                // The holder's purpose-link callback receives the category's id.
                val purposeLinkClickListener = checkboxHolder.purposeLinkClickListener
                val categoryClickListener =
                    categoryItem.id
                purposeLinkClickListener.invoke(categoryClickListener)
            }
        }
    }
}

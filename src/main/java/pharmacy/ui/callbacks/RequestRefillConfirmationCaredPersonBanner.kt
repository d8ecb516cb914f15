/*
 * Callback that takes the name of the person being cared for and makes the refill confirmation
 * screen's cared-person banner visible. It builds the banner text from a template string, with the
 * name and a bold style matched by keys from string resources. In the same call it also replaces
 * the pick-up reminders text.
 */
package pharmacy.ui.callbacks

import android.view.View
import androidx.collection.e_2
import app.context.Replacement
import app.context.SpanAttributes
import app.context.Style
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan
import com.allelin.shoppersdrugmart.pharmacy.ui.RequestRefillConfirmationFragment

class RequestRefillConfirmationCaredPersonBanner(private val fragment: RequestRefillConfirmationFragment) : Function1<String, Unit> {
    override fun invoke(name: String) {
        fragment.binding.caredPersonBanner.apply {
            // The banner is only ever made visible here, never hidden, so it stays shown after the
            // first name arrives.
            visibility = View.VISIBLE
            // Replaces the name key in the banner text and applies the bold style
            text = e_2.m(
                fragment.getString(R.string.pharmacy_cared_person_name_banner_text),
                Replacement(
                    key = fragment.getString(R.string.key_name),
                    replacement = name
                ),
                Style(
                    key = fragment.getString(R.string.key_bold),
                    attributes = SpanAttributes(
                        customStyling = listOf(CustomTypefaceSpan.createBold())
                    )
                )
            )
        }
        // The reminders text is set on every call and does not include the name, so each call
        // leaves it the same.
        fragment.binding.pickUpRemindersText.text = fragment.getString(R.string.pharmacy_set_up_pick_up_reminders)
    }
}

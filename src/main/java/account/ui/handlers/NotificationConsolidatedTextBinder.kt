/*
 * Takes a cared person's name and writes it into two views of the consolidated notification
 * settings screen. It makes the cared-person banner visible and sets its text from the name. It
 * then fills the prescription details template, replacing the key_name placeholder with the name
 * and applying bold styling under key_bold.
 */
package account.ui.handlers

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.accessibility.buildCaredPersonBanner
import app.context.Replacement
import app.context.SpanAttributes
import app.context.Style
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.NotificationSettingsConsolidationFragment
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan

/**
 * Shows the cared-person banner and fills the prescription details text with the given name.
 */
class NotificationConsolidatedTextBinder(private val fragment: NotificationSettingsConsolidationFragment) : (String) -> Unit {
    override fun invoke(_ignored: String) {
        val binding = fragment.binding
        val banner = binding.caredPersonBanner
        val root = banner.root
        // The banner is made visible before its text is set, and nothing here ever hides it again,
        // so each call leaves it shown.
        root.visibility = View.VISIBLE
        val text = banner.bannerText as TextView
        val context = fragment.requireContext()
        val bannerText = context.buildCaredPersonBanner(_ignored)
        text.text = bannerText
        val binding2 = fragment.binding
        val prescription = binding2.prescriptionDetails
        val pharmacyText = fragment.getString(R.string.pharmacy_account_cared_person_consolidated_notification_settings_prescription_details)
        val key = fragment.getString(R.string.key_name)
        // The Replacement and the Style go into the same builder call, so the name substitution
        // and the bold styling act on one string.
        val replacement = Replacement(key, _ignored)
        val key2 = fragment.getString(R.string.key_bold)
        val boldSpan = CustomTypefaceSpan.createBold()
        val style = Style(key2, SpanAttributes(customStyling = listOf(boldSpan)))
        val text1 = androidx.collection.e_2.m(pharmacyText, replacement, style)
        prescription.text = text1
    }
}

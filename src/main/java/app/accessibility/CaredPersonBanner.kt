/*
 * Builds the banner text for a cared-for person by passing e_2.m the banner template, a
 * Replacement that pairs the name key with the given first name, and a Style that pairs the bold
 * key with a bold typeface span.
 */
package app.accessibility

import android.content.Context
import android.text.SpannableStringBuilder
import androidx.collection.e_2
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan
import app.context.Replacement
import app.context.SpanAttributes
import app.context.Style

/**
 * Builds the cared person banner [SpannableStringBuilder] string.
 *
 * @param firstName inserted into the banner text.
 */
fun Context.buildCaredPersonBanner(firstName: String): SpannableStringBuilder {
    return e_2.m(
        getString(R.string.pharmacy_cared_person_name_banner_text),
        Replacement(getString(R.string.key_name), firstName),
        Style(getString(R.string.key_bold), SpanAttributes(customStyling = listOf(CustomTypefaceSpan.createBoldSpan())))
    )
}

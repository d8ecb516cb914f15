/*
 * Builds styled text for store names, stock quantities, coloured bold prices and error messages.
 * The first three functions resolve a string resource key through the given context and wrap it in
 * a Replacement or a Style with span attributes. They pass that with the text to e_2.m and return
 * its result unchanged. errorColoredText instead colours the whole string itself. SpanFormatter
 * forwards to the top-level functions so Java code can call them as static methods.
 */
package support

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.collection.e_2
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan
import app.context.Replacement
import app.context.SpanAttributes
import app.context.Style

/**
 * The key is read from applicationContext's string resources on each call, and storeName is the
 * value paired with it.
 */
fun applyStoreNameSpan(text: CharSequence, applicationContext: Context, storeName: CharSequence): SpannableStringBuilder {
    val replacement = Replacement(
            key = applicationContext.getString(R.string.key_storeName),
            replacement = storeName,
    )
    return e_2.m(text, replacement)
}

/**
 * valueStyle is the text passed on, and stockQuantity is the value paired with the quantity key.
 */
fun applyQuantitySpan(valueStyle:String, applicationContext: Context, stockQuantity: String):
        SpannableStringBuilder {
    val replacement = Replacement(
            key = applicationContext.getString(R.string.key_quantity),
            replacement = stockQuantity,
    )

    return e_2.m(valueStyle, replacement)
}

/**
 * The bold typeface is tied to the R.string.key_bold tag inside formattedPrice. price is the colour
 * resource of the tagged text, not part of the text.
 */
fun applyBoldSpan(price: Int, applicationContext: Context, formattedPrice: CharSequence): SpannableStringBuilder {
    // The colour span comes first in the list, then the bold typeface. getColor throws
    // Resources.NotFoundException if price is not a colour resource.
    val boldStyle = Style(
            key = applicationContext.getString(R.string.key_bold),
            attributes = SpanAttributes(
                    customStyling = listOf(ForegroundColorSpan(applicationContext.getColor(price)), CustomTypefaceSpan.createBold()),
            )
    )
    return e_2.m(formattedPrice, boldStyle)
}

fun errorColoredText(context: Context, text: String): SpannableString {
    // The span runs from 0 to the full length, so every character is coloured.
    val spannable = SpannableString(text)
    spannable.setSpan(
            ForegroundColorSpan(
                    context.getColor(R.color.SDM_Error_Primary_Red)
            ),
            0,
            spannable.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannable
}

/**
 * The same spans for callers that name them through the class.
 */
object SpanFormatter {

    @JvmStatic
    fun applyStoreNameSpan(text: CharSequence, applicationContext: Context, storeName: CharSequence): SpannableStringBuilder =
        support.applyStoreNameSpan(text, applicationContext, storeName)

    @JvmStatic
    fun applyQuantitySpan(valueStyle: String, applicationContext: Context, stockQuantity: String): SpannableStringBuilder =
        support.applyQuantitySpan(valueStyle, applicationContext, stockQuantity)

    @JvmStatic
    fun applyBoldSpan(price: Int, applicationContext: Context, formattedPrice: CharSequence): SpannableStringBuilder =
        support.applyBoldSpan(price, applicationContext, formattedPrice)

    @JvmStatic
    fun errorColoredText(context: Context, text: String): SpannableString = support.errorColoredText(context, text)
}

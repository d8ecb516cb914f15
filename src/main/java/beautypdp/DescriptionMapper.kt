package beautypdp

import androidx.core.text.HtmlCompat

/**
 * The product's description comes as HTML.
 */
object DescriptionMapper {
    fun invoke(description: String): CharSequence = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_COMPACT)
}

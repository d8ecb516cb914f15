package beautypdp

import androidx.core.text.HtmlCompat

/**
 * The how-to-apply text comes as HTML.
 */
object HowToApplyMapper {
    fun invoke(text: String): CharSequence = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
}

package app.context

import android.text.ParcelableSpan
import za.SpanModel

/**
 * Every field defaults to no styling: no kind, no link, regular weight, no size override, no
 * extra spans and no underline.
 */
class SpanAttributes(
    val spanKind: SpanKind? = null,
    val link: SpanModel? = null,
    val bold: Boolean = false,
    val italic: Boolean = false,
    val textSize: Float? = null,
    val customStyling: List<ParcelableSpan> = emptyList(),
    val underline: Boolean = false
){
    val ignoredFlag = false
}

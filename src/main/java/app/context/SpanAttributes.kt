package app.context

import android.text.ParcelableSpan
import za.SpanModel

/**
 * Every field defaults to no styling: no kind, no link, regular weight, no size override and no
 * extra spans.
 */
class SpanAttributes(
    val spanKind: SpanKind? = null,
    val link: SpanModel? = null,
    val bold: Boolean = false,
    val italic: Boolean = false,
    val textSize: Float? = null,
    val customStyling: List<ParcelableSpan> = emptyList()
){
    val ignoredFlag = false
}

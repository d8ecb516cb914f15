package app.context

import android.app.Application
import android.graphics.Typeface
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.collection.e_2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app's text replacement: {key} placeholders and <key> styled ranges. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TextReplacementTest {

    @Test
    fun everyPlaceholderIsFilledAndOthersStay() {
        val text = e_2.m("{points} pts, {points} more, {other}", Replacement("points", "25"))
        assertEquals("25 pts, 25 more, {other}", text.toString())
    }

    @Test
    fun markedRangeIsStyledAndItsMarksRemoved() {
        val text = e_2.m("Earn <b>500 points</b> today", Style("b", SpanAttributes(bold = true)))
        assertEquals("Earn 500 points today", text.toString())
        val span = text.getSpans(0, text.length, StyleSpan::class.java).single()
        assertEquals(Typeface.BOLD, span.style)
        assertEquals("500 points", text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString())
    }

    @Test
    fun underlinedLinkRangeIsUnderlinedAndNotBold() {
        val text = e_2.m("<link>Learn more</link>", Style("link", SpanAttributes(underline = true)))
        assertEquals("Learn more", text.toString())
        val span = text.getSpans(0, text.length, UnderlineSpan::class.java).single()
        assertEquals(0 to text.length, text.getSpanStart(span) to text.getSpanEnd(span))
        assertEquals(0, text.getSpans(0, text.length, StyleSpan::class.java).size)
    }
}

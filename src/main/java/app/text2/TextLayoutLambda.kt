/*
 * Holds every argument of one Text call and replays that call with the stored values when it is
 * invoked with a composer.
 */
package app.text2

import androidx.compose.ui.Modifier
import app.text.Text
import androidx.compose.ui.text.TextStyle
import kotlin.jvm.internal.Lambda
import r2.h_2
import s0.j_2

class TextLayoutLambda(
    val text: String,
    val modifier: Modifier,
    val color: Long,
    val background: Long,
    val shadowColor: Long,
    val fontStyle: h_2?,
    val softWrap: Boolean,
    val letterSpacing: Long,
    val overflow: Int,
    val singleLine: Boolean,
    val minLines: Int?,
    val style: TextStyle,
    val maxLines: Int?,
    val onClick: (() -> Unit)?,
    val enabled: Boolean,
    val fontFamily: o7.g_2?,
    val fontWeight: Int,
    val onTextChange: (String) -> Unit,
    val onTextLayout: (Int) -> Unit,
    val changedFlags: Int,
    val changedFlags1: Int,
    val changedFlags2: Int
) : Lambda<Unit>(2), Function2<j_2, Int, Unit> {
    /**
     * The incoming changed value is not used. The stored changedFlags get bit 1 ORed in, so a
     * stored 4 is passed as 5, while changedFlags1 and changedFlags2 are forwarded as they are.
     */
    override fun invoke(composer: j_2, changed: Int) {
        Text(text, modifier, color, background, shadowColor, fontStyle, softWrap, letterSpacing, overflow, singleLine, minLines, style, maxLines, onClick, enabled, fontFamily, fontWeight, onTextChange, onTextLayout, composer, changedFlags or 1, changedFlags1, changedFlags2)
    }
}

/*
 * Holds every argument of one TextField call and replays that call with the held values when it is
 * invoked with a composer.
 */
package app.text2

import androidx.compose.ui.Modifier
import app.text.TextField
import androidx.compose.ui.text.TextStyle
import kotlin.jvm.internal.Lambda
import s0.j_2

class TextFieldLambda(
    val text: String,
    val modifier: Modifier,
    val color: Long,
    val enabled: Boolean,
    val minLines: Int,
    val softWrap: Boolean,
    val maxLines: Int?,
    val style: TextStyle,
    val placeholderColor: Int?,
    val onClick: (() -> Unit)?,
    val singleLine: Boolean,
    val fontFamily: o7.g_2?,
    val fontWeight: Int,
    val onTextChange: (String) -> Unit,
    val onTextLayout: (Int) -> Unit,
    val changedFlags: Int,
    val changedFlags1: Int,
    val changedFlags2: Int
) : Lambda<Unit>(2), Function2<j_2, Int, Unit> {
    /**
     * The changed argument passed in is ignored. The stored changedFlags are reused, with bit 1
     * forced on, so a stored 6 becomes 7. The other two flag sets are passed through unchanged.
     */
    override fun invoke(composer: j_2, changed: Int) {
        TextField(text, modifier, color, enabled, minLines, softWrap, maxLines, style, placeholderColor, onClick, singleLine, fontFamily, fontWeight, onTextChange, onTextLayout, composer, changedFlags or 1, changedFlags1, changedFlags2)
    }
}

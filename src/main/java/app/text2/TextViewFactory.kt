/*
 * Builds a TextView from a Context. It first works out a link color, then applies the optional id,
 * click handler and font. After that it sets the line limit, selectability and link movement, and
 * it attaches the ellipsis listener when linkifyEnabled is set.
 */
package app.text2

import android.content.Context
import android.text.method.LinkMovementMethod
import android.widget.TextView
import account.ui.handlers.ClickDelegate
import app.font.FontResolver
import androidx.compose.ui.text.TextStyle
import k1.t_2
import kotlin.jvm.internal.Lambda

class TextViewFactory(
    val color: Long,
    val style: TextStyle,
    val fallbackColor: Long,
    val viewId: Int?,
    val onClick: (() -> Unit)?,
    val fontResId: Int?,
    val maxLines: Int,
    val textSelectable: Boolean,
    val linkifyEnabled: Boolean
) : Lambda<TextView>(1), Function1<Context, TextView> {

    override fun invoke(factoryContext: Context): TextView {

        // A color other than t_2.k is used as it is; only the unspecified marker falls through to
        // the lookups below.
        var color = this.color

        // unspecified color: take the style's color, then the fallback
        if (color == t_2.k) {
            color = style.b()

            if (color == t_2.k) {
                color = fallbackColor
            }
        }

        val view = TextView(factoryContext)

        if (viewId != null) {
            view.id = viewId
        }

        if (onClick != null) {
            // The click handler is wrapped in a ClickDelegate instead of being set as a plain
            // lambda.
            view.setOnClickListener(ClickDelegate(onClick, 3))
        }

        if (fontResId != null) {
            view.typeface = FontResolver.getFont(fontResId, view.context)
        }

        view.maxLines = maxLines

        // The resolved color is used only for links. The normal text color is not set here.
        view.setLinkTextColor(c3.c_2.j0(color))

        view.setTextIsSelectable(textSelectable)

        // The link movement method makes link spans clickable. It is set whether or not the text
        // is selectable.
        view.movementMethod = LinkMovementMethod.getInstance()

        if (linkifyEnabled) {
            // Because this listener is only attached here, ellipsis truncation to maxLines happens
            // only when linkifyEnabled is true.
            view.addOnLayoutChangeListener(EllipsizeListener(view))
        }

        return view
    }
}

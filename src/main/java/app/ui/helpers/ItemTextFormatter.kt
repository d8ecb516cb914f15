package app.ui.helpers

import androidx.recyclerview.widget.RecyclerView
import app.context.ContentDescriptionItem
import app.context.replacePlaceholders
import app.interop.getStringRes

/**
 * Resolves resId using the holder's item view.
 */
fun formatItemText(
    holder: RecyclerView.ViewHolder,
    resId: Int
): String = getStringRes(resId, holder.itemView)

/**
 * Resolves resId using the holder's item view.
 */
fun RecyclerView.ViewHolder.getString(resId: Int): String = formatItemText(this, resId)

/** Same as getString, under the names that the view holders use. */
@JvmName("formatHolderItemText")
fun RecyclerView.ViewHolder.formatItemText(resId: Int): String = formatItemText(this, resId)

/** The text with its placeholders filled, under the name that the filter holders use. */
fun RecyclerView.ViewHolder.formatItemText(text: CharSequence, vararg items: ContentDescriptionItem?): CharSequence =
    text.replacePlaceholders(*items)

fun RecyclerView.ViewHolder.getItemText(resId: Int): String = formatItemText(this, resId)

fun RecyclerView.ViewHolder.formatText(resId: Int): String = formatItemText(this, resId)

/** The item text helpers, reached as ItemTextFormatter.name (from Java as static methods). */
object ItemTextFormatter {
    @JvmStatic
    fun formatItemText(holder: RecyclerView.ViewHolder, resId: Int): String =
        app.ui.helpers.formatItemText(holder, resId)

    @JvmStatic
    fun getString(holder: RecyclerView.ViewHolder, resId: Int): String = formatItemText(holder, resId)
}

/** ItemTextFormatter under the name that MyPrescriptionsAdapter uses. */
typealias ViewHolderText = ItemTextFormatter

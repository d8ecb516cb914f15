/*
 * DiffUtil callback for text button items. Rows with the same id are one item, and equals decides
 * whether that row's contents changed.
 */
package colors

import androidx.recyclerview.widget.DiffUtil
import app.productlist.model.TextButtonItem

class KeyedRowDiffCallback : DiffUtil.ItemCallback<TextButtonItem>() {
    override fun areContentsTheSame(
        oldItem: TextButtonItem,
        newItem: TextButtonItem,
    ): Boolean =
        oldItem == newItem

    override fun areItemsTheSame(
        oldItem: TextButtonItem,
        newItem: TextButtonItem,
    ): Boolean =
        oldItem.id == newItem.id
}

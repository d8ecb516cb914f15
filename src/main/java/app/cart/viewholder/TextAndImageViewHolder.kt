/*
 * Shows a FooterWithImage row: bottomDivider receives the text and topDivider the image drawable.
 * These must be a TextView and an ImageView, or the casts throw. Other row types change nothing.
 */
package app.cart.viewholder

import account.ui.handlers.AccountListRow
import android.widget.ImageView
import android.widget.TextView
import app.ui.binding.DividedLayoutBinding

class TextAndImageViewHolder(val binding: DividedLayoutBinding) :
    BaseAccountListViewHolder(binding.rootLayout) {

    override fun bind(item: AccountListRow) {
        (item as? AccountListRow.FooterWithImage)?.let {
            (binding.bottomDivider as TextView).setText(it.text)
            (binding.topDivider as ImageView).setImageDrawable(binding.rootLayout.context.getDrawable(it.imageResId))
        }
    }
}

/*
 * Holds a sign-in option row together with an optional TextButtonItem and a String click callback,
 * and has no bind method of its own.
 */
package app.shop.adapters

import androidx.recyclerview.widget.RecyclerView
import app.productlist.model.TextButtonItem
import app.ui.binding.SignInOptionsBinding

class StringItemViewHolder(
    private val binding: SignInOptionsBinding,
    val itemClickListener: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    var item: TextButtonItem? = null

    init {
        binding.root.setOnClickListener {}
    }
}

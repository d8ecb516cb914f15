package app.pharmacy.ui

import androidx.recyclerview.widget.RecyclerView
import app.account.list.MultiClickListener
import app.ui.binding.CompleteProfileBinding

/** The my-prescriptions list's refresh row: a tap on the row calls onClick. */
class ButtonViewHolder2(
    binding: CompleteProfileBinding,
    val onClick: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setOnClickListener(MultiClickListener(this, 9))
    }
}

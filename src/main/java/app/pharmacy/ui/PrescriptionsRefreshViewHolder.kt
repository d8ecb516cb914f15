package app.pharmacy.ui

import app.ui.binding.CompleteProfileBinding
import pharmacy.autopay.ListItem

/** The my-prescriptions list's refresh row: a tap on the row calls onClick. */
class PrescriptionsRefreshViewHolder(
    binding: CompleteProfileBinding,
    val onClick: () -> Unit
) : BaseButtonViewHolder(binding.root) {
    init {
        binding.root.setOnClickListener { onClick() }
    }

    override fun bind(listItem: ListItem) {}
}

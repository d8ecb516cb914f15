package app.pharmacy.ui

import app.ui.binding.DividerLayoutBinding

/**
 * Binds nothing; the divider layout is shown as inflated.
 */
class ConstraintItemViewHolder(private val binding: DividerLayoutBinding) :
  GenericViewHolder(binding.root) {

  companion object {
    const val kind = 0
  }
}

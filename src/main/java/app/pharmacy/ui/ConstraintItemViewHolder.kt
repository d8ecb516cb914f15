package app.pharmacy.ui

import android.widget.TextView
import app.ui.binding.DividerLayoutBinding
import com.google.android.material.card.MaterialCardView

/**
 * A pick-up time's row: its hours and the card whose stroke shows whether it is chosen.
 */
class ConstraintItemViewHolder(private val binding: DividerLayoutBinding) :
  GenericViewHolder(binding.root) {

  fun getBoldDescriptionView(): TextView = binding.firstView as TextView

  fun getWrapperQuestionView(): MaterialCardView = binding.secondView as MaterialCardView

  companion object {
    const val kind = 0
  }
}

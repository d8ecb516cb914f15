package account.ui.handlers

import app.ui.binding.SelectableItemBinding
import app.ui.helpers.ItemTextFormatter
import com.google.android.material.card.MaterialCardView
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.model.SecurityQuestionScreen

/**
 * View holder for a selectable security question item.
 * @param binding - binding of the item layout
 */

class SecurityQuestionViewHolder(val binding : SelectableItemBinding, nextForwarder: OnNextForwarder): BaseSecurityQuestionHolder(binding.rootCard) {

    /**
     * Holds the last bound question. Binding a non-Question screen neither sets nor clears it.
     */
    var selectedAnswer: SecurityQuestionScreen.Question? = null

    companion object {
        const val DEFAULT_TYPE = 0
    }


    init {
        (binding.rootLayout as MaterialCardView).setOnClickListener(ClickDispatcher(nextForwarder,this))
    }

    /**
     * A non-Question screen leaves every view untouched, so a recycled holder keeps its previous
     * look and text.
     */
    override fun bind(screen: SecurityQuestionScreen) {
        if (screen is SecurityQuestionScreen.Question) {
            selectedAnswer = screen
            // Both branches set the stroke and the radio drawable, so a recycled holder never
            // shows a stale selection.
            if (screen.isSelected) {
                with(binding) {
                    (rootLayout as MaterialCardView).strokeColor =
                        rootCard.context.getColor(R.color.radio_selected)
                    radioButton.background =
                        rootCard.context.getDrawable(R.drawable.radio_selected)

                }
            } else {
                with(binding) {
                    (rootLayout as MaterialCardView).strokeColor =
                        rootCard.context.getColor(R.color.content_border)
                    radioButton.background =
                        rootCard.context.getDrawable(R.drawable.radio_unselected)
                }
            }

            // With no securityQuestion the label is set to null and so cleared.
            binding.itemNameText.text = selectedAnswer?.securityQuestion?.let {
                ItemTextFormatter.formatItemText(this@SecurityQuestionViewHolder, it.textRes)
            }


        }
    }
}

/*
 * Binds a security question row, draws it as selected or unselected, and reports taps on its card
 * to the handler passed in. bind stores the question in selectedAnswer, and the click listener set
 * up at construction reads that field on every tap. A reused holder therefore reports the question
 * it was last bound to. bind ignores screens that are not a Question, which leaves the previous
 * question and styling in place.
 */
package account.ui.handlers

import app.di5.Option
import app.mapping.NullableHelpers
import com.allelin.shoppersdrugmart.databinding.ListItemSecurityQuestionBinding
import app.ui.helpers.ItemTextFormatter
import com.google.android.material.card.MaterialCardView
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.model.SecurityQuestionScreen

/**
 * View holder for a selectable security question item.
 * @param binding - binding of the item layout
 */

class SecurityQuestionViewHolder(val binding : ListItemSecurityQuestionBinding, nextForwarder: SecurityQuestionClickHandler): BaseSecurityQuestionHolder(binding.rootCard) {

    /**
     * Written only by bind, and read by both the tap listener and the label code.
     */
    var selectedAnswer: SecurityQuestionScreen.Question? = null

    companion object {
        const val DEFAULT_TYPE = 0
    }


    init {
        // A tap sends the bound question's id; with no question bound, None is sent.
        (binding.rootLayout as MaterialCardView).setOnClickListener {
            nextForwarder(NullableHelpers.toOptional(selectedAnswer?.securityQuestion?.id))
        }
    }

    override fun bind(screen: SecurityQuestionScreen) {
        if (screen is SecurityQuestionScreen.Question) {
            selectedAnswer = screen
            // Each branch sets both the card stroke color and the radio background, so a reused
            // row never keeps styling from its earlier state.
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

            // If the question has no securityQuestion, the label is set to null, which clears the
            // text.
            binding.itemNameText.text = selectedAnswer?.securityQuestion?.let {
                ItemTextFormatter.formatItemText(this@SecurityQuestionViewHolder, it.textRes)
            }


        }
    }
}

/** Receives the id of the question tapped, as an [Option]. */
typealias SecurityQuestionClickHandler = (Option<String>) -> Unit

package app.productlist

import app.account.validation.ValidationResult
import com.allelin.shoppersdrugmart.R

class SenderNameValidator(
    private val validator: GiftCardViewModel,
) : (String) -> ValidationResult? {
    override fun invoke(inputText: String): ValidationResult? {
        // Passes the sender name with its required and length messages. The result comes straight
        // from validateField.
        return GiftCardViewModel.validateField(validator, inputText, R.string.gift_card_recipient_form_sender_name_validation_required, R.string.gift_card_recipient_form_sender_name_validation_length)
    }
}

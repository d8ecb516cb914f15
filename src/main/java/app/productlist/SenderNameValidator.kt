package app.productlist

import com.allelin.shoppersdrugmart.R

class SenderNameValidator(
    private val validator: GiftCardViewModel,
) : (String) -> Int {
    override fun invoke(inputText: String): Int {
        // Passes the sender name with its required and length messages. The returned Int comes
        // straight from validateField.
        return validator.validateField(inputText, R.string.gift_card_recipient_form_sender_name_validation_required, R.string.gift_card_recipient_form_sender_name_validation_length)
    }
}

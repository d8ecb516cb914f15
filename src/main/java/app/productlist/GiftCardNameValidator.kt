package app.productlist

import com.allelin.shoppersdrugmart.R

/**
 * Named lambda for recipient name field validation.
 * Delegates to the view model with the required and length error messages.
 */
class GiftCardNameValidator(private val validator: GiftCardViewModel) : (String) -> Any? {
    /**
     * The required message is passed before the length message; validateField receives them in
     * that order.
     */
    override fun invoke(inputText: String): Any? =
        GiftCardViewModel.validateField(
            validator,
            inputText,
            R.string.gift_card_recipient_form_recipient_name_validation_required,
            R.string.gift_card_recipient_form_recipient_name_validation_length
        )
}

/*
 * Builds the ordered list of cart cells for the payment step from nine upstream values: the cart,
 * its item list and several flags, combined as an Rx Function9. Cells are appended in a fixed
 * order: gift-card footer, header, then either the saved-card cells or the Google Pay cells, then
 * a spacer for an empty item list. Each argument is cast to the type it is expected to hold, so a
 * value of another type throws ClassCastException.
 */
package app.productlist

import app.environment.AppEnvironment
import app.di5.Option
import app.ui.adapters.CartCellType
import app.ui2.UiHelper
import auth.AuthLanguage
import cart.response.Cart2
import cart.response.findPaymentCard
import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddress
import io.reactivex.functions.Function9

/**
 * Uses the payment step view model for two things only: asking for the cart content type, and
 * storing the chosen address.
 */
class CartItemsCombiner<T1, T2, T3, T4, T5, T6, T7, T8, T9, R>(val cartHandler: PaymentStepViewModel) : Function9<T1, T2, T3, T4, T5, T6, T7, T8, T9, R> {
    /**
     * produces the list of cart cells to use
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: T1 & Any, t2: T2 & Any, cdpEligible: T3 & Any,
                       hidePaymentChange: T4 & Any, isGooglePaySupported: T5 & Any,
                       isGooglePayEligible: T6 & Any,
                       hasPurchasedGiftCards: T7 & Any,
                       optionalAddress: T8 & Any,
                       showWhatIsPCPayCell: T9 & Any): R & Any {

        val cart = t1 as Cart2
        // The mutable builder list is copied by toList into a read-only List before the unchecked
        // cast to R.
        return (t2 as List<*>).let { cartItemList ->
            ArrayList<CartCellType>().apply {

                if (hasPurchasedGiftCards as Boolean) {
                    add(CartCellType.CartFooterCellType)
                }

                val cartPaymentInfo = cart.findPaymentCard()

                // A null payment card and a card that is not a PC Mastercard both leave this
                // false.
                var isPcMasterCard = false
                if (cartPaymentInfo?.isPcfMastercard == true) {
                    isPcMasterCard = true
                }
                // the header cell is only shown when CDP eligible and not paying with a PC Mastercard
                if ((cdpEligible as Boolean) && isPcMasterCard == false) {
                    add(CartCellType.CartHeaderCellType)
                }

                when (cartPaymentInfo) {

                    // no payment info on the cart - offer google pay where possible
                    null -> {
                        // Google Pay cells appear only when there is no saved card, the user is
                        // not CDP eligible, and Google Pay is both eligible and supported. For
                        // example, eligible but unsupported adds nothing here.
                        when ((cdpEligible as Boolean).not() && isGooglePayEligible as Boolean) {
                            true -> if (isGooglePaySupported as Boolean) {

                                this.add(CartCellType.CartGooglePayPaymentMethodCellType())

                                when (cartHandler.resolveCartContentType(cart)) {
                                    // gift cards with fees need a billing address
                                    CartContentType.OnlyGiftCardsWithFees -> {
                                        (optionalAddress as Option<BeautyShippingAddress>).getOrNull()?.let {
                                            // Side effect on the shared view model: the address
                                            // shown in the billing cell also becomes its
                                            // selectedShippingAddress.
                                            cartHandler.selectedShippingAddress = it
                                            this.add(CartCellType.CartEditPaymentDGCBillingAddressCellType(
                                                    it.firstName, it.lastName, it.formatAddress()))
                                        } ?: kotlin.run {
                                            this.add(CartCellType.CartEmptyCellType)
                                        }
                                    }
                                    else -> Unit
                                }
                            }
                            false -> Unit
                        }
                    }
                    else -> {
                        // The card number needs at least four characters or substring throws; a
                        // number ending in 1234 shows 1234. The CVV is shown only when payment
                        // change is not hidden.
                        this.add(CartCellType.CartPaymentCellType(cartPaymentInfo.id,
                                cardType = UiHelper.getCardTypeIcon(cartPaymentInfo),
                                endingNumbers = cartPaymentInfo.cardNumber.substring(
                                        cartPaymentInfo.cardNumber.length - 4),
                                expiry = "${cartPaymentInfo.expiryMonth}/" +
                                        cartPaymentInfo.expiryYear,
                                isExpired = cartPaymentInfo.isExpired,
                                showCvv = (hidePaymentChange as Boolean).not()))
                        if (showWhatIsPCPayCell as Boolean) {
                            // first throws NoSuchElementException if no AuthLanguage entry matches
                            // the current environment's value.
                            this.add(CartCellType.WhatIsPCPayCellType(AuthLanguage.entries.first { it.value == AppEnvironment.current().value }))
                        }
                    }
                }

                if ((cartItemList).isEmpty()) {
                    // Applies only to an empty item list, and only when Google Pay is not eligible
                    // or not supported. For example, eligible true and supported false still adds
                    // the spacer.
                    if (!(isGooglePayEligible as Boolean) || !(isGooglePaySupported as Boolean)) {
                        // product list is empty - show a spacer cell
                        add(CartCellType.CartSpacerCellType)
                    }
                }

            }
        }.toList() as (R & Any)
    }
}

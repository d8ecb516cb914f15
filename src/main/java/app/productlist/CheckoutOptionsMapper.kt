/*
 * Builds the flat list of payment rows for the payment chooser from the payment data and two
 * flags. The rows come in a fixed order: an optional Google Pay row, then the saved cards followed
 * by the header cell, then an optional PC Pay info row.
 */
package app.productlist

import app.mapping.NullableHelpers
import app.ui.adapters.PaymentListItem
import app.ui2.UiHelper
import cart.response.CartUtils
import com.allelin.shoppersdrugmart.R

class CheckoutOptionsMapper(private val owner: ChoosePaymentViewModel) : Function1<Triple<ChoosePaymentViewModel.ChoosePaymentMethodData, Boolean, Boolean>, List<PaymentListItem>> {
    override fun invoke(data: Triple<ChoosePaymentViewModel.ChoosePaymentMethodData, Boolean, Boolean>): List<PaymentListItem> {
        val (paymentData, accountPaymentMethodDetails, isPCPayEnabled) = data
        val sections = ArrayList<List<PaymentListItem>>()
        val cart = paymentData.cart
        // The Google Pay row appears only when the device supports it, it is enabled, and the
        // second flag of the triple is false.
        if (paymentData.isGooglePaySupported && paymentData.isGooglePayEnabled && !accountPaymentMethodDetails) {
            // Google Pay is shown as selected while the cart has no default payment
            sections.add(
                listOf(
                    if (NullableHelpers.isNull(CartUtils.getDefaultPayment(cart))) {
                        PaymentListItem.GooglePayPaymentMethodCellType(strokeColor = R.color.SDM_Black, radioButtonBackgroundColor = R.drawable.radio_selected)
                    } else {
                        PaymentListItem.GooglePayPaymentMethodCellType(strokeColor = R.color.SDM_Light_Grey, radioButtonBackgroundColor = R.drawable.radio_unselected)
                    }
                )
            )
        }
        // The list is sorted first and then reduced to saved cards, so the comparator's order
        // carries over.
        val savedPayments = paymentData.paymentInfo.sortedWith(SavedPaymentComparator()).filter { it.isSaved }
        val paymentCells = savedPayments.map {
            // A card row is marked selected when its id equals the id of the cart's default
            // payment.
            PaymentListItem.PaymentCellType(
                it.id,
                UiHelper.getCardTypeIcon(it),
                it.cardNumber.substring(it.cardNumber.length - 4),
                "${it.expiryMonth}/${it.expiryYear}",
                it.isExpired,
                isSelected = CartUtils.getDefaultPayment(cart)?.id == it.id
            )
        }
        // The header cell is added after the card rows, so with no saved cards this section holds
        // only the header.
        sections.add(paymentCells + PaymentListItem.PaymentHeaderCellType)
        if (isPCPayEnabled) {
            sections.add(listOf(PaymentListItem.WhatIsPCPayCellType(owner.session.settings.language)))
        }
        // Joins the sections in the order they were added.
        return sections.flatten()
    }
}

package app.account

import app.accountlist.PaymentCardType
import app.accountlist.PaymentInformation
import app.beauty.AccountDetailsResponse
import app.beauty.OrderHistoryPaymentInformation
import app.beauty.OrderHistoryProductDetails
import app.beauty.PageKey
import com.allelin.shoppersdrugmart.cart.model.Price
import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigDecimal

/** How the order details screen sorts an order's lines and payments. */
class OrderDetailsFiltersTest {

    private fun price(value: String) = Price("CAD", "$$value", null, BigDecimal(value))

    private fun line(code: String) = PageKey(
        null, price("1.00"),
        OrderHistoryProductDetails(0, emptyList(), "Brand", code, code, emptyList(), code, null, null, null, null, null),
        1, price("1.00"), null, false, null, false
    )

    private fun card(type: String) = PaymentInformation(
        type, "id", "4242", false, null, null, PaymentCardType("visa", "Visa"), null,
        false, false, null, null, null, null, null, null, null, false
    )

    private fun order(entries: List<PageKey>, payments: List<PaymentInformation>?) = AccountDetailsResponse(
        null, null, "O1", false, null, null, null, entries, null, null, null,
        OrderHistoryPaymentInformation("1111", PaymentCardType("master", "Mastercard")),
        payments, null, price("10.00"), null, null, price("0.00"), null, entries.size, null,
        price("10.00"), price("0.00"), "2024-01-02T10:00:00Z", "Submitted", "SUBMITTED", false
    )

    @Test
    fun linesSplitIntoProductsGiftsAndSamples() {
        val details = order(listOf(line("P1"), line("G1_g"), line("S1_s")), null)
        assertEquals(listOf("P1"), PayableMethodFilter(details).map { it.product.code })
        assertEquals(listOf("G1_g"), ActiveItemsFilter(details)!!.map { it.product.code })
        assertEquals(listOf("S1_s"), ActiveOrderFilter(details).map { it.product.code })
    }

    @Test
    fun theOrderCardStandsInOnlyWhenNoCardWasSaved() {
        val withoutSaved = PaymentCardListMapper(order(emptyList(), listOf(card("google-pay"))))
        assertEquals(listOf("1111"), withoutSaved.map { it.cardNumber })
        val saved = PaymentCardListMapper(order(emptyList(), listOf(card("payment-card"), card("google-pay"))))
        assertEquals(listOf("4242"), saved.map { it.cardNumber })
        assertEquals(1, GooglePayFilter(order(emptyList(), listOf(card("payment-card"), card("google-pay")))).size)
    }
}

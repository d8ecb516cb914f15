package app.account

import app.accountlist.PaymentInformation
import app.accountlist.PaymentItem
import app.accountlist.ProductItem
import app.beauty.AccountDetailsResponse
import app.beauty.PageKey
import com.allelin.shoppersdrugmart.R
import io.reactivex.functions.Function4
import java.math.BigDecimal

/** The order's status text with its icon: a warning for a cancelled order, else a check mark. */
object OrderNumberCountMapper : (AccountDetailsResponse) -> Pair<String, Int> {
    override fun invoke(order: AccountDetailsResponse): Pair<String, Int> =
        order.statusDisplay to if (order.status == "CANCELLED") R.drawable.ic_warning else R.drawable.ic_checkmark_success
}

/** The delivery address's first name, last name and address, empty for an order without one. */
object ProductItemsMapper : (AccountDetailsResponse) -> Triple<String, String, String> {
    override fun invoke(order: AccountDetailsResponse): Triple<String, String, String> {
        val address = order.deliveryAddress ?: return Triple("", "", "")
        return Triple(address.firstName, address.lastName, address.formattedAddress)
    }
}

/** The order's activation fees, shown only while gift cards are on and the fees are not zero. */
object ActivationFeeTextMapper : (Pair<AccountDetailsResponse, Boolean>) -> String {
    override fun invoke(state: Pair<AccountDetailsResponse, Boolean>): String {
        val fee = state.first.totalActivationFee
        return if (state.second && fee != null && fee.value.compareTo(BigDecimal.ZERO) != 0) fee.formattedValue else ""
    }
}

/**
 * The order's lines: its products (with their recycling fee where it is shown), then its samples
 * and its gifts, each group after a divider; the last line of a group hides its own divider.
 */
object RecyclingFeeItemsMapper : Function4<List<PageKey>, List<PageKey>, List<PageKey>, Boolean, List<ProductItem>> {
    override fun apply(products: List<PageKey>, samples: List<PageKey>, gifts: List<PageKey>, displayRecyclingFee: Boolean): List<ProductItem> =
        buildList {
            products.forEachIndexed { index, entry -> add(ProductItem.Product(entry, displayRecyclingFee, index == products.lastIndex)) }
            if (samples.isNotEmpty()) add(ProductItem.Spacer())
            samples.forEachIndexed { index, entry -> add(ProductItem.Sample(entry, index == samples.lastIndex)) }
            if (gifts.isNotEmpty()) add(ProductItem.Spacer())
            gifts.forEachIndexed { index, entry -> add(ProductItem.Gift(entry, index == gifts.lastIndex)) }
        }
}

/** The order's payments as rows: PC Optimum points first, then gift cards, cards and Google Pay. */
object CancelReasonItemsMapper :
    Function4<List<PaymentInformation>, List<PaymentInformation>, List<PaymentInformation>, List<PaymentInformation>, List<PaymentItem>> {
    override fun apply(
        cards: List<PaymentInformation>,
        giftCards: List<PaymentInformation>,
        points: List<PaymentInformation>,
        googlePay: List<PaymentInformation>
    ): List<PaymentItem> =
        points.map { PaymentItem.PcOptimumItem(it) } + giftCards.map { PaymentItem.GiftCardItem(it) } +
            cards.map { PaymentItem.CreditCardItem(it) } + googlePay.map { PaymentItem.GooglePayItem(it) }
}

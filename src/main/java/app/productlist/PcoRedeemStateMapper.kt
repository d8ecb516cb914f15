/*
 * Chooses the PCO redeem card's contents from the card model and the cart. It checks, in order,
 * for an empty entry list, an already applied redeem, the point balance, the cart total, and
 * finally the redeem tiers. The first matching check returns, so earlier states win. For example,
 * a cart with a redeem applied shows the applied state even when the balance is under 10000.
 */
package app.productlist

import cart.response.Cart2
import com.allelin.shoppersdrugmart.R
import java.math.BigDecimal
import app.pco.PcoCardModel

class PcoRedeemStateMapper(
    val viewModel: PaymentController
) :
    Function1<Pair<PcoCardModel, Cart2>, PcoCardData> {

    override fun invoke(p1: Pair<PcoCardModel, Cart2>): PcoCardData {
        val pcoCard = p1.first
        val cart = p1.second
        // A cart with no entries gets a hidden card. The later states apply only when
        // entries are null or non-empty.
        cart.entries?.let {
            if (it.isEmpty()) {
                return PcoCardData(
                    firstText = "",
                    secondText = "",
                    isVisible = false,
                    topText = -1,
                    bottomText = "",
                    button = "",
                    isEnabledAlpha = true
                )
            }
        }

        // A null optimumRedeem and a null formatted value both mean nothing is applied yet.
        val appliedRedeem = cart.optimumRedeem?.redeemFormattedValue
        if(appliedRedeem != null) {
            // User has already redeemed PCO points: show the applied state with a checkmark
            return PcoCardData(
                firstText = pcoCard.currentPoints,
                secondText = cart.price.formattedValue,
                isVisible = true,
                topText = R.string.checkout_redeem_pco_card_redeem_applied,
                bottomText = appliedRedeem,
                button = viewModel.stringFormatter(R.string.checkout_redeem_pco_card_edit_cta),
                isButtonVisible = true,
                icon = R.drawable.ic_checkmark_green

            )
        }


        // Example: a balance of 9999 returns here, while 10000 passes on to the cart total check.
        if (pcoCard.balance < 10000) {
            // Not enough points
            return PcoCardData(
                firstText = pcoCard.currentPoints,
                secondText = cart.price.formattedValue,
                isVisible = false,
                topText = R.string.checkout_redeem_pco_card_not_enough_points,
                bottomText = "",
                button = viewModel.stringFormatter(R.string.checkout_redeem_pco_card_redeem_cta),
                isButtonVisible = true

            )
        }

        // The comparison uses BigDecimal compareTo, which ignores scale. A total of 9.99 returns
        // here, while 10.00 passes.
        if(cart.price.value < BigDecimal(10)) {
            // Cart total is lower than 10
            return PcoCardData(
                firstText = pcoCard.currentPoints,
                secondText = cart.price.formattedValue,
                isVisible = false,
                topText = R.string.checkout_redeem_pco_card_not_enough_in_cart,
                bottomText = "",
                button = viewModel.stringFormatter(R.string.checkout_redeem_pco_card_redeem_cta),
                isButtonVisible = true

            )

        }

        // You have enough points to redeem
        val redeemTiers = cart.optimumAccountInfo?.supportedRedeemTiers
        // This is reached only with no redeem applied, a balance of at least 10000 and a total of
        // at least 10. Missing or empty tiers then throw IllegalStateException instead of
        // returning a state.
        if (redeemTiers == null || redeemTiers.isEmpty()) {
            throw IllegalStateException("Illegal State")
        }
        val formattedValue = cart.price.formattedValue
        // The last tier is shown as the upper bound. The list is non-empty here, so only a null
        // formatted value gives empty text.
        val largestRedeem = redeemTiers.lastOrNull()

        return PcoCardData(
            firstText = pcoCard.currentPoints,
            secondText = formattedValue,
            isVisible = true,
            topText = R.string.checkout_redeem_pco_card_redeem_up_to,
            bottomText = largestRedeem?.redeemFormattedValue ?: "",
            button = viewModel.stringFormatter(R.string.checkout_redeem_pco_card_redeem_cta)


        )

    }
}

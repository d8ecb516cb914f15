/*
 * Builds a gift card request for a product and an amount. It resolves a product code, converts the
 * amount to cents and obtains a token. It then runs the request through the repository's wrapping,
 * error handling and GiftCardResultMapper.
 */
package app.productlist

import app.account.session.LambdaAdapter
import app.account.session.SwitchInvokeFunction
import app.beauty.BeautyProductDetails
import app.mapping.RxExtensions
import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import com.allelin.shoppersdrugmart.app.repo.GiftCardMapper
import com.allelin.shoppersdrugmart.app.repo.GiftCardResultMapper

class GiftCardFetcher(val repository: AuthenticatedRepo) : Function1<Pair<BeautyProductDetails, Int>, Any> {


    override fun invoke(receiver: Pair<BeautyProductDetails, Int>): Any{
            val product = receiver!!.first
            val amount = receiver!!.second
            // Pick the variant whose price matches the chosen amount, falling back to the product code
            val variant = product.variantOptions
                ?.firstOrNull { it.priceData?.value?.toInt() == amount }
            // If neither the matched variant nor the product has a code, the !! below throws.
            val productCode: String? = variant?.code ?: product.code

            // An amount of 25 becomes 2500. Because the match used toInt, a variant priced 25.99
            // also matched 25.
            val amountInCents = 100 * amount

            val request = repository.tokenProvider.getToken("").flatMap(
                LambdaAdapter(GiftCardMapper(repository, productCode!!, amountInCents), 22)
            )
            return RxExtensions.handleSingleErrors(
                repository.wrapRequest(androidx.appcompat.widget.k_2.A(request, repository.schedulers))
            )
                .e(SwitchInvokeFunction(GiftCardResultMapper(repository), 24))
        }


}

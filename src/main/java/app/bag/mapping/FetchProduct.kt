/*
 * Looks up a voucher code for the promo view model. It resolves the cart id, flat-maps it into a
 * VoucherLookupMapper request for the code, passes that with the authStore to k_2.A, and wraps the
 * result in handleSingleErrors.
 */
package app.bag.mapping

import androidx.appcompat.widget.k_2
import app.mapping.RxExtensions
import app.account.session.ResultDispatcher
import com.allelin.shoppersdrugmart.app.repo.VoucherLookupMapper

internal class FetchProduct(
    private val parent: PromoCodeViewModel,
) : (
    String
) -> Any {
    override fun invoke(p1: String): Any {
        // The repository is read from the parent on each call rather than kept in a field.
        val repository = parent.repository

        val cartId = repository.cartIdSource.resolveCartId("")
        return RxExtensions.handleSingleErrors(
            k_2.A(cartId.flatMap(ResultDispatcher(VoucherLookupMapper(repository, p1), 25)), repository.authStore)
        )
    }
}

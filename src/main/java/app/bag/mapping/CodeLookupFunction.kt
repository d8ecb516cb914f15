/*
 * Checks one sample's code against the repository and emits whether the lookup succeeded. It gets
 * a token Single from the repository's token provider and flatMaps it through CodeLookupMapper
 * with the sample code. It passes that Single and the auth store to k_2.A, logs errors and maps
 * the outcome to a Boolean with IsSuccessPredicate.
 */
package app.bag.mapping

import androidx.appcompat.widget.k_2
import cart.response.SampleProduct
import com.allelin.shoppersdrugmart.app.repo.CodeLookupMapper
import com.allelin.shoppersdrugmart.app.repo.IsSuccessPredicate
import app.mapping.logSingleErrors
import io.reactivex.Single

internal class CodeLookupFunction(private val param: SamplesViewModel):
        Function1<SampleProduct, Single<Boolean>> {

    override fun invoke(sample: SampleProduct): Single<Boolean> {
        return sample.let {
            val repo = param.repository
            val code = sample.code
            repo.let {
                val cartId = it.tokenProvider.getToken("")
                val lookupFlow = k_2.A(cartId.flatMap(CodeLookupMapper(it, code)), it.authStore)
                    .logSingleErrors()
                lookupFlow.map(IsSuccessPredicate)
            }
        }
    }

}

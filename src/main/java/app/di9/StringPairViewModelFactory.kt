/*
 * Builds a CancelOrderViewModel from two caller-supplied strings plus dependencies resolved from
 * the scope.
 */
package app.di9

import app.account.CancelOrderViewModel
import app.shop.ShopRepository
import app.webview.ActionResolver
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object StringPairViewModelFactory : Function2<Scope, ParametersHolder, CancelOrderViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): CancelOrderViewModel {
        // Both strings are read by position, index 0 then index 1. Because they share a type,
        // swapping them at the injection site still resolves but puts each string into the other
        // constructor slot.
        return CancelOrderViewModel(p1.get<ShopRepository>(), p2.elementAt(0, String::class), p2.elementAt(1, String::class), p1.get<RepositoryObservables>(), p1.get<Function1<Int, String>>(StringQualifier("StringGetter")), p1.get<ActionResolver>())
    }
}

/*
 * Builds an OrderHistoryListViewModel from one caller-supplied argument plus dependencies taken
 * from the scope.
 */
package app.di9

import app.account.OrderHistoryListViewModel
import app.shop.ShopRepository
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import com.allelin.shoppersdrugmart.shop.model.app.OrderHistoryListPageInputData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object OrderHistoryListViewModelFactory : Function2<Scope, ParametersHolder, OrderHistoryListViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): OrderHistoryListViewModel {
        // The page input must be passed as the first injection parameter, typed as
        // OrderHistoryListPageInputData. If it is absent or of another type, Koin cannot build the
        // view model.
        return OrderHistoryListViewModel(p2.elementAt(0, OrderHistoryListPageInputData::class), p1.get<Function1<Int, String>>(StringQualifier("StringGetter")), p1.get<ShopRepository>(), p1.get<RepositoryObservables>())
    }
}

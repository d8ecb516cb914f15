package app.di9

import app.productlist.SearchViewModel
import app.shop.SearchRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object ListViewModelFactory : Function2<Scope, ParametersHolder, SearchViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SearchViewModel {
        // The string lookup uses the "StringGetter" qualifier. SearchRepository is
        // resolved by type alone.
        return SearchViewModel(p1.get<Function1<Int, String>>(StringQualifier("StringGetter")), p1.get<SearchRepository>())
    }
}

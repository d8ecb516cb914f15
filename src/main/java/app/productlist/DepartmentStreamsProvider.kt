package app.productlist

import app.beauty.BeautySubCategory
import app.beauty.ShopDepartment
import app.model.Result
import app.productlist.model.TextButtonGroupItem
import app.productlist.model.TextButtonItem
import com.allelin.shoppersdrugmart.shop.model.network.NavigationAppResponse
import io.reactivex.Observable
import io.reactivex.rxkotlin.withLatestFrom

/**
 * The department screen's streams. Its entries are the department's subcategories from the shop's
 * categories service (a failed load gives none); a tapped entry with children opens the
 * subcategories screen, any other opens its product list.
 */
internal class DepartmentStreamsProvider(private val viewModel: DepartmentViewModel) : () -> DepartmentViewModel.DepartmentStreams {
    override fun invoke(): DepartmentViewModel.DepartmentStreams = with(viewModel) {
        val department = ShopDepartment(departmentName, departmentId, departmentName)
        val entries: Observable<List<NavigationAppResponse>> = shopRepository.getTrendingProducts(departmentId).toObservable()
            .map { result ->
                ((result as? Result.Success<*>)?.data as? List<*>).orEmpty().filterIsInstance<BeautySubCategory>().map {
                    NavigationAppResponse(it.code, it.name, it.code, it.analyticName, false, null, emptyList(), emptyList())
                }
            }
            .replay(1).autoConnect()
        // A tap names an entry by its id; an id that is not in the list is dropped.
        val selected = buttonClicks.observable.withLatestFrom(entries)
            .flatMapMaybe { (id, items) -> io.reactivex.Maybe.fromCallable { DepartmentViewModel.findNavigation(id, items) } }
        DepartmentViewModel.DepartmentStreams(
            navigation = Observable.just(department),
            categories = entries.map { items -> listOf(TextButtonGroupItem(department.name, items.map { TextButtonItem(it.id, it.name) })) },
            navigateToSearch = searchClicks.observable,
            productListInput = selected.filter { !it.hasChildren }.map { it to department }.map(NavigationToProductListMapper(this)),
            subCategoryItems = selected.filter { it.hasChildren }.map { item ->
                SubCategoryMapper(item to item.child.map { BeautySubCategory(it.code, it.name, it.analyticName) }) to department
            },
            contentfulAnalytics = contentfulAdBanner.observable,
            pageState = cartRepository.updates.filter { it }.map { Unit },
            isLoading = entries.map { false }.startWith(true),
            genericAdBannerDataSdui = genericAdBannerData
        )
    }
}

package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.beauty.ProductItem
import app.interop.setVisibleOrGone
import app.productlist.model.ListControlType
import app.productlist.model.BottomSheetListItem
import app.ui.callbacks.ActionProductListToNestedBeautyPdp
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.model.Tab
import com.allelin.shoppersdrugmart.shop.model.app.FacetValue
import com.google.android.material.bottomsheet.BottomSheetBehavior
import listitem.ProductListItem
import snackbar.AppSnackbar
import viewmodel.ProductListViewModel

// What the product list does with each of its view model's streams (ProductListFragment.onResume subscribes them).

/** A new list was laid out: report the rows now on screen. */
internal fun ProductListFragment.onUIChanged() {
    binding.shopCategoryRecyclerView.post { if (view != null) trackVisibleItems() }
}

internal fun ProductListFragment.onFilteredContent(rows: List<ProductListItem>) {
    productListAdapter.submitList(rows)
}

/** The page's categories become its tabs. */
internal fun ProductListFragment.onCategoriesUpdated(categories: List<FacetValue>) {
    binding.shopCategoryTabLayout.setTabs(categories.map { it.code to it.name })
}

internal fun ProductListFragment.onCategoryTabs(visible: Boolean) {
    binding.shopCategoryTabLayout.setVisibleOrGone(visible)
}

/** A product went into the bag: the toast that leads to the bag shows. */
internal fun ProductListFragment.onProductAdded(product: ProductItem) {
    binding.productCheckoutToast.actionText.text = getString(R.string.plp_added_to_bag)
    binding.productCheckoutToast.root.visibility = View.VISIBLE
}

/** A change of a product's quantity in the bag that failed is told. */
internal fun ProductListFragment.onQuantityUpdated(succeeded: Boolean) {
    if (!succeeded) showSnackbar(getString(R.string.generic_error_message))
}

/** A product's favourite state changed: its row shows the new state. */
internal fun ProductListFragment.onFavoritesUpdated(change: Pair<String, Boolean>) {
    productListAdapter.submitList(productListAdapter.currentList.map { row ->
        if (row is ProductListItem.Product && row.product.id == change.first) {
            row.copy(product = row.product.copy(isFavourite = change.second))
        } else row
    })
}

internal fun ProductListFragment.onFavProductsItemClick(product: ProductItem) {
    onNavigationEvent(ProductListViewModel.Navigation.ProductPage(product.id))
}

internal fun ProductListFragment.onFavProductAdded(product: ProductItem) = onProductAdded(product)

internal fun ProductListFragment.onFavProductInit(products: List<ProductItem>) {
    productListAdapter.submitList(products.map { ProductListItem.Product(it, 0) })
}

internal fun ProductListFragment.updateFavSubCate(isFavourites: Boolean) {
    binding.shopCategoryTabLayout.setVisibleOrGone(!isFavourites)
}

internal fun ProductListFragment.onBannerSuccess(list: RecyclerView, bannerUrl: String) {
    list.scrollToPosition(0)
}

internal fun ProductListFragment.onFavProductQtyChanged(product: ProductItem) = onProductUpdated(product)

/** Whether products can be added from this list; the bag's toast shows only while they can. */
internal fun ProductListFragment.onAddableUpdate(addable: Boolean) {
    if (!addable) binding.productCheckoutToast.root.visibility = View.GONE
}

internal fun ProductListFragment.onProductUpdated(product: ProductItem) {
    productListAdapter.submitList(productListAdapter.currentList.map { row ->
        if (row is ProductListItem.Product && row.product.id == product.id) row.copy(product = product) else row
    })
}

internal fun ProductListFragment.setBannerHeight(root: View, size: Pair<Int, Int>) {
    binding.shopCategoryRecyclerView.minimumHeight = root.width * size.second / size.first.coerceAtLeast(1)
}

/** The bag's item count, while online. */
internal fun ProductListFragment.updateCartButton(root: View, countAndOnline: Pair<Int, Boolean>) {
    val (count, online) = countAndOnline
    root.contentDescription = if (online) getString(R.string.plp_bag_count, count) else null
}

internal fun ProductListFragment.onPageTitle(title: String) {
    setActionBarTitle(title)
}

internal fun ProductListFragment.onNavigationEvent(navigation: ProductListViewModel.Navigation) {
    when (navigation) {
        is ProductListViewModel.Navigation.ProductPage -> navigate(
            ActionProductListToNestedBeautyPdp(navigation.productCode, argsViewModel.deeplinkAnalyticsData, false, "other")
        )
        is ProductListViewModel.Navigation.Filters -> androidx.navigation.fragment.NavHostFragment.findNavController(this)
            .navigate(R.id.productListFilterFragment, bundleOf("facets" to navigation.facets.toTypedArray()))
        ProductListViewModel.Navigation.Bag -> selectBottomTab(Tab.MyBag.tabFragmentId)
    }
}

internal fun ProductListFragment.onProductDetails(productCode: String) {
    onNavigationEvent(ProductListViewModel.Navigation.ProductPage(productCode))
}

internal fun ProductListFragment.showSnackbar(message: String) {
    AppSnackbar.make(binding.snackbarLayout, message).bar.show()
}

internal fun ProductListFragment.onError(message: String) = showSnackbar(message)

/** The sort sheet's rows: a heading and the page's sorts. */
internal fun ProductListFragment.onSortOptions(options: List<BottomSheetListItem>) {
    bottomSheetAdapter.submitList(options)
}

/** How many filters are on: the filter button of the list's head shows it. */
internal fun ProductListFragment.onFilterOptions(count: Int) {
    binding.shopCategoryRecyclerView.contentDescription = getString(R.string.plp_filters, count)
}

internal fun ProductListFragment.onEmptyState(empty: Boolean) {
    if (empty) showSnackbar(getString(R.string.no_results))
}

internal fun ProductListFragment.onLoadingChanged(loading: Boolean) {
    binding.shopCategoryRecyclerView.alpha = if (loading) 0.5f else 1f
}

/** Back online: the list loads again. */
internal fun ProductListFragment.onMainEvent(online: Boolean) {
    if (online) viewModel.inputs.initialLoad.accept(Unit)
}

internal fun ProductListFragment.onConnectionChanged(online: Boolean) {
    if (online) snackbar?.bar?.dismiss() else snackbar?.bar?.show()
}

/** A sort was chosen: the sheet closes. */
internal fun ProductListFragment.onFacetClicked(choice: Triple<String, ListControlType, String>) {
    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
}

/** The sort button opens the sort sheet over a dimmed list. */
internal fun ProductListFragment.onSortClicked(click: Unit) {
    binding.bottomSheetBgView.visibility = View.VISIBLE
    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
}

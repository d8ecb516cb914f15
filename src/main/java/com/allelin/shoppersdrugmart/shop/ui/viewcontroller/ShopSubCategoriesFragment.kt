/*
 * Shows the child subcategories of a department passed in navigation arguments and wires them to
 * an RxJava view model built from those arguments. Subscriptions to the view model outputs are
 * made in onResume and cleared in onPause, so they exist only while the screen is resumed. After
 * subscribing, onResume pushes the argument list into the view model inputs and emits an analytics
 * event. Outputs fill the adapter, set the search hint, reopen this same screen one level deeper,
 * or go to helper callbacks for product list pages and analytics. Adapter clicks and search-field
 * clicks flow back as inputs or navigation.
 */
package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import account.MainContentFragment
import app.ui.adapters.SubCategoryAdapter
import app.checkout.flow.AnalyticsScreenName
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.beauty.BeautySubCategory
import app.ui.callbacks.ShopSubCategoriesFragmentArgs
import app.ui.callbacks.ActionShopSubCategoriesFragmentSelf
import app.ui.callbacks.ShopSubCategoriesCallback
import app.ui.callbacks.ShopSubCategoriesNavigator
import app.ui.callbacks.ShopSubCategoriesProductHandler
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentShopSubcategoriesBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.productlist.SubCategoryViewModel
import app.mapping.bindDriver

/**
 * Creates Subcategories fragment of higher-level categories
 */

class ShopSubCategoriesFragment : MainContentFragment(R.layout.fragment_shop_subcategories) {
    /**
     * Holds every subscription made in onResume. It is cleared, not disposed, in onPause, so it
     * can be refilled on the next resume.
     */
    private val compositeDisposable: CompositeDisposable =
        CompositeDisposable()
    private val binding by viewBinding(FragmentShopSubcategoriesBinding::bind)

    /**
     * Despite its name, this holds the navigation arguments: the department code, its analytic
     * name and the subcategory list.
     */
    private val viewModel: ShopSubCategoriesFragmentArgs by navArgs()
    val adapter = SubCategoryAdapter()
    private val shopViewModel: SubCategoryViewModel by viewModel {
        // The department code fills the first two fields, and a missing code or analytic name
        // becomes an empty string.
        val subCat = BeautySubCategory(viewModel.productDepartment ?: "", viewModel.productDepartment ?: "", viewModel.productDepartmentAnalyticName ?: "")
        parametersOf(subCat)
    }

    override fun onResume() {
        super.onResume()
        with(shopViewModel) {
            compositeDisposable.add(outputs.value.firstSubCategoryName.observeOn(AndroidSchedulers.mainThread())
                .subscribe { _ ->
                    activity?.let {
                        val list = viewModel.list
                        // Requires at least one list entry with a non-null name, since
                        // firstNotNullOf throws otherwise. The emitted value is ignored and the
                        // name comes from the arguments.
                        val name: String = list.firstNotNullOf { it.name }.lowercase()
                        binding.searchTextField.setHint(
                            getString(R.string.front_shop_search_placeholder, name))
                    }
                })

            compositeDisposable.add(
                outputs.value.pairedListState.observeOn(AndroidSchedulers.mainThread())
                    .subscribe { (list, department) ->
                        // A subcategory with subcategories of its own opens them on this screen.
                        navigate(ActionShopSubCategoriesFragmentSelf(list.toTypedArray(), department.code, department.analyticName))
                    })

            compositeDisposable.add(
                outputs.value.productListPage.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ShopSubCategoriesProductHandler(this@ShopSubCategoriesFragment)))

            compositeDisposable.add(
                outputs.value.subCategoryListData.subscribe { list ->
                    adapter.submitList(list)
                })

            // The name-specific hint above arrives through observeOn(mainThread), which posts it
            // for later, so this generic hint is shown first and then replaced.
            binding.searchTextField.setHint(
                getString(R.string.front_shop_search_field_placeholder))
            compositeDisposable.add(
                shopViewModel.outputs.value.analyticsPageLoaded
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ShopSubCategoriesCallback(this@ShopSubCategoriesFragment)))

            // Routes subcategory clicks from the adapter into the view model's category input.
            compositeDisposable.add(adapter.subCategoryClicks.bindDriver(shopViewModel.inputs.value.category))

            view?.apply {
                compositeDisposable.add(
                    binding.searchTextField.wrappedClicks
                        .subscribe(ShopSubCategoriesNavigator(this@ShopSubCategoriesFragment))
                )
            }
            // Inputs are sent only after all outputs are subscribed, so results derived from them
            // already have subscribers in place.
            inputs.value.items.accept(viewModel.list.toList())
            inputs.value.analytics.emit(AnalyticsScreenName(screenName = viewModel.productDepartment ?: "", selectedCategory = viewModel.list.firstNotNullOf { it.name }, parentName = viewModel.productDepartmentAnalyticName ?: ""))
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Not focusable but clickable, so a tap reaches wrappedClicks and navigates instead of
        // giving the field focus for typing.
        binding.searchTextField.isFocusable = false
        binding.searchTextField.isClickable = true
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view, so it is detached here to let
        // the destroyed RecyclerView be released.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        compositeDisposable.clear()
    }
}

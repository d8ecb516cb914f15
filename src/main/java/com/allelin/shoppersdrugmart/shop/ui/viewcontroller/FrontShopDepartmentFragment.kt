/*
 * Connects a department view model's streams and click events to this screen's views and handler
 * objects for the time the fragment is resumed. onViewCreated builds the adapter and configures
 * the list and search field. onResume then subscribes each stream on the main thread and forwards
 * clicks into the view model. onPause clears those Rx subscriptions, so every resume subscribes
 * anew. onResume relies on onViewCreated having run first, because it reads groupAdapter.
 */
package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.allelin.sdui.sdk.uicomponent.core.PageContext
import com.allelin.sdui.sdk.uicomponent.core.pageContext
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentFrontshopDepartmentBinding
import app.shop.adapters.DepartmentAdapter
import app.listhandler.SduiFragment
import app.mapping.bindDriver
import app.ui.callbacks.AdBannerObserver
import app.ui.callbacks.DepartmentListSubmitter
import app.ui.callbacks.FreeShippingFooterLambda
import app.ui.callbacks.FrontShopDepartmentFragmentArgs
import app.ui.callbacks.FrontShopDepartmentNavigationHandler
import app.ui.callbacks.FrontShopDepartmentObserver
import app.ui.callbacks.FrontShopDepartmentTitleObserver
import app.ui.callbacks.FrontShopSubCategoriesObserver
import app.ui.callbacks.ProductListSubmitHandler
import androidx.navigation.ActionOnlyNavDirections
import app.productlist.DepartmentViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FrontShopDepartmentFragment :
    SduiFragment(R.layout.fragment_frontshop_department) {

    val binding by viewBinding(FragmentFrontshopDepartmentBinding::bind)

    /**
     * Assigned in onViewCreated and read in onResume, so reading it before a view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var groupAdapter: DepartmentAdapter
    private val navArgs: FrontShopDepartmentFragmentArgs by navArgs()

    /**
     * Koin builds the view model with the department id and name; a null name is passed as an
     * empty string.
     */
    override val viewModel: DepartmentViewModel by viewModel {
        parametersOf(navArgs.departmentId, navArgs.departmentName.orEmpty())
    }

    /**
     * Holds every Rx subscription made in onResume. onPause calls clear rather than dispose, so
     * the same container still accepts new subscriptions on the next resume.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onResume() {
        super.onResume()

        val st = viewModel.departmentStreams

        with(st) {
            // Each stream is moved to the Android main thread before reaching its handler, which
            // receives this fragment.
            pageState.observeOn(AndroidSchedulers.mainThread())
                .subscribe(FrontShopDepartmentNavigationHandler(this@FrontShopDepartmentFragment)).addTo(compositeDisposable)
            navigation.observeOn(AndroidSchedulers.mainThread()).subscribe(FrontShopDepartmentTitleObserver(this@FrontShopDepartmentFragment)).addTo(compositeDisposable)
            categories.observeOn(AndroidSchedulers.mainThread()).subscribe(DepartmentListSubmitter(this@FrontShopDepartmentFragment)).addTo(compositeDisposable)
            subCategoryItems.observeOn(AndroidSchedulers.mainThread()).subscribe(FrontShopSubCategoriesObserver(this@FrontShopDepartmentFragment)).addTo(compositeDisposable)
            // Any emission triggers the same search navigation; the emitted value is ignored.
            navigateToSearch.observeOn(AndroidSchedulers.mainThread()).subscribe { navigate(ActionOnlyNavDirections(R.id.action_frontShopFragment_to_nested_beauty_search)) }.addTo(compositeDisposable)
            productListInput.observeOn(AndroidSchedulers.mainThread()).subscribe(ProductListSubmitHandler(this@FrontShopDepartmentFragment)).addTo(compositeDisposable)
            // This LiveData observer is tied to the fragment lifecycle, not to
            // compositeDisposable, so onPause does not remove it; the one of the last resume is
            // removed here.
            genericAdBannerDataSdui.removeObservers(this@FrontShopDepartmentFragment)
            genericAdBannerDataSdui.observe(this@FrontShopDepartmentFragment, AdBannerObserver(this, this@FrontShopDepartmentFragment)::invoke)
            contentfulAnalytics.observeOn(AndroidSchedulers.mainThread()).subscribe(FrontShopDepartmentObserver(this@FrontShopDepartmentFragment)).addTo(compositeDisposable)
            // isReady comes straight from the view model rather than from departmentStreams.
            viewModel.isReady.observeOn(AndroidSchedulers.mainThread()).subscribe(FreeShippingFooterLambda(this@FrontShopDepartmentFragment)).addTo(compositeDisposable)
        }
        val so = viewModel.searchClickEvents

        with(so) {
            // Search field clicks and adapter clicks are bound into the view model's click
            // members; these bindings also end on pause.
            binding.searchTextField.wrappedClicks.bindDriver(searchClicked).addTo(compositeDisposable)
            groupAdapter.clicks.bindDriver(buttonClicked).addTo(compositeDisposable)
        }
    }

    // The adapter receives the lazy itself, not its resolved value.
    private val pageContextLazy = lazy { pageContext(viewModel.messageQueue) }

    /**
     * Delegating to the shared lazy means the fragment and the adapter use one PageContext,
     * created on first access.
     */
    override val pageContext : PageContext by pageContextLazy

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is built for each view, since onDestroyView detaches the previous one.
        groupAdapter = DepartmentAdapter(pageContextLazy, heliosRenderer)
        binding.departmentParentRecyclerView.run {
            adapter = groupAdapter
        }
        // Block text field from opening.
        binding.searchTextField.run {
            isFocusable = false
            // It stays clickable so its wrappedClicks, bound in onResume, can still emit.
            isClickable = true
        }
    }

    override fun onDestroyView() {
        // Detaching the adapter before the view is destroyed drops the RecyclerView's reference to
        // it.
        binding.departmentParentRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Runs after super.onPause and stops every Rx handler while paused; the ad banner LiveData
        // observer is not affected.
        compositeDisposable.clear()
    }
}

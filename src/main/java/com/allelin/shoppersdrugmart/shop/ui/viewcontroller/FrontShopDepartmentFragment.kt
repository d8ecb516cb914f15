package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.allelin.sdui.sdk.uicomponent.core.PageContext
import com.allelin.sdui.sdk.uicomponent.core.pageContext
import com.allelin.shoppersdrugmart.R
import app.interop.InteropHelpers
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentFrontshopDepartmentBinding
import adapter.DepartmentAdapter
import base.BaseViewModel
import app.listhandler.SduiFragment
import app.mapping.bindDriver
import app.ui.callbacks.FrontShopDepartmentArgs
import app.productlist.DepartmentViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FrontShopDepartmentFragment :
    SduiFragment(R.layout.fragment_frontshop_department) {

    val binding by viewBinding(FragmentFrontshopDepartmentBinding::bind)

    lateinit var groupAdapter: DepartmentAdapter
    private val navArgs: FrontShopDepartmentArgs by navArgs()

    /**
     * navArgs are read only when the view model is first resolved, so the fragment arguments must
     * be present by then.
     */
    private val viewModel: DepartmentViewModel by viewModel {
        parametersOf(navArgs.departmentId, navArgs.departmentName)
    }

    private val compositeDisposable = CompositeDisposable()
    override val pageViewModel: BaseViewModel
        get() = viewModel

    /**
     * Subscribing here pairs with the clear in onPause, so returning to the screen re-binds every
     * stream once. This relies on onViewCreated having run first, since groupAdapter is lateinit.
     */
    override fun onResume() {
        super.onResume()

        val st = viewModel.outputs.value

        with(st) {
            navigationEvents.observeOn(AndroidSchedulers.mainThread())
                .subscribe(InteropHelpers.frontShopDepartmentNavigationHandler(this@FrontShopDepartmentFragment)).addTo(compositeDisposable)
            titleUpdates.observeOn(AndroidSchedulers.mainThread()).subscribe(InteropHelpers.frontShopDepartmentTitleObserver(this@FrontShopDepartmentFragment)).addTo(compositeDisposable)
            departmentList.observeOn(AndroidSchedulers.mainThread()).subscribe(InteropHelpers.departmentListSubmitHandler(this@FrontShopDepartmentFragment)).addTo(compositeDisposable)
            navigationRequests.observeOn(AndroidSchedulers.mainThread()).subscribe(InteropHelpers.frontShopDepartmentNavigationLambda(this@FrontShopDepartmentFragment)).addTo(compositeDisposable)
            itemsLoading.observeOn(AndroidSchedulers.mainThread()).subscribe(InteropHelpers.ItemsLoadObserver(this@FrontShopDepartmentFragment)).addTo(compositeDisposable)
            productList.observeOn(AndroidSchedulers.mainThread()).subscribe(InteropHelpers.productListSubmitHandler(this@FrontShopDepartmentFragment)).addTo(compositeDisposable)
            // This LiveData observer is tied to the fragment lifecycle, not to
            // compositeDisposable, so onPause does not remove it.
            genericAdBanner.observe(this@FrontShopDepartmentFragment, InteropHelpers.AdBannerObserver(this@FrontShopDepartmentFragment, this))
            viewModel.outputs.value.departmentState.observeOn(AndroidSchedulers.mainThread()).subscribe(InteropHelpers.frontShopDepartmentObserver(this@FrontShopDepartmentFragment)).addTo(compositeDisposable)
            freeShippingInfo.observeOn(AndroidSchedulers.mainThread()).subscribe(InteropHelpers.frontShopFreeShippingLambda(this@FrontShopDepartmentFragment)).addTo(compositeDisposable)
        }
        val so = viewModel.inputs.value

        with(so) {
            binding.searchTextField.wrappedClicks.bindDriver(searchFieldClicks).addTo(compositeDisposable)
            groupAdapter.clicks.bindDriver(departmentClicks).addTo(compositeDisposable)
        }
    }

    // The adapter receives the lazy itself, not its resolved value.
    private val pageContextLazy = lazy { pageContext(viewModel.pageName) }

    /**
     * Shares the one lazy with the adapter, so both see the same PageContext, built on first
     * access.
     */
    override val pageContext : PageContext by pageContextLazy

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val heliosRenderer = getHeliosRenderer()
        groupAdapter = DepartmentAdapter(pageContextLazy, heliosRenderer)
        binding.departmentParentRecyclerView.run {
            adapter = groupAdapter
        }
        // Block text field from opening.
        binding.searchTextField.run {
            // Clicks still reach searchFieldClicks through wrappedClicks; only focus and the
            // keyboard are withheld.
            isFocusable = false
            isClickable = true
        }
        this.initToolbar(navArgs.departmentId)
    }

    override fun onDestroyView() {
        // Detaching before super lets the RecyclerView drop groupAdapter, which the fragment field
        // outlives.
        binding.departmentParentRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // clear() rather than dispose() keeps the container reusable, so the next onResume can add
        // new subscriptions to it; everything subscribed there lives only from resume to pause.
        compositeDisposable.clear()
    }
}

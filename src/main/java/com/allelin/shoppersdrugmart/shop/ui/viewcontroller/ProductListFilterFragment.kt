/*
 * Shows a list of product facets that filter a product listing, with clear and apply buttons. The
 * view model is built from the facets passed in the navigation arguments. Each onStart subscribes
 * the view model's state streams to handler objects and wires list clicks and both buttons into
 * its actions. A facet left under the "facet" key of this entry's saved state is also pushed into
 * the view model then. All of these subscriptions live from onStart to onStop. Back presses go to
 * popToStartDestination.
 */
package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import account.MainContentFragment
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.mapping.bindDriver
import app.productlist.FacetsViewModel
import app.ui.adapters.FacetAdapter
import app.ui.callbacks.ProductListFilterAnalyticsLogger
import app.ui.callbacks.ProductListFilterFacetSelectedHandler
import app.ui.callbacks.ProductListFilterFacetsHandler
import app.ui.callbacks.ProductListFilterFragmentArgs
import app.ui.callbacks.ProductListFilterObserver
import app.ui.callbacks.ProductListFilterSubmitHandler
import com.jakewharton.rxbinding3.view.clicks
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentProductListFilterBinding
import com.allelin.shoppersdrugmart.shop.model.app.Facet
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Filter product screen
 */
class ProductListFilterFragment :
    MainContentFragment(R.layout.fragment_product_list_filter) {

    val binding: FragmentProductListFilterBinding by viewBinding(FragmentProductListFilterBinding::bind)
    val navArgs: ProductListFilterFragmentArgs by navArgs()

    /**
     * Koin builds this lazily on first access, passing the navigation facets as a List parameter.
     */
    private val viewModel: FacetsViewModel by viewModel {
        parametersOf(navArgs.facets.toList())
    }

    /**
     * Held by the fragment, so it outlives the view; onDestroyView detaches it from the
     * RecyclerView.
     */
    val adapter: FacetAdapter = FacetAdapter()
    /**
     * Holds everything subscribed in onStart and is emptied in onStop, so each start/stop pair
     * owns a fresh set.
     */
    private val stopDisposable = CompositeDisposable()

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen requests screen analytics again.
        viewModel.actions.value.requestScreenAnalytics.accept(Unit)
    }

    override fun onStart() {
        super.onStart()
        // Outputs are subscribed before inputs are fed below, so values produced by those inputs
        // reach the handlers.
        with(viewModel) {
            with(state.value) {
                facets.subscribe(ProductListFilterFacetsHandler(this@ProductListFilterFragment)).addTo(stopDisposable)
                facetValues.subscribe(ProductListFilterSubmitHandler(this@ProductListFilterFragment)).addTo(stopDisposable)
                selectedFacet.subscribe(ProductListFilterFacetSelectedHandler(this@ProductListFilterFragment)).addTo(stopDisposable)
                filterState.subscribe(ProductListFilterObserver(this@ProductListFilterFragment)).addTo(stopDisposable)
                productListing.subscribe(ProductListFilterAnalyticsLogger(this@ProductListFilterFragment)).addTo(stopDisposable)
                analytics.subscribe(ProductListFilterObserver(this@ProductListFilterFragment)).addTo(stopDisposable)
            }
            with(actions.value) {
                stopDisposable.add(adapter.itemClickRelay bindDriver clickFacet)
                // A facet handed back from the subfilter screen
                findNavController().currentBackStackEntry
                    ?.savedStateHandle
                    ?.get<Facet>("facet")
                    ?.let { updateChosenValues.accept(it) }
                stopDisposable.add(binding.clearBtn.clicks() bindDriver clickClear)
                stopDisposable.add(binding.applyBtn.clicks() bindDriver clickApply)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // clear() rather than dispose() leaves the composite usable for the subscriptions added on
        // the next onStart.
        stopDisposable.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set here, before onStart subscribes the facet streams that fill the adapter.
        binding.contentRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.contentRecyclerView.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enabled from the start; registering with this fragment as owner keeps it active only
        // while the fragment is started.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { popToStartDestination() }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onDestroyView() {
        // Done before super so the binding is still available, and so the view does not keep
        // holding the longer-lived adapter.
        binding.contentRecyclerView.adapter = null
        super.onDestroyView()
    }
}

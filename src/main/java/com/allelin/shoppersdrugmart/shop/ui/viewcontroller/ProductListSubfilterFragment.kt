/*
 * Shows the values of one facet so the user can choose among them. On each onStart the view
 * model's outputs are subscribed first: filter items, analytics and the facet, handled by callback
 * objects or forwarded to analytics. Only then are inputs fed: the facet from the navigation
 * arguments and value clicks from the adapter. Subscriptions are cleared in onStop.
 */
package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import account.MainContentFragment
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.mapping.bindDriver
import app.productlist.FacetViewModel
import app.ui.adapters.BeautyFilterAdapter
import app.ui.callbacks.ProductListFacetCallback
import app.ui.callbacks.ProductListSubfilterSubmitter
import app.ui.callbacks.ProductListSubfilterFragmentArgs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentContentRecyclerBinding
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductListSubfilterFragment :
    MainContentFragment(R.layout.fragment_content_recycler) {

    val binding: FragmentContentRecyclerBinding by viewBinding(FragmentContentRecyclerBinding::bind)
    val navArgs: ProductListSubfilterFragmentArgs by navArgs()

    /**
     * Created with no parameters; the facet arrives through updateFacet in onStart.
     */
    private val viewModel: FacetViewModel by viewModel()

    val adapter: BeautyFilterAdapter = BeautyFilterAdapter()
    private val stopDisposable = CompositeDisposable()
    private val pauseDisposable = CompositeDisposable()

    override fun onDestroyView() {
        binding.contentRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so analytics are requested each time this screen returns to the
        // foreground.
        with(viewModel.inputs){ requestScreenAnalytics.accept(Unit) }
    }

    override fun onStart() {
        super.onStart()
        with(viewModel.outputs) {
            with(filterItems) { subscribe(ProductListSubfilterSubmitter(this@ProductListSubfilterFragment)).addTo(stopDisposable) }
            // Each analytics value goes straight to the fragment's own analytics property.
            with(analytics) { subscribe { this@ProductListSubfilterFragment.analytics.dispatchState(it) }.addTo(stopDisposable) }
            with(facet) { subscribe(ProductListFacetCallback(this@ProductListSubfilterFragment)).addTo(stopDisposable) }
        }

        with(viewModel.inputs) {
            // Sent after the output subscriptions above, so the facet they produce from it is
            // received. It is resent on each start.
            updateFacet.accept(navArgs.facet)
            stopDisposable.add(adapter.facetValueClickStream bindDriver clickFacetValue)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.contentRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.contentRecyclerView.adapter = adapter
    }

    override fun onPause() {
        pauseDisposable.clear()
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        // clear() keeps the composite usable for the next onStart.
        stopDisposable.clear()
    }
}

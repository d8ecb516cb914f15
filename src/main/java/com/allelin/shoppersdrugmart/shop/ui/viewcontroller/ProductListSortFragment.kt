/*
 * Shows a list of sort options in a RecyclerView and connects it to ProductListSortViewModel
 * through Rx streams. Options come from navigation arguments and are pushed into the view model on
 * every start, along with the adapter's click stream. The view model's items, results, navigation
 * and messages outputs are each handled by a separate handler object. Subscriptions live from
 * onStart to onStop in one CompositeDisposable, while the resume signal is sent on each onResume.
 */
package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import adapters.SortOptionAdapter

import base.BaseFragment

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.app.ui.view.ToolbarConfig
import com.allelin.shoppersdrugmart.app.ui.view.ToolbarTitle
import com.allelin.shoppersdrugmart.databinding.FragmentBeautySortBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import org.koin.androidx.viewmodel.ext.android.viewModel

import rxutil.subscribeChange

import shopui.ProductListSortFragmentArgs
import shopui.SortItemsHandler
import shopui.SortMessageHandler
import shopui.SortNavigationHandler
import shopui.SortResultHandler

import viewmodels.ProductListSortViewModel

class ProductListSortFragment :
    BaseFragment(R.layout.fragment_beauty_sort) {

    private val binding by viewBinding(FragmentBeautySortBinding::bind)
    /**
     * Sets the toolbar title to the sort title string resource.
     */
    override val sortConfig: ToolbarConfig =
        ToolbarConfig.ToolbarConfigImpl(
            ToolbarTitle.TextTitle(R.string.refine_search_component_sort_title)
        )

    private val args: ProductListSortFragmentArgs by navArgs()
    private val viewModel: ProductListSortViewModel by viewModel()
    /**
     * Created once per fragment instance, so it outlives the view and is reattached to the new
     * RecyclerView in onViewCreated.
     */
    private val adapter = SortOptionAdapter()
    private val compositeDisposable = CompositeDisposable()

    override fun onResume() {
        super.onResume()
        viewModel.inputs.resumed.accept(Unit)
    }

    override fun onStart() {
        super.onStart()
        // Only the items stream is moved to the main thread here; the other three outputs are
        // handled on whatever thread emits them.
        viewModel.outputs.items.observeOn(AndroidSchedulers.mainThread())
            .subscribe(SortItemsHandler(this))
            .let(compositeDisposable::add)

        viewModel.outputs.results.subscribe(SortResultHandler(this))
            .let(compositeDisposable::add)

        viewModel.outputs.navigation.subscribe(SortNavigationHandler(this))
            .let(compositeDisposable::add)

        viewModel.outputs.messages.subscribe(SortMessageHandler(this))
            .let(compositeDisposable::add)

        viewModel.inputs.apply {
            // Sent on each start, so the view model receives the options again after every stop
            // and restart.
            options.accept(args.sortOptions.toList())
            // Forwards the adapter's option clicks into the view model
            compositeDisposable.add(
                subscribeChange(adapter.optionFlow, optionClicks)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.contentRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.contentRecyclerView.adapter = adapter
    }

    override fun onStop() {
        super.onStop()
        // clear disposes every subscription but keeps the container usable, so the next onStart
        // can add new ones; dispose would make later additions be disposed immediately.
        compositeDisposable.clear()
    }
}

/*
 * Shows a searchable list of brands in a RecyclerView and connects it to BrandListViewModel
 * through RxJava streams. The list view is set up in onViewCreated, while subscriptions live from
 * onStart to onStop. Adapter clicks and search-field text are pushed into the view model's search
 * state. Four screen streams are observed on the main thread and handed to callback objects that
 * receive this fragment. All subscriptions share one CompositeDisposable that onStop clears, so
 * each start subscribes afresh.
 */
package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import account.MainContentFragment
import app.productlist.BrandListViewModel
import app.shop.adapters.AllBrandsAdapter
import com.allelin.shoppersdrugmart.databinding.FragmentAllBrandsListBinding
import app.ui.callbacks.AllBrandsEmptyStateHandler
import app.ui.callbacks.AllBrandsListUpdater
import app.ui.callbacks.AllBrandsNoResultsVisibilityObserver
import app.ui.callbacks.AllBrandsSubCategorySelectedHandler
import fastscroll.AlphabetSectionDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.mapping.bindDriver
import app.actions.PaymentRowActionTOne

class AllBrandsListFragment : MainContentFragment(R.layout.fragment_all_brands_list) {

    val binding by viewBinding(FragmentAllBrandsListBinding::bind)
    private val viewModel: BrandListViewModel by viewModel()

    /**
     * Holds only the subscriptions made in onStart; clear() in onStop disposes them but leaves the
     * container able to accept the next onStart's adds, which dispose() would not.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    val adapter = AllBrandsAdapter()

    /**
     * Reads binding.searchTextField, so it depends on the view already existing, which is the case
     * because onViewCreated runs before onStart.
     */
    override fun onStart() {
        super.onStart()

        // Feed adapter clicks and search text into the view model
        viewModel.searchState.run {

            // Inside run, clickItem resolves to the search state's own input, so every adapter
            // click is forwarded there.
            disposables.add(
                adapter.outputs.clickItem.bindDriver(clickItem)
            )

            disposables.add(
                binding.searchTextField.rawTextObservable.bindDriver(
                    viewModel.searchState.searchedText
                )
            )

            // Render the view model's output streams on the main thread
            viewModel.screenStreams.run {
                // Inside this run block this means screenStreams, so the fragment has to be passed
                // with the labelled this@AllBrandsListFragment.
                disposables.add(
                    listItems.observeOn(
                        AndroidSchedulers.mainThread()
                    ).subscribe(
                        AllBrandsListUpdater(this@AllBrandsListFragment)
                    )
                )

                disposables.add(
                    inputData.observeOn(
                        AndroidSchedulers.mainThread()
                    ).subscribe(
                        AllBrandsSubCategorySelectedHandler(
                            this@AllBrandsListFragment
                        )
                    )
                )

                disposables.add(
                    flags.observeOn(
                        AndroidSchedulers.mainThread()
                    ).subscribe(
                        AllBrandsNoResultsVisibilityObserver(
                            this@AllBrandsListFragment
                        )
                    )
                )

                disposables.add(
                    events.observeOn(
                        AndroidSchedulers.mainThread()
                    ).subscribe(
                        AllBrandsEmptyStateHandler(
                            fragment = this@AllBrandsListFragment
                        )
                    )
                )
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(this@AllBrandsListFragment.context)
            // A new decoration is added per view because each recreated view brings a fresh
            // RecyclerView with no decorations.
            val decoration = AlphabetSectionDecoration()
            addItemDecoration(decoration)
            itemAnimator = DefaultItemAnimator()
            adapter = this@AllBrandsListFragment.adapter
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the background, not only on first display.
        analytics.track(PaymentRowActionTOne.INSTANCE)
    }

    override fun onDestroyView() {
        // Detach the fragment-scoped adapter so it stops referencing this view's RecyclerView.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        // Matches onStart: without clearing, a restart would add a second set of subscriptions and
        // every click, text change and stream value would be handled twice.
        disposables.clear()
    }
}

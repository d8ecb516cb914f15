/*
 * Builds the all-reviews screen and connects it in both directions to a RatingAndReviewsViewModel
 * that is shared with the hosting activity. It sets up three lists: reviews, a bottom sheet and
 * horizontal review images. View model outputs are subscribed and passed to handler objects built
 * from the binding or from this fragment, and most of them are moved to the main thread first.
 * Events from the adapters, the search field, the write-a-review button and the five star bars go
 * into the view model inputs. Every Rx subscription goes into one CompositeDisposable that
 * onDestroyView clears, and the bottom sheet callback is added and removed alongside it. The
 * file-level opt-in allows the Koin internal API that resolves the view model by hand.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentAllReviewsBinding
import com.allelin.shoppersdrugmart.app.ui.sdmwidget.SDMTextInputEditTextLayout

import account.MainContentFragment

import app.ui.adapters.BottomSheetAdapter
import app.ui.adapters.ReviewsAdapter

import app.ui.callbacks.AllReviewsActionHandler
import app.ui.callbacks.AllReviewsBinder
import app.ui.callbacks.AllReviewsCollapseHandler
import app.ui.callbacks.AllReviewsErrorCallback
import app.ui.callbacks.AllReviewsErrorDialogLambda
import app.ui.callbacks.AllReviewsImageModalOpener
import app.ui.callbacks.AllReviewsImageSelector
import app.ui.callbacks.AllReviewsListBinder
import app.ui.callbacks.AllReviewsListHandler
import app.ui.callbacks.AllReviewsLoadingHandler
import app.ui.callbacks.AllReviewsLoadingObserver
import app.ui.callbacks.FiveStarsBarClickForwarder
import app.ui.callbacks.AllReviewsPageCallback
import app.ui.callbacks.AllReviewsReportNavigator
import app.ui.callbacks.AllReviewsSheetCollapser
import app.ui.callbacks.AllReviewsSheetExpander
import app.ui.callbacks.AllReviewsVisibilityHandler
import app.ui.callbacks.AllReviewsVisibilityLambda
import app.ui.callbacks.IsThirdStepPredicate
import app.ui.callbacks.ReviewStatisticsHandler
import app.ui.callbacks.ReviewSummaryBindLambda
import app.ui.callbacks.ReviewsListUpdater
import app.ui.callbacks.SdmReviewStatisticsBinder
import app.ui.callbacks.AllReviewsSearchIconHider
import app.ui.callbacks.ShowSearchIconLambda
import app.ui.callbacks.TextInputEditTextSetter


import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import app.mapping.RxExtensions

import app.ui.menu.ReviewImageAdapter

import app.productlist.RatingAndReviewsViewModel

import app.interop.createClicksObservable
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import app.mapping.bindDriver

/**
 * Represents the All Reviews page.
 */
class AllReviewsFragment : MainContentFragment(R.layout.fragment_all_reviews) {
    /**
     * The binding comes from the viewBinding delegate using the generated bind function. It is
     * read throughout onViewCreated and by the bottom sheet callback, so it only makes sense while
     * the fragment's view exists.
     */
    val binding by viewBinding(FragmentAllReviewsBinding::bind)
    /**
     * The renamed JVM getter keeps the delegated property's generated getter from clashing with
     * the public getViewModel() below. The lazy is unsynchronized, so the first read must happen
     * on a single thread; here that is onViewCreated. Resolving against the activity's store means
     * later requests on that store get this same instance.
     */
    @get:JvmName("viewModelOfActivity")
    private val viewModel: RatingAndReviewsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The view model is shared with the hosting activity.
        val viewModelStore = requireActivity().viewModelStore
        // Default creation extras and the fragment's Koin scope let Koin build the instance on the
        // first request. No parameters are passed.
        val extras = defaultViewModelCreationExtras
        val scope = this.getKoinScope()
        resolveViewModel(RatingAndReviewsViewModel::class, viewModelStore, extras = extras, scope = scope, parameters = null)
    }
    /**
     * onDestroyView uses clear() rather than dispose(), which keeps this container usable. A new
     * view created later for the same fragment instance can then add fresh subscriptions to it.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * The adapters are created once per fragment instance, not once per view. They outlive view
     * recreation and are attached again to the new recycler views in each onViewCreated.
     */
    val reviewsAdapter = ReviewsAdapter()
    val bottomSheetAdapter = BottomSheetAdapter()
    val imagesAdapter = ReviewImageAdapter()
    /**
     * Kept so that onDestroyView can remove the exact same callback object that was added. It is
     * null until the first onViewCreated.
     */
    private var bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null
    /**
     * Rebuilt from the bottom sheet recycler view on every onViewCreated. The safe calls on it do
     * nothing while it is still null.
     */
    var bottomSheetBehavior: BottomSheetBehavior<RecyclerView>? =
        null

    /**
     * Detaches the sheet callback from the behavior of the view being destroyed. It then clears
     * all subscriptions, so outputs stop reaching the old binding and adapter events stop reaching
     * the view model.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        bottomSheetCallback?.let { callback ->
            bottomSheetBehavior?.removeBottomSheetCallback(callback)
        }

        compositeDisposable.clear()
    }

    /**
     * Order matters in this method. The lists and sheet are configured first, then the callback is
     * registered and viewReady is signalled. Only after that are outputs subscribed and inputs
     * bound.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Only STATE_COLLAPSED has an effect. Sliding and every other state leave the background
        // view unchanged, so showing it again is left to other code.
        bottomSheetCallback = object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(
                bottomSheet: View, slideOffset: Float
            ) {}

            override fun onStateChanged(
                bottomSheet: View,
                newState: Int
            ) {
                // Hide the background overlay once the sheet is collapsed.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    binding.bottomSheetBgView.visibility = View.GONE
                }
            }
        }

        // Tapping the background asks the behavior to collapse. The callback hides the background
        // once the behavior reports STATE_COLLAPSED.
        binding.bottomSheetBgView.setOnClickListener {
            bottomSheetBehavior?.setState(
                BottomSheetBehavior.STATE_COLLAPSED
            )
        }

        (binding.searchView.searchField as SDMTextInputEditTextLayout).setHint(
            context?.getString(
                R.string.reviews_search_field_placeholder
            ))

        // The reviews list scrolls vertically with the fragment-owned reviewsAdapter.
        binding.reviewsRecyclerView.apply {
            layoutManager =
                LinearLayoutManager(context)
            adapter = reviewsAdapter
        }

        binding.bottomSheetRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = bottomSheetAdapter
        }
        // BottomSheetBehavior.from throws IllegalArgumentException unless the recycler view's
        // layout params carry a BottomSheetBehavior, so the layout must declare one.
        bottomSheetBehavior =
            BottomSheetBehavior
                .from(binding.bottomSheetRecyclerView)
        bottomSheetBehavior?.run {
            // Each new view starts with the sheet collapsed.
            setState(BottomSheetBehavior.STATE_COLLAPSED)
        }

        // The review images scroll horizontally, and false keeps the layout unreversed.
        binding.reviewImagesView.imagesRecyclerView.apply {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = imagesAdapter
        }
        // Registered only after the behavior exists. onDestroyView removes this same instance.
        bottomSheetCallback?.let { callback ->
            bottomSheetBehavior?.addBottomSheetCallback(
                callback
            )
        }
        // Tell the view model that the view is ready.
        val inputs = getViewModel().getInputs()
        // viewReady receives true before any of the output subscriptions below are made.
        inputs.viewReady.accept(true)

        // A local alias for the binding, passed to the handler objects so that each one holds the
        // binding of this particular view.
        val bindings = binding
        // Most outputs follow one pattern: subscribeOn(Schedulers.io()), then
        // observeOn(mainThread), then a handler. bottomSheetFilters, searchQueries,
        // bottomSheetView and debouncedRequests are subscribed without a scheduler and are
        // delivered on whichever thread emits them.
        getViewModel().outputs.apply {
            // Observe the reviewProductData Observable for updates to the
            // binding views
            compositeDisposable.add(
                reviewProductData
                    .subscribeOn(
                        Schedulers.io()
                    )
                    .observeOn(
                        AndroidSchedulers
                            .mainThread()
                    )
                    .subscribe(
                        AllReviewsBinder(
                            binding =
                                bindings,
                            fragment =
                                this@AllReviewsFragment
                        )
                    )
            )

            // No scheduler change here, so the handler runs on the thread that emits
            // bottomSheetFilters.
            compositeDisposable.add(
                bottomSheetFilters.subscribe(
                    ShowSearchIconLambda(bindings)
                )
            )
            // Also delivered on the emitting thread.
            compositeDisposable.add(
                searchQueries.subscribe(
                    AllReviewsSearchIconHider(bindings)
                )
            )

            // This handler and the next are built from the binding and/or this fragment, with no
            // thread switching.
            compositeDisposable.add(
                bottomSheetView.subscribe(
                    AllReviewsListHandler(
                        binding =
                            bindings,
                        fragment =
                            this@AllReviewsFragment
                    )
                )
            )

            // Delivered on the thread that emits debouncedRequests.
            compositeDisposable.add(
                debouncedRequests.subscribe(
                    AllReviewsSheetExpander(
                        this@AllReviewsFragment
                    )
                )
            )

            // Add handling for review images
            compositeDisposable.add(
                reviewImages
                    .subscribeOn(
                        Schedulers.io()
                    )
                    .observeOn(
                        AndroidSchedulers
                            .mainThread()
                    )
                    .subscribe(
                        AllReviewsListBinder(
                            binding =
                                bindings,
                            fragment =
                                this@AllReviewsFragment
                        )
                    )
            )

            // The review votes stream is handed to a handler that holds only the binding.
            compositeDisposable.add(
                reviewVotes
                    .subscribeOn(
                        Schedulers.io()
                    )
                    .observeOn(
                        AndroidSchedulers
                            .mainThread()
                    )
                    .subscribe(
                        ReviewSummaryBindLambda(
                            bindings
                        )
                    )
            )

            // filterState is passed to a handler built from the binding alone.
            compositeDisposable.add(
                filterState
                    .subscribeOn(
                        Schedulers.io()
                    )
                    .observeOn(
                        AndroidSchedulers
                            .mainThread()
                    )
                    .subscribe(
                        SdmReviewStatisticsBinder(
                            bindings
                        )
                    )
            )

            // Update review items
            compositeDisposable.add(
                reviewItems
                    .subscribeOn(
                        Schedulers.io()
                    )
                    .observeOn(
                        AndroidSchedulers
                            .mainThread()
                    )
                    .subscribe(
                        ReviewsListUpdater(
                            binding =
                                bindings,
                            fragment =
                                this@AllReviewsFragment
                        )
                    )
            )

            // The handler for reviews is built from the binding only, not from the fragment.
            compositeDisposable.add(
                reviews
                    .subscribeOn(
                        Schedulers.io()
                    )
                    .observeOn(
                        AndroidSchedulers
                            .mainThread()
                    )
                    .subscribe(
                        ReviewStatisticsHandler(
                            bindings
                        )
                    )
            )
            // There is no subscribeOn here, so subscription happens on the calling thread and only
            // delivery is forced onto the main thread. The same holds for ratingCounts and
            // imageModal.
            compositeDisposable.add(
                ratingBreakdown
                    .observeOn(
                        AndroidSchedulers.mainThread()
                    )
                    .subscribe(
                        AllReviewsReportNavigator(
                            fragment =
                                this@AllReviewsFragment
                        )
                    )
            )
            // Each emission of ratingCounts goes to a handler constructed with this fragment.
            compositeDisposable.add(
                ratingCounts
                    .observeOn(
                        AndroidSchedulers.mainThread()
                    )
                    .subscribe(
                        AllReviewsPageCallback(
                            fragment =
                                this@AllReviewsFragment
                        )
                    )
            )

            // Open image modal
            compositeDisposable.add(
                imageModal
                    .observeOn(
                        AndroidSchedulers.mainThread()
                    )
                    .subscribe(
                        AllReviewsImageModalOpener(
                            fragment =
                                this@AllReviewsFragment
                        )
                    )
            )

            // Subscribed with no consumer, so the values of saveFilterState are ignored. The
            // subscription exists so its upstream runs while the view lives and stops on clear().
            compositeDisposable.add(
                saveFilterState
                    .subscribeOn(
                        Schedulers.io()
                    )
                    .observeOn(
                        AndroidSchedulers.mainThread()
                    )
                    .subscribe()
            )

            // refreshedReviews goes to a handler that holds the binding.
            compositeDisposable.add(
                refreshedReviews
                    .subscribeOn(
                        Schedulers.io()
                    )
                    .observeOn(
                        AndroidSchedulers
                            .mainThread()
                    )
                    .subscribe(
                        TextInputEditTextSetter(
                            binding =
                                bindings
                        )
                    )
            )
            // scrollToTop emissions reach a fragment-built handler on the main thread.
            compositeDisposable.add(
                scrollToTop
                    .subscribeOn(
                        Schedulers.io()
                    )
                    .observeOn(
                        AndroidSchedulers
                            .mainThread()
                    )
                    .subscribe(
                        AllReviewsActionHandler(
                            this@AllReviewsFragment
                        )
                    )
            )
            // The two error streams each get their own fragment-built handler on the main thread.
            compositeDisposable.add(
                reviewsError
                    .subscribeOn(
                        Schedulers.io()
                    )
                    .observeOn(
                        AndroidSchedulers
                            .mainThread()
                    )
                    .subscribe(
                        AllReviewsErrorCallback(
                            this@AllReviewsFragment
                        )
                    )
            )
            // moreReviewsError uses a separate handler from reviewsError.
            compositeDisposable.add(
                moreReviewsError
                    .subscribeOn(
                        Schedulers.io()
                    )
                    .observeOn(
                        AndroidSchedulers
                            .mainThread()
                    )
                    .subscribe(
                        AllReviewsErrorDialogLambda(
                            this@AllReviewsFragment
                        )
                    )
            )
        }

        // Forward adapter events into the view model inputs.
        compositeDisposable.add(
            RxExtensions
                .bindDriver(
                    reviewsAdapter
                        .ratingFilters,
                    getViewModel().getInputs().ratingFilters
                )
        )
        // Each bindDriver result is added to the container. Clearing it in onDestroyView stops
        // forwarding from adapters that outlive the view.
        compositeDisposable.add(
            RxExtensions
                .bindDriver(
                    reviewsAdapter
                        .filters,
                    getViewModel().getInputs().filters
                )
        )
        // Sort changes from the adapter feed the sortChanges input.
        compositeDisposable.add(
            RxExtensions
                .bindDriver(
                    reviewsAdapter
                        .sortChanges,
                    getViewModel().getInputs().sortChanges
                )
        )

        // This listener is assigned, not added to the container. It is replaced on the next
        // onViewCreated and is not released by clear().
        imagesAdapter.clickListener =
            AllReviewsImageSelector(
                fragment =
                    this
            )

        // Search
        compositeDisposable.add(
            RxExtensions
                .bindDriver(
                    (binding.searchView.searchField as SDMTextInputEditTextLayout)
                        .rawTextObservable,
                    getViewModel().getInputs().searchText
                )
        )
        // Only editor actions accepted by IsThirdStepPredicate reach searchActions. The cast
        // throws ClassCastException if the search field is any other type.
        compositeDisposable.add(
            RxExtensions
                .bindDriver(
                    (binding.searchView.searchField as SDMTextInputEditTextLayout)
                        .rawEditorActionsObservable.filter(
                            IsThirdStepPredicate
                        ),
                    getViewModel().getInputs().searchActions
                )
        )
        // Clicks on the write-a-review button become writeReviewClicks inputs.
        compositeDisposable.add(
            RxExtensions
                .bindDriver(
                    binding.writeAReviewView.writeAReviewButton.createClicksObservable(),
                    getViewModel().getInputs().writeReviewClicks
                )
        )
        // The three relay streams are moved to the main thread before reaching the inputs. The
        // other adapter streams are forwarded on the thread that emits them.
        compositeDisposable.add(
            RxExtensions
                .bindDriver(
                    reviewsAdapter.filterOpenRelay.observable
                        .observeOn(
                            AndroidSchedulers.mainThread()
                        ),
                    getViewModel().getInputs().filterOpens
                )
        )
        // Filter-close events follow the same main-thread path as filter opens.
        compositeDisposable.add(
            RxExtensions
                .bindDriver(
                    reviewsAdapter.filterCloseRelay.observable
                        .observeOn(
                            AndroidSchedulers.mainThread()
                        ),
                    getViewModel().getInputs().filterCloses
                )
        )
        // Sort selections from the relay feed sortSelections on the main thread.
        compositeDisposable.add(
            RxExtensions
                .bindDriver(
                    reviewsAdapter.sortSelectRelay.observable
                        .observeOn(
                            AndroidSchedulers.mainThread()
                        ),
                    getViewModel().getInputs().sortSelections
                )
        )
        // The show-more and back-to-top clicks are forwarded without a thread change.
        compositeDisposable.add(
            RxExtensions
                .bindDriver(
                    reviewsAdapter
                        .showMoreClicks,
                    getViewModel().getInputs().showMoreClicks
                )
        )
        compositeDisposable.add(
            RxExtensions
                .bindDriver(
                    reviewsAdapter
                        .backToTopClicks,
                    getViewModel().getInputs().backToTopClicks
                )
        )

        // doOnNext runs the handler for each selection before the value is forwarded, so the
        // handler sees every selection ahead of bottomSheetSelections.
        compositeDisposable.add(
            RxExtensions
                .bindDriver(
                    bottomSheetAdapter
                        .selections
                        .doOnNext(
                            AllReviewsCollapseHandler(
                                fragment =
                                    this
                            )
                        ),
                    getViewModel().getInputs().bottomSheetSelections
                )
        )
        // Item actions follow the same pattern with a different handler, which also runs before
        // forwarding.
        compositeDisposable.add(
            RxExtensions
                .bindDriver(
                    bottomSheetAdapter
                        .itemActions
                        .doOnNext(
                            AllReviewsSheetCollapser(
                                this
                            )
                        ),
                    getViewModel().getInputs().bottomSheetItemActions
                )
        )
        // The star bar listeners are plain callbacks rather than subscriptions. Each new view sets
        // them again, and clear() does not release them.
        val stats =
            bindings.reviewStatistics
        // Each of the five bars gets its own handler built with this fragment.
        stats.setOnFiveStarClickListener(
            FiveStarsBarClickForwarder(
                this
            )
        )
        stats.setOnFourStarClickListener(
            AllReviewsLoadingObserver(
                this
            )
        )
        stats.setOnThreeStarClickListener(
            AllReviewsVisibilityHandler(
                this
            )
        )
        stats.setOnTwoStarClickListener(
            AllReviewsLoadingHandler(
                this
            )
        )
        stats.setOnOneStarClickListener(
            AllReviewsVisibilityLambda(
                this
            )
        )
    }

    /**
     * Public access to the lazily resolved view model. The first call performs the Koin resolution
     * and must come from a single thread, because the lazy uses LazyThreadSafetyMode.NONE.
     */
    fun getViewModel() = viewModel
}

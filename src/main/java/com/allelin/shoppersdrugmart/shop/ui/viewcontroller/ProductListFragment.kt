/*
 * Shows a product list page, either search results or a category listing. It has a product
 * recycler, a bottom sheet of facets, a toolbar and two ad loaders. onViewCreated builds the
 * views, adapters and callbacks. Each onResume subscribes the view model's output streams to UI
 * handlers and binds adapter and view events to view model inputs, all in one CompositeDisposable
 * that onPause clears. onDestroyView removes the listeners and releases the ad loaders. Every
 * scroll change runs trackVisibleItems, which pushes visibility flags into trackable list items.
 */
package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import android.graphics.Rect
import android.os.Bundle
import android.util.Size
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapters.BottomSheetAdapter
import adapter.ProductListAdapter
import base.BaseFragment
import api.NetworkStatusViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jakewharton.rxbinding3.view.clicks
import com.allelin.ldmediasuite.htmlads.LDAdLoader
import com.allelin.sdui.sdk.uicomponent.core.PageAnalyticsContext
import com.allelin.sdui.sdk.uicomponent.core.PageContext
import com.allelin.sdui.sdk.uicomponent.core.pageContext
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.app.ui.view.ToolbarConfig
import com.allelin.shoppersdrugmart.app.ui.view.ToolbarTitle
import com.allelin.shoppersdrugmart.databinding.FragmentShopCategoryBinding
import com.allelin.shoppersdrugmart.shop.model.app.Facet
import app.interop.setVisibleOrGone
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlinx.coroutines.flow.update
import listitem.ProductListItem
import listitem.TrackableItem
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import pagetype.ProductListPageType
import app.ui.callbacks.ProductListPageFragmentArgs
import app.mapping.bindDriver
import snackbar.AppSnackbar
import toolbar.ToolbarRightButton
import viewmodel.ProductListViewModel

class ProductListFragment : BaseFragment(R.layout.fragment_shop_category) {
    /**
     * Forwards to the Koin-injected instance, so the base class and this fragment use the same
     * view model object.
     */
    override val viewModel: ProductListViewModel get() = productListViewModel
    internal val binding by viewBinding(FragmentShopCategoryBinding::bind)
    internal val argsViewModel by navArgs<ProductListPageFragmentArgs>()
    /**
     * The nav args' input data and deeplink analytics data are handed to Koin as parameters when
     * the view model is created.
     */
    private val productListViewModel: ProductListViewModel by viewModel {
        parametersOf(argsViewModel.inputData, argsViewModel.deeplinkAnalyticsData)
    }
    /**
     * Assigned in onViewCreated before layoutManager, so trackVisibleItems, which needs
     * layoutManager first, never reads it uninitialized.
     */
    internal lateinit var productListAdapter: ProductListAdapter
    /**
     * Holds every subscription made in onResume; clear() in onPause disposes them but leaves the
     * container usable for the next resume.
     */
    private val compositeDisposable = CompositeDisposable()
    internal val bottomSheetAdapter: BottomSheetAdapter = BottomSheetAdapter()
    /**
     * Null until onViewCreated, so every use goes through a safe call.
     */
    internal var bottomSheetBehavior: BottomSheetBehavior<RecyclerView>? = null
    private var bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null
    internal val cartViewModel: NetworkStatusViewModel by activityViewModel()
    internal var snackbar: AppSnackbar? = null
    /**
     * Stored so trackVisibleItems can ask for visible positions; while null, tracking does
     * nothing.
     */
    private var layoutManager: LinearLayoutManager? = null
    private var adLoaderTop: LDAdLoader? = null
    private var adLoaderBottom: LDAdLoader? = null
    /**
     * Kept so the exact same listener instance can be removed in onDestroyView.
     */
    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    /**
     * Runs only on the first read of pageContext, or when the adapter reads the Lazy it was given,
     * and keeps whatever window and view geometry existed at that moment. If the view is not laid
     * out yet, the size is 0 x 0.
     */
    private val pageContextDelegate = lazy {
        val pageState = productListViewModel.messageQueue
        val rect = Rect()
        activity?.window?.decorView?.getWindowVisibleDisplayFrame(rect)
        // The top of the visible display frame is used as the status bar height; with no activity
        // the rect stays empty, giving 0.
        val statusBarHeight = rect.top
        val size = Size(view?.width ?: 0, view?.height ?: 0)
        val windowInsets = Pair(statusBarHeight, size)
        val input = argsViewModel.inputData
        // SEARCH needs both a search value and not coming from a PLP; a search opened from a
        // category page (isFromPLP true) is treated as PLP.
        val pageType = if (input.search != null && !input.isFromPLP) {
            ProductListPageType.SEARCH
        } else {
            ProductListPageType.PLP
        }
        val name = when (pageType) {
            ProductListPageType.SEARCH -> "search-results"
            ProductListPageType.PLP -> "plp"
        }
        // Bundles the view model's message queue, the analytics page name, the fragment's
        // lifecycle flow and the view area into one context.
        pageContext(
            pageState,
            analyticsContext = PageAnalyticsContext(name),
            lifecycleFlow = lifecycleEvents,
            analyticsViewArea = windowInsets,
        )
    }

    override val pageContext: PageContext
        get() = pageContextDelegate.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created once per view; registered here and again in each onResume, and removed in
        // onPause and onDestroyView.
        bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Hide the background view once the sheet is collapsed
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    // Only the collapsed state hides the background; no other state changes its
                    // visibility.
                    binding.bottomSheetBgView.visibility = View.GONE
                }
            }
        }

        // Both loaders are tied to the fragment lifecycle and stay null when there is no context;
        // the top one becomes the leaderboard loader and the bottom one the receptive loader.
        adLoaderTop = context?.let {
            LDAdLoader.LDAdLoaderFactory.create(
                context = it,
                lifecycle = lifecycle
            )
        }

        adLoaderBottom = context?.let {
            LDAdLoader.LDAdLoaderFactory.create(
                context = it,
                lifecycle = lifecycle
            )
        }

        // The adapter receives the Lazy itself, so creating it here does not force the page
        // context to be computed.
        productListAdapter = ProductListAdapter(
            leaderboardAdServiceAdLoader = adLoaderTop,
            receptiveAdServiceAdLoader = adLoaderBottom,
            pageContext = pageContextDelegate,
            heliosRenderer = heliosRenderer
        )

        // also() keeps a reference to the manager for trackVisibleItems.
        binding.shopCategoryRecyclerView.layoutManager =
            LinearLayoutManager(context).also { layoutManager = it }
        binding.shopCategoryRecyclerView.adapter = productListAdapter
        // Any scroll change in the recycler's view tree reruns visibility tracking for the items
        // on screen.
        scrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
            trackVisibleItems()
        }.also { binding.shopCategoryRecyclerView.viewTreeObserver.addOnScrollChangedListener(it) }
        /*Bottom sheet*/
        binding.bottomSheetRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.bottomSheetRecyclerView.adapter = bottomSheetAdapter
        // The sheet starts collapsed every time the view is created.
        bottomSheetBehavior =
            BottomSheetBehavior.from(binding.bottomSheetRecyclerView).apply {
                state = BottomSheetBehavior.STATE_COLLAPSED
            }

        // The toolbar title comes from the input name, and favourites input gets the favourites
        // right button; the navigation button calls navigateBack.
        val header = ToolbarTitle.Text(argsViewModel.inputData.name)
        val rightButtonConfig =
            if (argsViewModel.inputData.isFavourites) {
                ToolbarRightButton.Favourites
            } else ToolbarRightButton.Standard

        toolbarConfig = ToolbarConfig.ToolbarConfigImpl(
            toolbar = header,
            doesHaveNavigationButton = true,
            rightButton = rightButtonConfig
        ) { navigateBack() }

        bottomSheetCallback?.let {
            bottomSheetBehavior?.addBottomSheetCallback(it)
        }

        // Built once per view and dropped after super.onDestroyView.
        snackbar = AppSnackbar.make(binding.snackbarLayout, getString(R.string.no_internet_connection))
    }

    override fun onDestroyView() {
        scrollChangedListener?.let {
            binding.shopCategoryRecyclerView.viewTreeObserver.removeOnScrollChangedListener(it)
            // A view already taken off the window reports a new observer: the window's one holds the listener then.
            activity?.window?.decorView?.viewTreeObserver?.removeOnScrollChangedListener(it)
        }
        scrollChangedListener = null
        // Detaching the adapter stops the recycler from holding it after the view is gone.
        binding.shopCategoryRecyclerView.adapter = null
        binding.shopCategoryTabLayout.removeAllViews()
        // Sets the toolbar config to Unchanged when the view is destroyed.
        toolbarConfig = ToolbarConfig.Unchanged
        bottomSheetCallback?.let {
            bottomSheetBehavior?.removeBottomSheetCallback(it)
        }
        // Ad loaders are released before super.onDestroyView runs.
        adLoaderTop?.release()
        adLoaderBottom?.release()
        super.onDestroyView()
        snackbar = null
    }

    override fun onResume() {
        super.onResume()
        // Paired with the removal in onPause, so the callback is registered again on each resume.
        bottomSheetCallback?.let {
            bottomSheetBehavior?.addBottomSheetCallback(it)
        }
        with(binding) {
            with(productListViewModel.actions) {
                // subscribeOn(io) only moves the upstream subscription off the main thread;
                // observeOn puts the handler back on the main thread. Streams here with no
                // observeOn call their handlers on whatever thread emits.
                compositeDisposable.add(uiStateStream.subscribeOn(Schedulers.io())
                    .observeOn(
                        AndroidSchedulers.mainThread()
                    )
                    .subscribe { onUIChanged() })

                compositeDisposable.add(
                    categoriesList.observeOn(AndroidSchedulers.mainThread())
                        .subscribe { onCategoriesUpdated(it) }
                )
                compositeDisposable.add(
                    productAdded.observeOn(AndroidSchedulers.mainThread())
                        .subscribe { onProductAdded(it) }
                )
                compositeDisposable.add(quantityUpdated.subscribeOn(Schedulers.io())
                    .observeOn(
                        AndroidSchedulers.mainThread()
                    )
                    .subscribe { onQuantityUpdated(it) })
                compositeDisposable.add(favoritesUpdated.subscribeOn(Schedulers.io())
                    .observeOn(
                        AndroidSchedulers.mainThread()
                    )
                    .subscribe { onFavoritesUpdated(it) })

                compositeDisposable.add(favProductClicked.subscribe { onFavProductsItemClick(it) })
                compositeDisposable.add(favProductAdded.subscribe { onFavProductAdded(it) })
                compositeDisposable.add(favProductInit.subscribe { onFavProductInit(it) })
                compositeDisposable.add(isFavSubCate.observeOn(AndroidSchedulers.mainThread())
                    .subscribe { updateFavSubCate(it) })
                compositeDisposable.add(bannerSuccess.subscribe {
                    onBannerSuccess(shopCategoryRecyclerView, it)
                })
                compositeDisposable.add(favProductQtyChanged.subscribe { onFavProductQtyChanged(it) })
                compositeDisposable.add(isAddable.subscribe { onAddableUpdate(it) })
                compositeDisposable.add(productUpdated.subscribe { onProductUpdated(it) })
                compositeDisposable.add(
                    filteredContent.observeOn(AndroidSchedulers.mainThread())
                        .subscribe { onFilteredContent(it) }
                )

                // Streams whose handlers need the root view are subscribed only when the view
                // exists; otherwise they are skipped for this resume.
                view?.let { rootView ->
                    compositeDisposable.add(
                        categoryTabs
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { onCategoryTabs(it) }
                    )

                    compositeDisposable.add(
                        imageSize
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { setBannerHeight(rootView, it) }
                    )

                    // The tab layout is hidden at every resume.
                    shopCategoryTabLayout.setVisibleOrGone(false)

                    // Emits a pair only after both the cart count and the connection flag have
                    // emitted, then again whenever either one changes.
                    compositeDisposable.add(
                        Observables.combineLatest(cartCount, cartViewModel.outputs.isConnected)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { updateCartButton(rootView, it) }
                    )

                    compositeDisposable.add(pageTitle.subscribe { onPageTitle(it) })
                    compositeDisposable.add(navigationEvents.subscribe { onNavigationEvent(it) })
                    compositeDisposable.add(productDetails.subscribe { onProductDetails(it) })
                    compositeDisposable.add(snackbarMessages.subscribe { showSnackbar(it) })
                    compositeDisposable.add(errorMessages.subscribe { onError(it) })
                    compositeDisposable.add(sortOptions.subscribe { onSortOptions(it) })
                    compositeDisposable.add(filterOptions.subscribe { onFilterOptions(it) })
                    compositeDisposable.add(emptyState.subscribe { onEmptyState(it) })
                }

                compositeDisposable.add(
                    loading
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { onLoadingChanged(it) }
                )
            }
        }

        // Only true values pass, and debounce waits one second without another true before
        // emitting. Several quick reconnects therefore call onMainEvent once. debounce uses
        // RxJava's computation scheduler by default and there is no observeOn here, so the handler
        // runs off the main thread.
        compositeDisposable.add(
            cartViewModel.outputs.isConnected
                .filter { it }
                .debounce(1L, TimeUnit.SECONDS)
                .subscribe { onMainEvent(it) }
        )

        compositeDisposable.add(
            cartViewModel.outputs.isConnected
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onConnectionChanged(it) }
        )

        val inputs = productListViewModel.inputs
        // Each facet click first goes through onFacetClicked, then is forwarded to the view
        // model's facetSelected input.
        compositeDisposable.add(
            bottomSheetAdapter.itemActions
                .doOnNext { onFacetClicked(it) }
                .bindDriver(productListViewModel.inputs.facetSelected)
        )
        // The tab listener is cleared in onPause.
        binding.shopCategoryTabLayout.setOnTabSelectedListener { inputs.tabSelected.accept(it) }
        compositeDisposable.add(
            binding.productCheckoutToast.root.clicks()
                .bindDriver(productListViewModel.inputs.toastClicked)
        )
        // Fires on every resume, not only the first one.
        inputs.screenOpened.accept(Unit)

        // Adapter event streams are bound to view model inputs; sort clicks are the one stream
        // handled locally by onSortClicked.
        with(productListAdapter) {
            compositeDisposable.add(productClicks.bindDriver(inputs.productClicked))
            compositeDisposable.add(addToCartClicks.bindDriver(inputs.addToCart))
            compositeDisposable.add(quantityIncreases.bindDriver(inputs.increaseQuantity))
            compositeDisposable.add(quantityDecreases.bindDriver(inputs.decreaseQuantity))
            compositeDisposable.add(favouriteClicks.bindDriver(inputs.favouriteClicked))
            compositeDisposable.add(adClicks.bindDriver(inputs.adClicked))
            compositeDisposable.add(sortClicks.subscribe { onSortClicked(it) })
            compositeDisposable.add(filterClicks.bindDriver(inputs.filterClicked))
            compositeDisposable.add(bannerClicks.bindDriver(inputs.bannerClicked))
            compositeDisposable.add(loadMoreRequests.bindDriver(inputs.loadNextPage))
        }

        // If the filter screen left a facet list on the back stack, those facets are applied
        // instead of an initial load.
        val filters = getBackStackResult("Product_List_Filter_Facets") as List<Facet>?
        if (filters != null)
            productListViewModel.inputs.selectedFacets.accept(filters)
        else {
            // With no filter result, a fresh load is requested and tracking runs once right away,
            // since no scroll may happen to trigger it.
            productListViewModel.inputs.initialLoad.accept(Unit)
            trackVisibleItems()
        }

        // Tapping the dimmed background behind the bottom sheet navigates back.
        binding.bottomSheetBgView.setOnClickListener {
            navigateBack()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pushes ON_PAUSE into the lifecycle flow that the page context was built with.
        lifecycleEvents.update { Lifecycle.Event.ON_PAUSE }
        // Disposes every subscription from onResume; the next resume subscribes again from
        // scratch.
        compositeDisposable.clear()
        binding.shopCategoryTabLayout.setOnTabSelectedListener(null)
        bottomSheetCallback?.let {
            bottomSheetBehavior?.removeBottomSheetCallback(it)
        }
    }

    // Reports for each trackable item on screen whether at least half of it is shown
    // and whether any part of it is shown.
    fun trackVisibleItems() {
        // Does nothing before onViewCreated has set the layout manager.
        layoutManager?.also {
            val first =
                it.findFirstVisibleItemPosition()
            // The last position is clamped to the adapter size; for example, 10 items with a
            // reported last position of 12 gives 9.
            val last =
                min(it.findLastVisibleItemPosition(), productListAdapter.itemCount - 1)
            for (i in first..last) {
                // A position whose lookup or cast to ProductListItem throws becomes null and is
                // skipped.
                val item = try {
                    productListAdapter.getItem(i) as ProductListItem
                } catch (e: Exception) {
                    null
                }
                if (item is TrackableItem) {
                    val view: View? =
                        it.findViewByPosition(i)
                    if (view != null) {
                        val rect = Rect()
                        // Half visible means the on-screen rect covers at least half the height
                        // and half the width, using integer division: a 301 px tall view needs 150
                        // px.
                        val inView = view.getGlobalVisibleRect(rect) &&
                            rect.height() >= view.height / 2 &&
                            rect.width() >= view.width / 2
                        // The flag is pushed on every call, even when it has not changed since the
                        // last one.
                        item.halfVisibleState.relay.accept(inView)
                    }

                    // The second check counts any non-empty visible area; when the view is null,
                    // neither relay gets a value.
                    view?.apply {
                        val rect = Rect()
                        val isVisible =
                            getGlobalVisibleRect(rect) && rect.height() > 0 && rect.width() > 0
                        item.visibleState.relay.accept(isVisible)
                    }
                }
            }
        }
    }
}

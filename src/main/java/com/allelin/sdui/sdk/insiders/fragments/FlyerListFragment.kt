/*
 * Shows a flyer product listing page built with Compose, drawing a loading, error or display state
 * from the view model's UI state. When page data is displayed, it builds a browse header view
 * model and a product grid view model from the page's product listing sections and stores both on
 * the fragment's view model. While the display state is shown, lifecycle events from the host
 * fragment, or from an app-level provider, are forwarded into the view model. The grid's scroll
 * position is saved to the view model when the composition is disposed and restored on the next
 * one. Host callbacks for paging and for filter or sort changes go to the view model's fetch
 * methods.
 */
package com.allelin.sdui.sdk.insiders.fragments

import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.flow.distinctUntilChanged
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.allelin.sdui.sdk.insiders.api.models.PageSections
import com.allelin.sdui.sdk.insiders.interfaces.HeliosHostFragment
import com.allelin.sdui.sdk.insiders.viewmodels.FlyerListViewModel
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.component.ErrorState
import com.allelin.sdui.sdk.uicomponent.component.GenericLoadingIndicator
import com.allelin.sdui.sdk.uicomponent.component.browsel2.ui.BrowseL2Ui
import com.allelin.sdui.sdk.uicomponent.component.browsel2.viewmodel.BrowseL2ViewModel
import com.allelin.sdui.sdk.uicomponent.component.filter.data.FiltersWrapper
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.presentation.GridData
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.presentation.ProductTileGridViewModel
import com.allelin.sdui.sdk.uicomponent.core.ComponentViewModelProvider
import com.allelin.sdui.sdk.uicomponent.core.HeliosBasePage
import com.allelin.sdui.sdk.uicomponent.core.HeliosConfiguration
import com.allelin.sdui.sdk.uicomponent.core.PageContext
import com.allelin.sdui.sdk.uicomponent.core.UiState
import com.allelin.sdui.sdk.uicomponent.core.lifecycle.AppLifecycleEventProvider
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponent
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.sdui.sdk.uicomponent.core.pageContext
import com.allelin.uicomponent.models.PageArguments
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import collect.flow.collectStateFlowWithLifecycle
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory
import org.koin.core.annotation.KoinInternalApi

class FlyerListFragment : Fragment(), HeliosBasePage {
    private val args: FlyerListFragmentArgs by navArgs()

    // Resolved from the SDK's own Koin instance
    @OptIn(KoinInternalApi::class)
    private val viewModel: FlyerListViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val rootScope = HeliosConfiguration.koin.scopeRegistry.rootScope
        val factory = KoinViewModelFactory(FlyerListViewModel::class, rootScope, null, null)
        ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)
            .get(FlyerListViewModel::class.java)
    }

    companion object {
        @JvmStatic
        fun newInstance(appTheme: String?, pageArguments: PageArguments): FlyerListFragment {
            return FlyerListFragment().apply {
                arguments = FlyerListFragmentArgs(appTheme, pageArguments).toBundle()
            }
        }
    }

    /**
     * Setting a new job cancels the old one first, so reassigning this never leaves two message
     * subscriptions running.
     */
    private var listenMsgFromComponentsJob: Job? = null
        set(value) {
            field?.cancel() // cancel old job if a new is set
            field = value
        }

    /**
     * Assigned during composition in setContent before any read. Reading it before the first
     * composition throws.
     */
    private lateinit var lazyGridState: LazyGridState

    private fun forwardEventFlowToViewModel(): Job {
        // The host fragment's event flow is used when there is one, otherwise a fresh provider's.
        // Consecutive duplicate events are dropped, and the caller owns the returned job and must
        // cancel it.
        val lifecycleEventFlow = heliosHostFragment?.stateEventFlow ?: AppLifecycleEventProvider().stateEventFlow
        return lifecycleEventFlow.distinctUntilChanged().onEach { viewModel.updateLifecycleEvenManually(it) }.launchIn(lifecycleScope)
    }

    /**
     * If there are no page arguments, retry does nothing.
     */
    private fun onErrorRetry() {
        args.pageArguments?.also {
            viewModel.fetchFlyerListPageData(it)
        }
    }

    /**
     * A new PageContext is built on each read, with the parent fragment as lifecycle owner when
     * this fragment is nested.
     */
    override val pageContext: PageContext
        get() = pageContext(
            messageQueue = viewModel.messageQueue,
            lifecycleOwner = parentFragment ?: this@FlyerListFragment,
            lifecycleFlow = viewModel.stateEventFlow,
            analyticsViewArea = getScreenSize()
        )

    private val heliosHostFragment: HeliosHostFragment? by lazy { this.parentFragment as? HeliosHostFragment }
    /**
     * Returns null when there is no host or it reports no area. For example, an area of (100,
     * 1080x1920) at density 2.625 gives offset 183 and the result (283, 1080x1737).
     */
    private val getScreenSize: () -> Pair<Int, Size>? = fun(): Pair<Int, Size>? {
        return heliosHostFragment?.analyticsViewArea?.run {
            // 70dp in pixels, taken off the top of the visible area
            val locationOffset = (70 * resources.displayMetrics.density).toInt()
            first + locationOffset to Size(second.width, second.height - locationOffset)
        }
    }

    private val componentViewModelProvider: ComponentViewModelProvider = ComponentViewModelProvider()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribed in onCreate rather than per view, so the collection runs in lifecycleScope
        // across view recreation.
        listenMsgFromComponentsJob = lifecycleScope.launch {
            subscribeToMsg(viewModel.messageQueue)
        }
    }

    @Composable
    fun OnDisplayDrawPLP(
        browseL2ViewModel: BrowseL2ViewModel,
        productGridViewModel: ProductTileGridViewModel
    ) {
        // Both flows are collected with lifecycle awareness, so changes to either state recompose
        // BrowseL2Ui.
        val productGridUiState by productGridViewModel.uiStateFlow.collectStateFlowWithLifecycle()
        val uiState by browseL2ViewModel.uiStateFlow.collectStateFlowWithLifecycle()

        // The theme type is derived from the theme string passed in newInstance, which may be
        // null.
        ThemeV2(LdThemeV2.ThemeType.getThemeType(args.appTheme)) {
            Surface(color = LdThemeV2.color.backgroundDefault) {
                BrowseL2Ui(
                    uiState,
                    browseL2ViewModel::onIntent,
                    productGridUiState,
                    productGridViewModel::onIntent,
                    lazyGridState,
                    parentFragment?.lifecycle ?: lifecycle,
                    viewModel.stateEventFlow,
                    productGridUiState.additionalUiState?.adRequestModel
                )
            }

        }
    }

    @Composable
    fun OnLoadingDraw() {
        GenericLoadingIndicator()
    }

    @Composable
    fun OnErrorDraw() {
        ErrorState(onReload = ::onErrorRetry)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Seeding the grid with the saved index restores the first visible item after the
                // view is recreated.
                lazyGridState =
                    androidx.compose.foundation.lazy.grid.rememberLazyGridState(viewModel.gridOffset)
                when(val uiState = viewModel.uiState.collectStateFlowWithLifecycle().value) {
                    is UiState.Loading -> {
                        OnLoadingDraw()
                    }
                    is UiState.Display -> {

                        // The component view models are created only while uninitialized, so
                        // recomposition reuses them. The first section feeds the browse header and
                        // the last feeds the grid. A single section feeds both, and an empty list
                        // throws.
                        if (!viewModel.isModelsInitialized()) {
                            (uiState.pageData as? PageSections)?.productListingContent?.also {
                                viewModel.browseL2ViewModel =
                                    componentViewModelProvider.create(
                                        BrowseL2ViewModel::class,
                                        it.first() as UiComponent<UiComponentData>,
                                        pageContext
                                    )
                                viewModel.productTileGridViewModel =
                                    componentViewModelProvider.create(
                                        ProductTileGridViewModel::class,
                                        it.last() as UiComponent<UiComponentData>,
                                        pageContext
                                    )
                            }
                        }

                        // The constant key starts forwarding once on entering the display state
                        // and cancels it when that branch leaves composition or the view is
                        // disposed.
                        DisposableEffect(true) {
                            val job = forwardEventFlowToViewModel()
                            onDispose {
                                job.cancel()
                            }
                        }

                        OnDisplayDrawPLP(
                            browseL2ViewModel = viewModel.browseL2ViewModel,
                            productGridViewModel = viewModel.productTileGridViewModel,
                        )
                    }
                    is UiState.Error -> {
                        OnErrorDraw()
                    }
                    else -> { }
                }

                // On dispose the first visible index is written back, so the next
                // rememberLazyGridState call resumes from it.
                DisposableEffect(key1 = lazyGridState) {
                    onDispose {
                        viewModel.gridOffset = lazyGridState.firstVisibleItemIndex
                    }
                }
            }
        }
    }

    override fun appendComponent(
        repositoryData: Map<String, Any?>,
        contentId: String?,
        componentId: String?,
        instanceId: String?
    ) {
        // The cast is not checked: a missing or wrong-typed gridData entry throws. The next page
        // is the current page plus one, so page 2 requests page 3. Null ids become empty strings.
        val gridData = repositoryData["gridData"] as GridData
        viewModel.fetchNextGridPage(
            gridData.pagination.pageNumber + 1,
            contentId.orEmpty(),
            componentId.orEmpty(),
            instanceId.orEmpty()
        )
    }

    override suspend fun onRefreshFiltersAndSort(
        repositoryData: Map<String, Any?>,
        contentId: String?,
        componentId: String?
    ) {
        // Safe casts mean a missing or wrong-typed filter or sort entry is passed on as null
        // instead of throwing.
        viewModel.refreshFlyerListPageData(
            (repositoryData["apply_filters"] as? FiltersWrapper)?.filterLists,
            repositoryData["sorts"] as? String
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Page data is fetched on every view creation that has page arguments, and after that the
        // view model starts listening for changes.
        args.pageArguments?.also { uiState ->
            viewModel.fetchFlyerListPageData(uiState)
        }
        viewModel.listenForChanges()
    }
}

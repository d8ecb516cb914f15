/*
 * Hosts a server-driven category listing page inside a ComposeView and switches what it draws
 * according to the state flow exposed by ClpPageViewModel. onViewCreated asks the view model to
 * fetch the page. The LoadingFinished state builds the browse and product grid component view
 * models and hands them to the view model, and the Display state then draws either stacked section
 * columns or the browse/product grid layout, chosen by the page type id. Messages from components
 * are read by a job started in onCreate, and the override callbacks route ad loads, next grid
 * pages and filter or sort refreshes to the view model. Scroll and grid positions are saved into
 * the view model when the composition is disposed and read back when it is rebuilt.
 */
package com.allelin.sdui.sdk.insiders.fragments

import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import messaging.LifecycleMessage
import messaging.MessageQueue
import com.allelin.sdui.sdk.insiders.api.models.PageSections
import com.allelin.sdui.sdk.insiders.interfaces.HeliosHostFragment
import com.allelin.sdui.sdk.insiders.viewmodels.ClpPageViewModel
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.component.ErrorState
import com.allelin.sdui.sdk.uicomponent.component.GenericLoadingIndicator
import com.allelin.sdui.sdk.uicomponent.component.browsel2.data.BrowseL2Data
import com.allelin.sdui.sdk.uicomponent.component.browsel2.data.mapToProductGridData
import com.allelin.sdui.sdk.uicomponent.component.browsel2.ui.BrowseL2Ui
import com.allelin.sdui.sdk.uicomponent.component.browsel2.viewmodel.BrowseL2ViewModel
import com.allelin.sdui.sdk.uicomponent.component.filter.data.FiltersWrapper
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.presentation.GridData
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.presentation.ProductTileGridViewModel
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.ui.ProductTileGridUiState
import com.allelin.sdui.sdk.uicomponent.core.ComponentViewModelProvider
import com.allelin.sdui.sdk.uicomponent.core.HeliosBasePage
import com.allelin.sdui.sdk.uicomponent.core.PageAnalyticsContext
import com.allelin.sdui.sdk.uicomponent.core.PageContext
import com.allelin.sdui.sdk.uicomponent.core.UiState
import com.allelin.sdui.sdk.insiders.lazyViewModel
import com.allelin.sdui.sdk.uicomponent.core.lifecycle.AppLifecycleEventProvider
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponent
import com.allelin.sdui.sdk.uicomponent.core.pageContext
import com.allelin.sdui.sdk.uicomponent.data.AdRequestDataV2
import com.allelin.sdui.sdk.uicomponent.data.mapToRequestModel
import com.allelin.uicomponent.models.PageArguments

/**
 * Works as a HeliosBasePage: components reach it through the message queue returned by the view
 * model, and it reports back through pageContext.
 */
class CLPFragment : Fragment(), HeliosBasePage {

    /**
     * Navigation arguments, read from the same bundle that newInstance writes.
     */
    private val args: CLPFragmentArgs by navArgs()

    /**
     * Null when the parent is not a HeliosHostFragment; the code then falls back to
     * AppLifecycleEventProvider for lifecycle events and to a null analytics area.
     */
    private val heliosHostFragment by lazy { parentFragment as? HeliosHostFragment }

    private val viewModel by lazyViewModel<ClpPageViewModel>()

    /**
     * Created on first use; an empty name is used when the view model returns no analytics name.
     */
    private val analyticsContext by lazy {
        PageAnalyticsContext(viewModel.getAnalyticsName() ?: "")
    }

    /**
     * One provider per fragment instance, used for both component view models created in the
     * LoadingFinished branch.
     */
    private val componentViewModelProvider = ComponentViewModelProvider()

    /**
     * Holds the message subscription job; assign it only through setListenMsgFromComponentsJob so
     * the previous job is cancelled first.
     */
    private var listenMsgFromComponentsJob: Job? = null

    /**
     * Consecutive duplicate events are dropped before they reach the view model. The job runs in
     * lifecycleScope, and the caller must cancel the returned job, as the Display branch does on
     * dispose.
     */
    private fun forwardEventFlowToViewModel(): Job {
        return (heliosHostFragment?.stateEventFlow ?: AppLifecycleEventProvider().stateEventFlow)
            .distinctUntilChanged()
            .onEach {
                viewModel.updateLifecycleEvenManually(it)
            }.launchIn(lifecycleScope)
    }

    /**
     * The host's analytics area as a vertical offset plus a visible size, recomputed on each read.
     */
    private val analyticsViewArea: Pair<Int, Size>?
        get() {
            var primitiveAreaPair = heliosHostFragment?.analyticsViewArea ?: return null
            if (viewModel.hasFilterShift) {
                // Shift the visible area below the 70dp filter bar
                val shift = (70 * resources.displayMetrics.density).toInt()
                val (offset, area) = primitiveAreaPair
                primitiveAreaPair = Pair(offset + shift, Size(area.width, area.height - shift))
            }
            return primitiveAreaPair
        }

    /**
     * Cancelling before storing means at most one job assigned here is active at a time; passing
     * null just stops the current one.
     */
    private fun setListenMsgFromComponentsJob(value: Job?) {
        listenMsgFromComponentsJob?.cancel()
        listenMsgFromComponentsJob = value
    }

    /**
     * Both are assigned at the start of every setContent composition before any draw function
     * reads them; reading either before the first composition throws.
     */
    private lateinit var scrollState: ScrollState
    private lateinit var lazyGridState : LazyGridState

    @Composable
    fun OnErrorDraw() {
        // The reload action re-runs the page fetch through onErrorRetry.
        ErrorState(onReload = ::onErrorRetry)
    }

    @Composable
    fun OnLoadingDraw() {
        GenericLoadingIndicator()
    }

    @Composable
    fun OnDisplayDraw(sections: PageSections) {
        ThemeV2(LdThemeV2.ThemeType.getThemeType(args.appTheme)) {
            val spacing = LdThemeV2.spacing
            Surface(color = LdThemeV2.color.backgroundDefault) {
                val verticalArrangement = Arrangement.spacedBy(spacing.contentMedium)
                val horizontalAlignment = Alignment.Start
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(scrollState)
                        .padding(vertical = LdThemeV2.spacing.elementLarge),
                    verticalArrangement = verticalArrangement,
                    horizontalAlignment = horizontalAlignment
                ) {
                    // Each list gets its own inner column with the same spacing; every component
                    // is passed to Display with the resolved theme type, or null when appTheme is
                    // null.
                    sections.categoryNavigation?.run {
                        if (isNotEmpty())
                            Column(
                                verticalArrangement = verticalArrangement,
                                horizontalAlignment = horizontalAlignment
                            ) {
                                forEach {
                                    Display(
                                        it, args.appTheme?.let { it1 ->
                                            LdThemeV2.ThemeType.getThemeType(
                                                it1
                                            )
                                        }
                                    )
                                }
                            }
                    }
                    sections.categoryNavigationAd?.run {
                        if (isNotEmpty())
                            Column(
                                verticalArrangement = verticalArrangement,
                                horizontalAlignment = horizontalAlignment
                            ) {
                                forEach {
                                    Display(
                                        it, args.appTheme?.let { it1 ->
                                            LdThemeV2.ThemeType.getThemeType(
                                                it1
                                            )
                                        }
                                    )
                                }
                            }
                    }
                    sections.topAd?.run {
                        if (isNotEmpty())
                            Column(
                                verticalArrangement = verticalArrangement,
                                horizontalAlignment = horizontalAlignment
                            ) {
                                forEach {
                                    Display(
                                        it, args.appTheme?.let { it1 ->
                                            LdThemeV2.ThemeType.getThemeType(
                                                it1
                                            )
                                        }
                                    )
                                }
                            }
                    }
                    sections.headLine?.run {
                        if (isNotEmpty())
                            Column(
                                verticalArrangement = verticalArrangement,
                                horizontalAlignment = horizontalAlignment
                            ) {
                                forEach {
                                    Display(
                                        it, args.appTheme?.let { it1 ->
                                            LdThemeV2.ThemeType.getThemeType(
                                                it1
                                            )
                                        }
                                    )
                                }
                            }
                    }
                    sections.mainContent?.run {
                        if (isNotEmpty())
                            Column(
                                verticalArrangement = verticalArrangement,
                                horizontalAlignment = horizontalAlignment
                            ) {
                                forEach {
                                    Display(
                                        it, args.appTheme?.let { it1 ->
                                            LdThemeV2.ThemeType.getThemeType(
                                                it1
                                            )
                                        }
                                    )
                                }
                            }
                    }

                }
            }
        }
    }

    @Composable
    fun OnDisplayDrawPLP(browseL2ViewModel: BrowseL2ViewModel, productGridViewModel: ProductTileGridViewModel) {
        val uiStateGrid = productGridViewModel.uiStateFlow.collectAsStateWithLifecycle()
        val uiStateBrowseL2 = browseL2ViewModel.uiStateFlow.collectAsStateWithLifecycle()
        ThemeV2(LdThemeV2.ThemeType.getThemeType(args.appTheme)) {
            Surface(color = LdThemeV2.color.backgroundDefault) {
                BrowseL2Ui(
                    uiState = uiStateBrowseL2.value,
                    onIntent = browseL2ViewModel::onIntent,
                    productGridUiState = uiStateGrid.value,
                    productGridUiIntent = productGridViewModel::onIntent,
                    lazyGridState = lazyGridState,
                    fragmentLifecycle = (parentFragment ?: this@CLPFragment).lifecycle,
                    lifecycleEventFlow = viewModel.stateEventFlow,
                    adRequestModel = (uiStateGrid.value
                        .additionalUiState as? ProductTileGridUiState)?.adRequestModel,
                )
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val context =  requireContext()
        return ComposeView(context).apply {
            setContent {
                // The initial values only apply when the state is first remembered; they restore
                // positions saved by the dispose effect below.
                scrollState = rememberScrollState(initial = viewModel.scrollStateValue)
                lazyGridState = rememberLazyGridState(initialFirstVisibleItemIndex = viewModel.gridOffset)
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()
                when (val state = uiState) {
                    is UiState.Loading -> {
                        OnLoadingDraw()
                    }

                    is UiState.LoadingFinished -> {
                        // Builds both component view models from the state's data and the current
                        // pageContext and hands them to the view model; nothing is drawn in this
                        // state.
                        viewModel.updateViewModel(
                            productTileGridViewModel = componentViewModelProvider.create(
                                ProductTileGridViewModel::class,
                                state.componentDataProductGrid,
                                pageContext,
                            ),
                            browseL2ViewModel = componentViewModelProvider.create(
                                BrowseL2ViewModel::class,
                                state.componentDataBrowse,
                                pageContext,
                            )
                        )
                    }

                    is UiState.Display -> {
                        // Set host fragment title
                        heliosHostFragment?.setAppBarTitle(state.title)

                        // The constant key starts event forwarding once while the Display branch
                        // stays in composition; leaving the branch or disposing the view cancels
                        // the job.
                        DisposableEffect(true) {
                            val job = forwardEventFlowToViewModel()
                            onDispose {
                                job.cancel()
                            }
                        }

                        val result = state.pageData
                        // Page data that is not PageSections is drawn as the error state.
                        if (result is PageSections) {
                            val components = result

                            // Uses the first BrowseL2Data found in productListingContent, if any.
                            // It is turned into grid data with an ad request model built from
                            // adConfiguration1 and the customer context, then pushed to both
                            // component view models. This runs on every recomposition of this
                            // branch.
                            result.productListingContent?.map { it.data }?.filterIsInstance<BrowseL2Data>()?.firstOrNull()?.let {  browseL2Data ->
                                val product = browseL2Data.mapToProductGridData(
                                    adRequestModel = browseL2Data.adConfiguration1
                                        ?.mapToRequestModel(viewModel.customerContext),
                                    categoryId = viewModel.categoryId
                                )
                                viewModel.browseL2ViewModel.render(
                                    pageContext = pageContext,
                                    component = UiComponent(
                                        data = browseL2Data,
                                    )
                                )
                                viewModel.productTileGridViewModel.renderNewData(product)
                            }

                            // Only this exact type id gets the section layout; every other type id
                            // uses the browse/product grid layout.
                            if(state.typeId == "categoryListingPageLayout"){
                                OnDisplayDraw(components)
                            }else{
                                OnDisplayDrawPLP(viewModel.browseL2ViewModel, viewModel.productTileGridViewModel)
                            }
                        } else {
                            OnErrorDraw()
                        }
                    }

                    is UiState.DisplayZones -> {}

                    is UiState.Error -> {
                        OnErrorDraw()
                    }
                }

                DisposableEffect(scrollState, lazyGridState) {
                    onDispose {
                        viewModel.scrollStateValue = scrollState.value
                        viewModel.gridOffset = lazyGridState.firstVisibleItemIndex
                    }
                }
            }
        }
    }

    /**
     * Builds a new PageContext on every read, so the lifecycle owner (parent fragment, else this
     * one) and the analytics area reflect the moment of access.
     */
    override val pageContext: PageContext get() = pageContext(
        messageQueue = viewModel.getMessageQueue(),
        analyticsContext = analyticsContext,
        lifecycleOwner = parentFragment ?: this,
        lifecycleFlow = viewModel.stateEventFlow,
        analyticsViewArea = analyticsViewArea,
    )

    /**
     * Keeps the default subscription behaviour; the call suspends in the job started in onCreate.
     */
    override suspend fun subscribeToMsg(messageQueue: MessageQueue) {
        super.subscribeToMsg(messageQueue)
    }

    override fun handleAdRequestEvent(
        repositoryData: Map<String, Any?>,
        contentId: String?,
        componentId: String?,
        requestData: AdRequestDataV2,
        isTablet: Boolean?
    ) {
        // The ad load runs in the fragment's lifecycleScope and is cancelled with the fragment.
        lifecycleScope.launch {
            viewModel.loadAd(
                requestData,
                isTablet,
                contentId,
                componentId
            )
        }
    }

    override suspend fun onFilterSelectionChange(
        repositoryData: Map<String, Any?>,
        pageId: String?,
        componentInstanceId: String?,
    ) {
        super.onFilterSelectionChange(repositoryData, pageId, componentInstanceId)
    }

    override fun appendComponent(
        repositoryData: Map<String, Any?>,
        contentId: String?,
        componentId: String?,
        instanceId: String?,
    ) {
        // Requests the page after the current one: a current pageNumber of 2 asks for 3. Missing
        // grid data or pagination asks for page 1, and a missing categoryId is sent as an empty
        // string.
        val data = repositoryData["gridData"] as? GridData
        val currentPage = data?.pagination?.pageNumber?.inc() ?: 1

        viewModel.fetchNextGridPage(currentPage, data?.categoryId ?: "", contentId, componentId)
    }

    override suspend fun onRefreshFiltersAndSort(
        repositoryData: Map<String, Any?>,
        contentId: String?,
        componentId: String?,
    ) {
        // Filters are read only when "apply_filters" holds a FiltersWrapper, and sorts only when
        // "sorts" is a String; otherwise null is passed for each.
        viewModel.refreshClpPageData(
            (repositoryData["apply_filters"] as? FiltersWrapper)?.filterLists,
            repositoryData["sorts"] as? String
        )
    }

    override fun onRefreshPage(
        repositoryData: Map<String, Any?>,
        pageId: String?,
        componentInstanceId: String?
    ) {
        super.onRefreshPage(repositoryData, pageId, componentInstanceId)
    }

    /**
     * Retry re-fetches only when pageArguments is present; without it the button does nothing.
     */
    private fun onErrorRetry() {
        args.pageArguments?.apply {
            viewModel.fetchClpPageData(args.categoryId, this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscription starts in onCreate, before any view exists, and runs until lifecycleScope
        // ends.
        setListenMsgFromComponentsJob(
            lifecycleScope.launch {
                subscribeToMsg(viewModel.getMessageQueue())
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fetch runs on every view creation, so returning from the back stack fetches again.
        // listenForChanges is called after the fetch is requested.
        args.pageArguments?.apply {
            viewModel.fetchClpPageData(args.categoryId, this)
        }
        viewModel.listenForChanges()
    }

    override fun onPause() {
        // The pause message is sent before the superclass handles onPause.
        viewModel.sendMessage(LifecycleMessage.Pause)
        super.onPause()
    }

    companion object {
        @JvmStatic
        fun newInstance(appTheme: String?, categoryId: String, pageArguments: PageArguments): CLPFragment {
            return CLPFragment().apply {
                arguments = CLPFragmentArgs(
                    categoryId = categoryId,
                    appTheme = appTheme,
                    pageArguments = pageArguments,
                ).toBundle()
            }
        }
    }
}

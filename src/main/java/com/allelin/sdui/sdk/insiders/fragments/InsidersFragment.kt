/*
 * Hosts a server-driven page in a Fragment, where a ComposeView draws the view model's UiState as
 * a loading indicator, an error screen with retry, or a themed scrolling column of page sections.
 * Loading starts in onViewCreated, while onCreate subscribes to the view model's message queue
 * through lifecycleScope. Lifecycle events come from the parent HeliosHostFragment when there is
 * one, otherwise from a new AppLifecycleEventProvider. They reach the view model only while the
 * Display state is composed. The scroll position is written back to the view model on disposal, so
 * a recreated view starts where the last one stopped.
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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import com.allelin.sdui.sdk.insiders.api.models.PageSections
import com.allelin.sdui.sdk.insiders.interfaces.HeliosHostFragment
import com.allelin.sdui.sdk.insiders.viewmodels.InsidersViewModel
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.component.ErrorState
import com.allelin.sdui.sdk.uicomponent.component.GenericLoadingIndicator
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.presentation.GridData
import com.allelin.sdui.sdk.uicomponent.core.HeliosBasePage
import com.allelin.sdui.sdk.uicomponent.core.HeliosConfiguration
import com.allelin.sdui.sdk.uicomponent.core.PageContext
import com.allelin.sdui.sdk.uicomponent.core.UiState
import com.allelin.sdui.sdk.uicomponent.core.lifecycle.AppLifecycleEventProvider
import com.allelin.sdui.sdk.uicomponent.core.pageContext
import com.allelin.uicomponent.models.PageArguments

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import messaging.LifecycleMessage
import messaging.Message

import org.koin.androidx.viewmodel.factory.KoinViewModelFactory
import org.koin.core.annotation.KoinInternalApi

class InsidersFragment : Fragment(), HeliosBasePage {

    companion object {
        @JvmStatic
        fun newInstance(appTheme: String?, collectionId: String, pageArguments: PageArguments) = InsidersFragment().apply {
            // Writes the arguments into the same bundle that navArgs reads, so args works the same
            // whether the fragment came from navigation or from this factory.
            arguments = InsidersFragmentArgs(collectionId, appTheme, pageArguments).toBundle()
        }
    }

    private val args: InsidersFragmentArgs by navArgs()

    // view model resolved from the SDK's own Koin root scope
    @OptIn(KoinInternalApi::class)
    private val viewModel: InsidersViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val rootScope = HeliosConfiguration.koin.scopeRegistry.rootScope
        val factory = KoinViewModelFactory(InsidersViewModel::class, rootScope, null, null)
        ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras).get(InsidersViewModel::class.java)
    }

    private val heliosHostFragment: HeliosHostFragment? by lazy {
        // Null when the parent is absent or is not a HeliosHostFragment; then screenSize is null
        // and lifecycle events come from a local provider.
        parentFragment as? HeliosHostFragment
    }

    private var listenMsgFromComponentsJob: Job? = null

    private lateinit var scrollState: ScrollState

    //  listen to lifecycle events either passed from parent or produce lifecycle events
    private fun forwardEventFlowToViewModel(): Job {
        // distinctUntilChanged passes a repeated identical event only once. Because launchIn uses
        // lifecycleScope, the job also ends when the fragment is destroyed, even if the caller
        // never cancels it.
        return (heliosHostFragment?.stateEventFlow ?: AppLifecycleEventProvider().stateEventFlow).distinctUntilChanged()
            .onEach { lifecycleEvent -> viewModel.updateLifecycleEvenManually(lifecycleEvent) }
            .launchIn(lifecycleScope)
    }

    private val screenSize: Pair<Int, Size>? get() = heliosHostFragment?.analyticsViewArea

    /**
     * Cancels the running subscription before storing the new one, so at most one job held here
     * listens to the message queue.
     */
    private fun setListenMsgFromComponentsJob(value: Job?) {
        listenMsgFromComponentsJob?.cancel()
        listenMsgFromComponentsJob = value
    }

    @Composable
    fun OnDisplayDraw(pageSections: PageSections) {
        ThemeV2(LdThemeV2.ThemeType.getThemeType(args.appTheme)) {
            Surface(color = LdThemeV2.color.backgroundDefault) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.spacedBy(LdThemeV2.spacing.contentMedium),
                    horizontalAlignment = Alignment.Start,
                ) {
                    pageSections.mainContent?.forEach {
                        // Maps a null args.appTheme to a null theme for each component, while
                        // ThemeV2 above receives getThemeType(args.appTheme) directly.
                        val appTheme = args.appTheme?.let { LdThemeV2.ThemeType.getThemeType(it) }
                        Display(component = it, appTheme)
                    }
                }
            }
        }
    }

    @Composable
    fun OnErrorDraw() {
        ErrorState(onReload = ::onErrorRetry)
    }

    @Composable
    fun OnLoadingDraw() {
        GenericLoadingIndicator()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).also {
            it.setContent {
                // Assigned on every composition before any branch reads it. Seeding it from
                // viewModel.scrollStateValue restores the last saved offset.
                scrollState = rememberScrollState(viewModel.scrollStateValue)
                when (val uiState = viewModel.uiState.collectAsStateWithLifecycle().value) {
                    is UiState.Loading -> OnLoadingDraw()
                    is UiState.Error -> OnErrorDraw()
                    is UiState.Display -> {
                        (parentFragment as? HeliosHostFragment)?.setAppBarTitle(uiState.title)

                        // forward lifecycle events to the view model while the page is shown
                        DisposableEffect(true) {
                            val eventJob = forwardEventFlowToViewModel()
                            onDispose { eventJob.cancel() } // cancel the job when composable is disposed
                        }

                        // Display data that is not PageSections falls back to the error screen
                        // instead of drawing anything.
                        if (uiState.pageData is PageSections) OnDisplayDraw(uiState.pageData as PageSections)
                        else OnErrorDraw()
                    }

                    else -> {}
                }
                // Keyed on scrollState, so the offset is saved when the composition is disposed,
                // for example when the view is destroyed.
                DisposableEffect(scrollState) {
                    onDispose {
                        viewModel.scrollStateValue = scrollState.value
                    }
                }
            }
        }
    }

    private fun onErrorRetry() {
        args.pageArguments?.let {
            // Retry works only when pageArguments exist. A missing collectionId is sent as an
            // empty string, the same as in onViewCreated.
            viewModel.fetchInsidersData(args.collectionId ?: "", it)
        }
    }

    override fun appendComponent(repositoryData: Map<String, Any?>, contentId: String?, componentId: String?, instanceId: String?) {
        // Asks for the page after the one held in the "gridData" entry, so pageNumber 2 requests
        // page 3. The cast throws if that entry is missing or is not GridData.
        viewModel.fetchNextGridPage(
            (repositoryData[("gridData")] as GridData).pagination.pageNumber + 1,
            (repositoryData[("gridData")] as GridData).categories, contentId, componentId,
        )
    }

    /**
     * A getter, so each read builds a fresh PageContext. The parent fragment, when present, serves
     * as the ViewModelStoreOwner and LifecycleOwner.
     */
    override val pageContext: PageContext get() = pageContext(
        messageQueue = viewModel.messageQueue,
        viewModelStoreOwner = parentFragment ?: this,
        lifecycleOwner = parentFragment ?: this,
        analyticsContext = viewModel.analyticsContext,
        lifecycleFlow = viewModel.stateEventFlow,
        analyticsViewArea = screenSize,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setListenMsgFromComponentsJob(
            lifecycleScope.launch {
                subscribeToMsg(viewModel.messageQueue)
            },
        )
    }

    override fun onPause() {
        // The Pause message is queued before the superclass pauses.
        viewModel.sendMessage(LifecycleMessage.Pause)
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        args.pageArguments?.let {
            viewModel.fetchInsidersData(args.collectionId ?: "", it)
        }
        // The analytics call runs on every view creation, even when no pageArguments were passed
        // and no fetch started.
        viewModel.makeHirPageAnalyticsCall(args.collectionId ?: "")
    }
}

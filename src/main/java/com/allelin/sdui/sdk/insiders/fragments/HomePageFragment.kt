/*
 * Renders a server-driven home page inside a ComposeView by observing the view model's UI state
 * and drawing a spinner, the page sections or an error view with retry. The view model is built
 * from the Helios Koin root scope but stored in this fragment's own ViewModelStore. Once the view
 * exists, onViewCreated asks it to fetch data, and only when page arguments are present. A parent
 * HeliosHostFragment, if there is one, supplies the lifecycle flow and analytics view area for the
 * page context. Pause events go to the view model as messages.
 */
package com.allelin.sdui.sdk.insiders.fragments

import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import com.allelin.sdui.sdk.insiders.api.models.PageSections
import com.allelin.sdui.sdk.insiders.interfaces.HeliosHostFragment
import com.allelin.sdui.sdk.insiders.viewmodels.HomePageViewModel
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.core.HeliosConfiguration
import com.allelin.sdui.sdk.uicomponent.core.HeliosPage
import com.allelin.sdui.sdk.uicomponent.core.PageContext
import com.allelin.sdui.sdk.uicomponent.core.UiState
import com.allelin.sdui.sdk.uicomponent.core.pageContext
import com.allelin.sdui.sdk.uicomponent.molecule.NestedErrorStateUi
import com.allelin.uicomponent.models.PageArguments
import messaging.LifecycleMessage
import messaging.Message
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory
import org.koin.core.annotation.KoinInternalApi

class HomePageFragment : Fragment(), HeliosPage {
    private val args: HomePageFragmentArgs by navArgs()

    // Resolved from the Helios Koin container rather than the application's default one.
    @OptIn(KoinInternalApi::class)
    private val viewModel: HomePageViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val factory = KoinViewModelFactory(
            HomePageViewModel::class,
            HeliosConfiguration.koin.scopeRegistry.rootScope,
        )
        ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)
            .get(HomePageViewModel::class.java)
    }
    private val heliosHostFragment by lazy {
        // The safe cast gives null when the parent is not a HeliosHostFragment, and then the page
        // context gets a null lifecycle flow and a null analytics area.
        parentFragment as? HeliosHostFragment
    }

    /**
     * Set in onCreateView before setContent, so every composable that reads it sees the argument
     * value.
     */
    private var appTheme: String? = null

    /**
     * The getter builds a new PageContext on each access rather than caching one, so it always
     * reflects the current host fragment values.
     */
    override val pageContext: PageContext
        get() = pageContext(
            messageQueue = viewModel.messageQueue,
            lifecycleFlow = heliosHostFragment?.stateEventFlow,
            analyticsViewArea = screenSize,
        )

    private val screenSize: Pair<Int, Size>?
        get() = heliosHostFragment?.analyticsViewArea

    @Composable
    fun OnDisplayDraw(pageSections: PageSections) {
        ThemeV2(
            type = LdThemeV2.ThemeType.getThemeType(appTheme),
        ) {
            val spacing = LdThemeV2.spacing

            Surface(
                color = LdThemeV2.color.backgroundDefault
            ) {
                Column(
                    modifier = Modifier.padding(
                        vertical = spacing.elementLarge,
                    ),
                    verticalArrangement = Arrangement.spacedBy(spacing.contentMedium),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // When both lists are null or empty, only the padded outer Column is drawn and
                    // no components appear.
                    if (!pageSections.headerSection.isNullOrEmpty() || !pageSections.mainContent.isNullOrEmpty()) {
                        Column(
                            verticalArrangement = Arrangement.spacedBy(spacing.contentMedium),
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Header components are drawn before main content, in list order, and
                            // a null appTheme passes a null theme type to Display.
                            pageSections.headerSection?.forEach { component ->
                                Display(component, appTheme?.let {
                                    LdThemeV2.ThemeType.getThemeType(
                                        it
                                    )
                                })
                            }
                            pageSections.mainContent?.forEach { component ->
                                Display(component, appTheme?.let {
                                    LdThemeV2.ThemeType.getThemeType(
                                        it
                                    )
                                })
                            }
                        }
                    }
                }
            }
        }
    }

    @Composable
    fun OnErrorDraw() {
        NestedErrorStateUi(
            onReload = this::onErrorRetry,
        )
    }

    /**
     * Retry does nothing without page arguments, and a missing slug is sent as an empty string.
     */
    private fun onErrorRetry() {
        args.pageArguments?.let {
            viewModel.fetchHomePageData(pageSlug = args.pageSlug.orEmpty(), pageArguments = it)
        }
    }

    @Composable
    fun OnLoadingDraw() {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CircularProgressIndicator(
                color = LdThemeV2.color.interactiveError,
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Read here rather than through args, so a missing key leaves appTheme null.
        appTheme = arguments?.getString("appTheme", null)
        return ComposeView(requireContext()).apply {
            setContent {
                val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
                // DisplayZones and LoadingFinished are not supported on this page and draw nothing.
                when (uiState) {
                    is UiState.Loading -> OnLoadingDraw()

                    is UiState.Display -> {
                        // Display state whose pageData is not PageSections is shown as an error,
                        // with the same retry as a real failure.
                        when (val data = uiState.pageData) {
                            is PageSections -> OnDisplayDraw(data)
                            else -> OnErrorDraw()
                        }
                    }

                    is UiState.DisplayZones, is UiState.LoadingFinished -> {}

                    is UiState.Error -> OnErrorDraw()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so returning from the back stack with a new view fetches
        // the page again.
        args.pageArguments?.let {
            viewModel.fetchHomePageData(pageSlug = args.pageSlug.orEmpty(), pageArguments = it)
        }
    }

    override fun onPause() {
        super.onPause()
        // Forwards the pause to the view model's message handling after the superclass call.
        viewModel.sendMessage(LifecycleMessage.Pause)
    }

    companion object {
        @JvmStatic
        fun newInstance(appTheme: String?, pageSlug: String, pageArguments: PageArguments): HomePageFragment =
            HomePageFragment().apply {
                // The bundle becomes the fragment arguments that the navArgs delegate and the
                // appTheme lookup read later.
                arguments = HomePageFragmentArgs(appTheme, pageSlug, pageArguments).toBundle()
            }
    }
}

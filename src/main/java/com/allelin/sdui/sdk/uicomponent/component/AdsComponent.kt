/*
 * Renders an HTML ad driven by a view model's state. AdsComponent collects the state flow with
 * lifecycle awareness and passes each current value to ShowAdsComponent. ShowAdsComponent draws
 * the ad through ShowAdWithLoader for AdState.Display and draws nothing for AdState.NoDisplay.
 */
package com.allelin.sdui.sdk.uicomponent.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.allelin.ldmediasuite.htmlads.LDAdLoader
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.viewmodel.AdState
import com.allelin.sdui.sdk.uicomponent.viewmodel.AdsViewModel
import ads.compose.HtmlAdLoaderView
import collect.flow.collectStateFlowWithLifecycle

@Composable
internal fun AdsComponent(
    modifier: Modifier = Modifier,
    viewModel: AdsViewModel
) {
    val uiState = viewModel.uiStateFlow.collectStateFlowWithLifecycle()

    // Reading uiState.value here makes this composable recompose whenever the flow emits a new
    // state.
    ShowAdsComponent(modifier, uiState.value)
}

@Composable
fun ShowAdWithLoader(
    modifier: Modifier,
    ldAdLoader: LDAdLoader
) {
    // The ad view is always asked to force an update, and it fills the width whatever the caller's
    // modifier says.
    HtmlAdLoaderView(
        adLoaderInput = ldAdLoader,
        modifier = modifier.fillMaxWidth(),
        forceUpdate = true,
    )
}

@Composable
internal fun ShowAdsComponent(
    modifier: Modifier = Modifier,
    state: AdState
) {
    when (state) {
        is AdState.Display -> {
            // The loader carried by the Display state is the one rendered, inset on left and right
            // by the theme's large element spacing.
            ShowAdWithLoader(
                modifier
                    .fillMaxWidth()
                    .padding(horizontal = LdThemeV2.spacing.elementLarge),
                state.ldAdLoader
            )
        }
        is AdState.NoDisplay -> {
            // Nothing is shown
        }
    }
}

/*
 * Holds one composable lambda that draws the app tour carousel from a fixed state.
 */
package com.allelin.sdui.sdk.uicomponent.component

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.viewmodel.AppTourCarouselUiState
import com.allelin.sdui.sdk.uicomponent.viewmodel.mapToUiState

object AppTourCarouselComposables {
    /**
     * The state has Next and Back button titles, and page1 to page4 are each turned into page
     * state by mapToUiState, keeping their list order.
     */
    internal val lambda1: @Composable () -> Unit = {
        AppTourCarouselUi(
            uiState = AppTourCarouselUiState(
                nextButtonTitle = "Next",
                backButtonTitle = "Back",
                appTourPageUiStateList = listOf(
                    page1,
                    page2,
                    page3,
                    page4
                ).map { it.mapToUiState() }
            )
        )
    }
}

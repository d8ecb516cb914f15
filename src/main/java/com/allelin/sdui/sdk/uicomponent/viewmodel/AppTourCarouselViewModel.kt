/*
 * Builds the carousel state from its data: the button titles are copied from the data, and the
 * page states come from the component's children. Each child that is a UI component is kept in its
 * order, and its data is mapped into a page state.
 */
package com.allelin.sdui.sdk.uicomponent.viewmodel

import com.allelin.sdui.sdk.uicomponent.core.models.UiComponent
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel
import com.allelin.sdui.sdk.uicomponent.data.AppTourCarouselData
import com.allelin.sdui.sdk.uicomponent.data.AppTourPageData

@Suppress("UNCHECKED_CAST")
class AppTourCarouselViewModel : HeliosViewModel<AppTourCarouselData, AppTourCarouselUiState>() {

    override fun onCreateState(data: AppTourCarouselData): AppTourCarouselUiState {
        val appTourCarouselUiState = AppTourCarouselUiState(
            nextButtonTitle = data.nextButtonTitle,
            backButtonTitle = data.backButtonTitle,
            appTourPageUiStateList = component.children
                .filterIsInstance<UiComponent<AppTourPageData>>().map { pageUiState ->
                    pageUiState.data.mapToUiState()
                }
        )
        return appTourCarouselUiState
    }
}

package com.allelin.sdui.sdk.uicomponent.component.filter.ui

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.component.filter.viewmodel.FilterViewModel
import com.allelin.sdui.sdk.uicomponent.util.FilterSortHandler

@Composable
fun FilterButton(viewModel: FilterViewModel) {
    // Only this entry point supplies a FilterSortHandler. Callers of FilterButtonUi that omit it
    // cannot open the sheet from component state.
    FilterButtonUi(
        uiState = viewModel.uiStateFlow,
        onIntent = viewModel::onIntent,
        filterSortHandler = FilterSortHandler()
    )
}

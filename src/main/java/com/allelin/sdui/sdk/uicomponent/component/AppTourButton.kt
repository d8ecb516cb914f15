/*
 * Shows one full-width primary button for the app tour. AppTourButton collects the view model's
 * state flow with lifecycle awareness, passes the state's title to AppTourButtonUi and forwards
 * clicks to the view model's onButtonClick. AppTourButtonUi keeps no state of its own, so the
 * preview can render it inside ThemeV2 with a fixed title and the default no-op click handler.
 */
package com.allelin.sdui.sdk.uicomponent.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.atomic.LdButton
import com.allelin.sdui.sdk.uicomponent.atomic.LdButtonUiState
import com.allelin.sdui.sdk.uicomponent.viewmodel.AppTourButtonViewModel
import collect.flow.collectStateFlowWithLifecycle

@Composable
fun AppTourButton(
    viewModel: AppTourButtonViewModel
) {
    val uiState = viewModel.uiStateFlow.collectStateFlowWithLifecycle()

    // Each emitted state recomposes the button with its title, and the click is only forwarded,
    // not handled here.
    AppTourButtonUi(uiState.value.title) {
        viewModel.onButtonClick()
    }
}

@Composable
@Preview
fun AppTourButtonPreview() {

    ThemeV2 {
        AppTourButtonUi("App Tour")
    }
}

@Composable
fun AppTourButtonUi(
    title: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {

    val spacing = LdThemeV2.spacing

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(spacing.elementLarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The button state is rebuilt on each recomposition from the current title, always with
        // the primary variant.
        val uiState = LdButtonUiState(
            text = title,
            variant = LdButtonUiState.ButtonVariant.PRIMARY,
        )
        // The caller's modifier is applied to the button as well as to the surrounding Column.
        LdButton(
            modifier = modifier.fillMaxWidth(),
            uiState = uiState,
            onClick = onClick
        )
    }
}

/*
 * Renders a full-width vertical stack made of an optional header followed by buttons, driven by a
 * view model's state flow. VerticalButtonGroup collects that flow and hands each state to the
 * stateless VerticalButtonGroupUi, passing viewModel::onIntent as the single callback. Button
 * clicks become OnClickIntent values built from the call-to-action URL, and header intents go
 * through the same callback. The preview builds state from mock data through the header and button
 * mappers.
 */
package com.allelin.sdui.sdk.uicomponent.component.verticalbuttonlist.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import collect.flow.collectStateFlowWithLifecycle
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.atomic.LdButton
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.Headline
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.HeaderGroupData
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.mapToHeaderGroupDataUiState
import com.allelin.sdui.sdk.uicomponent.component.headergroup.ui.HeaderGroupUi
import com.allelin.sdui.sdk.uicomponent.component.verticalbuttonlist.data.ButtonData
import com.allelin.sdui.sdk.uicomponent.component.verticalbuttonlist.data.VerticalButtonGroupData
import com.allelin.sdui.sdk.uicomponent.component.verticalbuttonlist.data.mapToLdButtonUiState
import com.allelin.sdui.sdk.uicomponent.component.verticalbuttonlist.intent.VerticalButtonGroupIntent
import com.allelin.sdui.sdk.uicomponent.component.verticalbuttonlist.viewmodel.VerticalButtonGroupViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.CallToAction
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag

@Composable
fun VerticalButtonGroup(viewModel: VerticalButtonGroupViewModel) {
    // The delegated value is read during composition, so each new state from the flow recomposes
    // the group with it.
    val uiState by viewModel.uiStateFlow.collectStateFlowWithLifecycle()
    VerticalButtonGroupUi(uiState = uiState, onIntent = viewModel::onIntent)
}

/**
 * Stateless and driven only by its arguments; the no-op onIntent default lets it render without a
 * view model, as the preview does.
 */
@Composable
fun VerticalButtonGroupUi(
    modifier: Modifier = Modifier,
    uiState: VerticalButtonGroupUiState,
    onIntent: (UiIntent) -> Unit = {}
) {

    val spacing = LdThemeV2.spacing

    // The spacedBy gap goes between every pair of adjacent children, including between the header
    // and the first button, but not before the first child or after the last.
    Column(
        modifier = modifier
            .testTag(TestTag.BUTTON_LIST)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(spacing.elementLarge)
    ) {

        // The header is composed only when the state carries one, and it shares onIntent so its
        // intents reach the same handler.
        uiState.headlineUiState?.let { HeaderGroupUi(uiState = it, onIntent = onIntent) }
        // Buttons appear top to bottom in list order; an empty list leaves only the header, or an
        // empty column.
        uiState.buttonUiState.forEach {
            // The click lambda captures this item, so a button without a callToAction ignores
            // clicks instead of sending an intent.
            LdButton(
                modifier = Modifier.fillMaxWidth().padding(horizontal = spacing.buttonHorizontal),
                uiState = it.ldButtonUiState,
                onClick = {
                    it.callToAction?.ctaUrl?.let { ctaUrl ->
                        onIntent(VerticalButtonGroupIntent.OnClickIntent(ctaUrl))
                    }
                }
            )
        }
    }
}

@[PreviewScreenSizes Preview]
@Composable
fun VerticalButtonGroupUiPreview() {
    // getMockGlobalListButtonsData is called twice, so the header and the buttons are mapped from
    // two separately built data objects.
    VerticalButtonGroupUi(
        uiState = VerticalButtonGroupUiState(
            headlineUiState = getMockGlobalListButtonsData().headerGroup?.mapToHeaderGroupDataUiState(),
            buttonUiState = getMockGlobalListButtonsData().buttons.mapToLdButtonUiState()
        )
    )
}

/**
 * Mock group for the preview: one left-aligned headline and four buttons covering the secondary,
 * primary and tertiary variants.
 */
fun getMockGlobalListButtonsData(): VerticalButtonGroupData {
    return VerticalButtonGroupData(
        headerGroup = HeaderGroupData(
            null,
            null,
            headline = Headline(
                headlineText = "HeadLine",
                alignment = "Left",
                variantId = "MEDIUM_03"
            )
        ),
        buttons = listOf(
            ButtonData(
                displayText = "Button Secondary 1",
                variantId = "SECONDARY",
                callToAction = CallToAction(
                    text = "Call To Action",
                    ctaUrl = ""
                )
            ),
            ButtonData(
                displayText = "Button Secondary 2",
                variantId = "SECONDARY",
                callToAction = CallToAction(
                    text = "Call To Action",
                    ctaUrl = ""
                )
            ),
            ButtonData(
                displayText = "Button Primary",
                variantId = "PRIMARY",
                callToAction = CallToAction(
                    text = "Call To Action",
                    ctaUrl = ""
                )
            ),
            ButtonData(
                displayText = "Button Tertiary",
                variantId = "TERTIARY",
                callToAction = CallToAction(
                    text = "Call To Action",
                    ctaUrl = ""
                )
            )
        )
    )
}

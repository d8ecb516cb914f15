/*
 * Renders a product-information block in Compose. A view-model entry point collects UI state with
 * lifecycle awareness and hands it, with a bottom-sheet handler and the view model's intent
 * callback, to a stateless renderer. The renderer stacks an optional header group, optional long
 * text, optional SKU line and an action list in one full-width column, leaving out any section
 * whose data is absent. A preview runs mock data through the state mapper so the same renderer can
 * be seen without a view model.
 */
package com.allelin.sdui.sdk.uicomponent.component.productinfo.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.molecule.actionlist.ui.ActionListUi
import com.allelin.sdui.sdk.uicomponent.molecule.actionlist.ui.ActionListUiState
import com.allelin.sdui.sdk.uicomponent.molecule.actionlist.ui.infoItemList
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.HeaderGroupData
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.Headline
import com.allelin.sdui.sdk.uicomponent.component.headergroup.ui.HeaderGroupUi
import com.allelin.sdui.sdk.uicomponent.component.longtext.data.LongTextData
import com.allelin.sdui.sdk.uicomponent.component.longtext.ui.LongTextUi
import com.allelin.sdui.sdk.uicomponent.component.productinfo.data.ProductInfoData
import com.allelin.sdui.sdk.uicomponent.component.productinfo.data.mapToProductInfoUiState
import com.allelin.sdui.sdk.uicomponent.component.productinfo.viewmodel.ProductInfoViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.util.BottomSheetHandler
import collect.flow.collectStateFlowWithLifecycle
import androidx.compose.material3.Text

/**
 * Preview data in raw data form; it reaches the renderer only after mapToProductInfoUiState
 * converts it, so the preview shows whatever that mapping produces.
 */
val productInfoMockData = ProductInfoData(
    headerGroup = HeaderGroupData(
        headline = Headline("Product Description"),
    ),
    longText = LongTextData(
        markdownContentBody = "Weightless coverage. Visible lift. Luminous finish. " +
                "This SHISEIDO foundation has a proprietary blend of pearls, powders & light-reflecting particles that balance " +
                "and adapt based on every ambient light environment. Controls and maintains an optimal level of radiance in any light."
    ),
    skuDetails = "Style #: F3GK041054",
    infoItems = infoItemList
)

/**
 * The preview passes no bottom-sheet handler, so the action list receives null here.
 */
@Preview(showBackground = true)
@Composable
fun ProductCarousel1Preview() {
    ThemeV2 {
        ProductInfoUi(
            uiState = productInfoMockData.mapToProductInfoUiState(),
            onIntent = { }

        )
    }
}

@Composable
fun ProductInfo(viewModel: ProductInfoViewModel) {
    // Reading value during composition ties this composable to the collected state, so each new
    // emission recomposes it.
    val state = viewModel.uiStateFlow.collectStateFlowWithLifecycle().value
    // Each composition of this function builds its own BottomSheetHandler and passes it down to
    // the action list.
    ProductInfoUi(
        uiState = state,
        bottomSheetHandler = BottomSheetHandler(),
        onIntent = viewModel::onIntent
    )
}

/**
 * State comes in and user actions go out only through onIntent, which every child section receives
 * unchanged.
 */
@Composable
internal fun ProductInfoUi(
    modifier: Modifier = Modifier,
    uiState: ProductInfoUiState,
    bottomSheetHandler: BottomSheetHandler? = null,
    onIntent: (UiIntent) -> Unit
) {
    val ldTheme = LdThemeV2
    val color = ldTheme.color
    val spacing = ldTheme.spacing
    val typography = ldTheme.typography
    // Background colour and full width apply to the whole block, and the section order below is
    // fixed: header, long text, SKU, actions.
    Column(
        modifier = modifier
            .background(color.backgroundDefault)
            .fillMaxWidth()
    ) {
        uiState.headerGroup?.let {
            HeaderGroupUi(uiState = it, onIntent = onIntent)
        }
        // Only the long text adds top padding, which separates it from the header group above.
        uiState.longText?.let {
            LongTextUi(
                modifier = Modifier.padding(top = spacing.elementLarge),
                uiState = it,
                onIntent = onIntent
            )
        }
        // The SKU line is padded at the start, top and bottom but not the end, and tagged so tests
        // can find it.
        uiState.skuDetails?.let {
            Text(
                text = it,
                modifier = Modifier
                    .testTag(TestTag.PRODUCT_INFO_SKU)
                    .padding(
                        start = spacing.elementLarge,
                        top = spacing.contentMedium,
                        bottom = spacing.contentMedium,
                    ),
                color = color.textDefault,
                style = typography.body4RegularRegular
            )
        }

        // With no action items, the tagged and padded action list is not composed at all.
        if (uiState.actionListUiState.actionItems.isNotEmpty()) {
            val actionListModifier = Modifier
                .testTag(TestTag.PRODUCT_INFO_ACTION_LIST)
                .padding(horizontal = spacing.elementLarge)
            ActionListUi(
                modifier = actionListModifier,
                uiStateList = uiState.actionListUiState.actionItems.map { ActionListUiState(it.leftIcon, it.headline, it.content) },
                bottomSheetHandler = bottomSheetHandler,
                onIntent = onIntent
            )
        }
    }
}

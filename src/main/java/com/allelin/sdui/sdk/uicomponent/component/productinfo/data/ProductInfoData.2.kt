package com.allelin.sdui.sdk.uicomponent.component.productinfo.data

import com.allelin.sdui.sdk.uicomponent.component.actionlist.ui.ActionItemUiState
import com.allelin.sdui.sdk.uicomponent.component.actionlist.ui.ActionListUiState
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.mapToHeaderGroupDataUiState
import com.allelin.sdui.sdk.uicomponent.component.longtext.data.mapToLongTextUiState
import com.allelin.sdui.sdk.uicomponent.component.productinfo.ui.ProductInfoUiState

/**
 * Picks the third positional field by type: markdownText for MARKDOWN, nutritionFacts for
 * NUTRITIONAL_INFO. Any other type gives a default ActionItemUiState rather than being dropped.
 */
fun InfoItemData.mapToActionListUiState() =
    when(type){
        InfoItemData.InfoItemType.MARKDOWN.type -> ActionItemUiState(
            listItemLeadingUrl = data.headlineIconUrl,
            listItemHeaderText = data.headline,
            data.markdownText
        )
        InfoItemData.InfoItemType.NUTRITIONAL_INFO.type-> ActionItemUiState(
            listItemLeadingUrl = data.headlineIconUrl,
            listItemHeaderText = data.headline,
            data.nutritionFacts
        )
        else -> ActionItemUiState()
    }

/**
 * One action item per info item, in the same order; an empty list yields no action items.
 */
fun List<InfoItemData>.mapToActionListUiState() = ActionListUiState(actionItems = map { it.mapToActionListUiState() })

fun ProductInfoData.mapToProductInfoUiState() = ProductInfoUiState(
    headerGroup = headerGroup?.mapToHeaderGroupDataUiState(),
    longText = longText?.mapToLongTextUiState(),
    skuDetails = skuDetails,
    actionListUiState =infoItems.mapToActionListUiState(),
)

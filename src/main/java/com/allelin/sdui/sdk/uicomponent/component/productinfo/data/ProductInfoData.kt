/*
 * Describes the product info component payload and maps it into UI state. Each info item becomes
 * one action item whose content is chosen by its type string: the markdown text for "markdown" and
 * the nutrition facts for "nutritionalInfo". One list mapping feeds ProductInfoUiState, and a
 * second copies the same three fields into the molecule-level ActionListUiState.
 */
package com.allelin.sdui.sdk.uicomponent.component.productinfo.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.HeaderGroupData
import com.allelin.sdui.sdk.uicomponent.component.longtext.data.LongTextData
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.sdui.sdk.uicomponent.component.actionlist.ui.ActionItemUiState
import com.allelin.sdui.sdk.uicomponent.component.actionlist.ui.ActionListUiState
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.mapToHeaderGroupDataUiState
import com.allelin.sdui.sdk.uicomponent.component.longtext.data.mapToLongTextUiState
import com.allelin.sdui.sdk.uicomponent.component.productinfo.ui.ProductInfoUiState

@JsonClass(generateAdapter = true)
data class ProductInfoData(
    /**
     * The header group data associated with this component.
     */
    val headerGroup: HeaderGroupData? = null,
    /**
     * The long text data associated with this component.
     */
    val longText: LongTextData? = null,
    /**
     * The SKU details related to the information.
     */
    @Json(name = "displayTex1") val skuDetails: String? = null,
    /**
     * The list of product info items.
     */
    val infoItems: List<InfoItemData> = emptyList(),
) : UiComponentData

/**
 * Type strings are compared exactly, so any other value, including one that differs only in case,
 * yields an ActionItemUiState built with no arguments that carries none of the item's icon,
 * headline or content.
 */
fun InfoItemData.mapToActionListUiState() =
    when(type){
        InfoItemData.InfoItemType.MARKDOWN.type -> ActionItemUiState(
            leftIcon = data.headlineIconUrl,
            headline = data.headline,
            content = data.markdownText
        )
        InfoItemData.InfoItemType.NUTRITIONAL_INFO.type-> ActionItemUiState(
            leftIcon = data.headlineIconUrl,
            headline = data.headline,
            content = data.nutritionFacts
        )
        else -> ActionItemUiState()
    }

/**
 * Keeps the input order and size, one action item per info item; an empty list gives an action
 * list with no items.
 */
fun List<InfoItemData>.mapToActionListUiState() = ActionListUiState(actionItems = map { it.mapToActionListUiState() })

fun ProductInfoData.mapToProductInfoUiState() = ProductInfoUiState(
    headerGroup = headerGroup?.mapToHeaderGroupDataUiState(),
    longText = longText?.mapToLongTextUiState(),
    skuDetails = skuDetails,
    actionListUiState =infoItems.mapToActionListUiState(),
)

/**
 * One row of the action list molecule per info item, in the same order.
 */
fun List<InfoItemData>.mapToActionListUiStateList(): List<com.allelin.sdui.sdk.uicomponent.molecule.actionlist.ui.ActionListUiState> =
    map { infoItem ->
        val item = infoItem.mapToActionListUiState()
        // The fields are passed positionally as leftIcon, headline and content, so they rely on
        // the molecule constructor's parameter order.
        com.allelin.sdui.sdk.uicomponent.molecule.actionlist.ui.ActionListUiState(item.leftIcon, item.headline, item.content)
    }

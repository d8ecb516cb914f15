package com.allelin.sdui.sdk.uicomponent.component.shoppinglistitemlist.data

import com.squareup.moshi.JsonClass

import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.HeaderGroupData
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.sdui.sdk.uicomponent.data.CallToAction

/**
 * This data class represents the data for ShoppingListItemList component.
 * @property headerGroup HeaderGroup data.
 * @property noResults No Results text data.
 * @property callToAction Call to action data.
 * @property shoppingListItem List of products added in shopping list.
 */
@JsonClass(generateAdapter = true)
data class ShoppingListItemListData(
    val noResults: HeaderGroupData?,
    val callToAction: CallToAction?,
    val shoppingListItem: ShoppingListProductsData,
    val headerGroup: HeaderGroupData?,
) : UiComponentData

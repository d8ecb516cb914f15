package com.allelin.sdui.sdk.uicomponent.component.shoppinglistitemlist.data

import com.squareup.moshi.JsonClass

import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData

/**
 * This data class represents the shopping list data for ShoppingListItemList component.
 * @property id Shopping list id.
 * @property storeProducts List of products added in shopping list for each store.
 */
@JsonClass(generateAdapter = true)
data class ShoppingListProductsData(
    val id: String,
    val storeProducts: List<StoreProductsData>?,
) : UiComponentData

package com.allelin.sdui.sdk.uicomponent.component.shoppinglistitemlist.data

import com.squareup.moshi.JsonClass

import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.sdui.sdk.uicomponent.data.ImageAsset
import com.allelin.sdui.sdk.uicomponent.molecule.shoppinglistitem.data.ShoppingListItemData

/**
 * This data class represents the products data for ShoppingListItemList component.
 * @property storeLogo Store logo image.
 * @property storeName Store name.
 * @property productItems Product item data for the store.
 */
@JsonClass(generateAdapter = true)
data class StoreProductsData(
    val storeLogo: ImageAsset?,
    val storeName: String?,
    val productItems: List<ShoppingListItemData>?,
) : UiComponentData

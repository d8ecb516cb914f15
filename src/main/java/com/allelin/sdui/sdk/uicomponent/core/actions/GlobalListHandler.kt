/*
 * Declares suspend operations on list items identified by string ids: checking, bulk unchecking,
 * removing, and adding or removing free-text or product entries. The two modify calls return a
 * response that pairs an optional item with an optional error.
 */
package com.allelin.sdui.sdk.uicomponent.core.actions

import com.allelin.sdui.sdk.uicomponent.data.ListStatus

interface GlobalListHandler {
    suspend fun checkSwapAndSave(
        itemId: String,
        identifier: String
    ): Boolean

    suspend fun removeItemFromList(itemId: String): Boolean

    suspend fun unCheckAll(itemId: List<String>): Boolean

    suspend fun markItemChecked(
        itemId: String,
        isChecked: Boolean
    ): Boolean

    suspend fun modifyFreeTextItem(
        itemId: String,
        name: String,
        itemType: String,
        add: Boolean
    ): ModifiedItemResponse

    /**
     * productItemId defaults to null, so callers may omit it; it is the only parameter in this
     * interface with a default.
     */
    suspend fun modifyShoppingList(
        itemId: String,
        productItemId: String? = null,
        itemType: String,
        add: Boolean
    ): ModifiedItemResponse

    data class ModifiedItemResponse(
        val modifiedItem: ModifyItem?,
        val modifyItemError: ModifyItemError? = null
    )

    data class ModifyItemError(
        val productId: String,
        val errorMessage: String
    )

    data class ModifyItem(
        val itemId: String,
        val productItemId: String?,
        val listStatus: ListStatus?,
        val itemType: String
    )
}

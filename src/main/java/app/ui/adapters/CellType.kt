/*
 * Models the rows of a list that is diffed by asking each new cell whether an old cell is the same
 * item and has the same contents. typeId gives each subtype its view type.
 */
package app.ui.adapters

import com.allelin.shoppersdrugmart.shop.model.app.BeautyShippingAddress
import auth.AuthLanguage

sealed class CellType(val typeId: Int) {

    abstract fun isSameItem(oldItem: CellType): Boolean

    abstract fun hasSameContents(oldItem: CellType): Boolean

    data class ShippingAddressCellType(
        val address: BeautyShippingAddress,
        val isSelected: Boolean
    ) : CellType(0) {

        /**
         * Two cells are the same row when both are address cells with equal address ids, so a
         * change in selection counts as changed contents, not as a new item.
         */
        override fun isSameItem(oldItem: CellType) = (oldItem as? ShippingAddressCellType)?.address?.id == address.id

        override fun hasSameContents(oldItem: CellType) = this == oldItem
    }

    object BlankCellType : CellType(1) {

        override fun isSameItem(oldItem: CellType) = this == oldItem

        override fun hasSameContents(oldItem: CellType) = this == oldItem
    }

    data class DisclaimerCellType(
        val disclaimerText: String,
        val downloadAppBtnText: String?
    ) : CellType(3) {

        override fun isSameItem(oldItem: CellType) = (oldItem as? DisclaimerCellType)?.disclaimerText == disclaimerText

        override fun hasSameContents(oldItem: CellType) = this == oldItem
    }

    data class WhatIsPCPayCellType(
        val language: AuthLanguage
    ) : CellType(4) {

        /**
         * Data-class equality covers the language, so a different language makes this a different
         * item rather than the same item with changed contents.
         */
        override fun isSameItem(oldItem: CellType) = this == oldItem

        override fun hasSameContents(oldItem: CellType) = this == oldItem
    }
}

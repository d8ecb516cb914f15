/*
 * Defines the kinds of row a cart payment list can show, each tied to one view type constant.
 * Every kind answers two diff questions, asked of the new item with the old one passed in. Most
 * kinds treat full equality as "same row". Payment and Google Pay rows match by id instead, so
 * their field changes show as content changes.
 */
package app.ui.adapters

import auth.AuthLanguage
import com.allelin.shoppersdrugmart.R

sealed class CartCellType(val viewType: Int) {
    /**
     * Called on the new item. Returning false makes the diff treat the rows as a removal plus an
     * insertion, not an update.
     */
    abstract fun isItemSame(oldItem: CartCellType): Boolean
    abstract fun isContentSame(oldItem: CartCellType): Boolean

    data class CartPaymentCellType(
        val id: String,
        val cardType: Int,
        val endingNumbers: String?,
        val expiry: String,
        val isExpired: Boolean,
        val showCvv: Boolean,
        val isSelected: Boolean = true
    ) : CartCellType(ViewType.CARD) {
        override fun isContentSame(oldItem: CartCellType): Boolean {
            return this == oldItem
        }
        override fun isItemSame(oldItem: CartCellType): Boolean {
            // Two payment cells count as the same row when their ids match, so a
            // change to expiry, CVV or selection is shown as a content change of that row.
            return this.id == (oldItem as? CartPaymentCellType)?.id
        }
    }

    /**
     * Full equality is used for identity too, so a language change replaces the row rather than
     * updating it.
     */
    data class WhatIsPCPayCellType(val language: AuthLanguage) : CartCellType(ViewType.WHAT_IS_PC_PAY) {
        override fun isContentSame(oldItem: CartCellType): Boolean {
            return this == oldItem
        }

        override fun isItemSame(oldItem: CartCellType): Boolean {
            return this == oldItem
        }
    }


    /**
     * A singleton, so equality is identity and any two spacer items always match.
     */
    object CartSpacerCellType : CartCellType(ViewType.SPACER) {
        override fun isContentSame(oldItem: CartCellType): Boolean {
            return this == oldItem
        }

        override fun isItemSame(oldItem: CartCellType): Boolean {
            return this == oldItem
        }
    }

    object CartEmptyCellType : CartCellType(ViewType.EMPTY_MESSAGE) {
        override fun isContentSame(oldItem: CartCellType): Boolean {
            return this == oldItem
        }

        override fun isItemSame(oldItem: CartCellType): Boolean {
            return this == oldItem
        }
    }

    /**
     * Any change to name or address counts as a different row, not an edited one.
     */
    data class CartEditPaymentDGCBillingAddressCellType(
        val firstName: String,
        val lastName: String,
        val address: String
    ) : CartCellType(ViewType.DGC_BILLING_ADDRESS) {
        override fun isContentSame(oldItem: CartCellType): Boolean {
            return this == oldItem
        }

        override fun isItemSame(oldItem: CartCellType): Boolean {
            return this == oldItem
        }
    }

    /**
     * The default id means any two instances that keep it match as the same row. A change to
     * stroke or radio drawable is then only a content change.
     */
    data class CartGooglePayPaymentMethodCellType(
        val id: String = "GOOGLE_PAY_METHOD_VIEW_ID",
        val strokeColor: Int = R.color.SDM_Black,
        val radioButtonBackgroundColor: Int = R.drawable.radio_selected
    ) : CartCellType(ViewType.GOOGLE_PAY_METHOD) {

        /**
         * Data class equality compares id, strokeColor and radioButtonBackgroundColor.
         */
        override fun isContentSame(oldItem: CartCellType): Boolean {
            return this == oldItem
        }

        override fun isItemSame(oldItem: CartCellType): Boolean {
            return id == (oldItem as? CartGooglePayPaymentMethodCellType)?.id
        }
    }

    object CartFooterCellType : CartCellType(ViewType.FOOTER) {
        override fun isContentSame(oldItem: CartCellType): Boolean {
            return this == oldItem
        }

        override fun isItemSame(oldItem: CartCellType): Boolean {
            return this == oldItem
        }
    }

    object CartHeaderCellType : CartCellType(ViewType.HEADER) {
        override fun isContentSame(oldItem: CartCellType): Boolean {
            return this == oldItem
        }

        override fun isItemSame(oldItem: CartCellType): Boolean {
            return this == oldItem
        }
    }

    /**
     * Each subclass passes one of these eight distinct values, 0 to 7, as its viewType.
     */
    companion object ViewType {
        const val CARD = 0
        const val SPACER = 1
        const val EMPTY_MESSAGE = 2
        const val DGC_BILLING_ADDRESS = 3
        const val GOOGLE_PAY_METHOD = 4
        const val FOOTER = 5
        const val HEADER = 6
        const val WHAT_IS_PC_PAY = 7
    }
}

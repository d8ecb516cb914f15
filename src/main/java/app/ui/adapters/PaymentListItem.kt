/*
 * Models the rows of a payment list as a sealed set, where each row fixes its view type and how
 * DiffUtil matches it to an earlier row. Identity checks use a safe cast, so a row of another
 * subclass never matches.
 */
package app.ui.adapters

import auth.AuthLanguage

sealed class PaymentListItem(val viewType: Int) {

    data class PaymentCellType(
        val id: String,
        val cardType: Int,
        val endingNumbers: String,
        val expiry: String,
        val isExpired: Boolean,
        val showCvv: Boolean = false,
        val isSelected: Boolean
    ) : PaymentListItem(0) {
        /**
         * Card rows are matched by endingNumbers, so a changed expiry or selection on the same
         * digits shows as a content change of one row.
         */
        override fun isSameItem(oldItem: PaymentListItem) =
            endingNumbers == (oldItem as? PaymentCellType)?.endingNumbers

        override fun isContentSame(oldItem: PaymentListItem) =
            this == oldItem
    }

    data class GooglePayPaymentMethodCellType(
        val id: String = "GOOGLE_PAY_METHOD_VIEW_ID",
        val strokeColor: Int,
        val radioButtonBackgroundColor: Int
    ) : PaymentListItem(2) {
        override fun isSameItem(oldItem: PaymentListItem) =
            id == (oldItem as? GooglePayPaymentMethodCellType)?.id

        override fun isContentSame(oldItem: PaymentListItem) =
            this == oldItem
    }

    /**
     * Single shared header cell.
     */
    object PaymentHeaderCellType : PaymentListItem(1) {
        override fun isSameItem(oldItem: PaymentListItem) =
            this == oldItem

        override fun isContentSame(oldItem: PaymentListItem) =
            this == oldItem
    }

    data class WhatIsPCPayCellType(val language: AuthLanguage) : PaymentListItem(3) {
        /**
         * Full equality here means a new language counts as a different item, not an updated one.
         */
        override fun isSameItem(oldItem: PaymentListItem) =
            this == oldItem

        override fun isContentSame(oldItem: PaymentListItem) =
            this == oldItem
    }

    abstract fun isContentSame(oldItem: PaymentListItem): Boolean

    abstract fun isSameItem(oldItem: PaymentListItem): Boolean
}

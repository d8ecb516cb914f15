/*
 * Models the two kinds of gift card row and answers the diff callback's two questions: is this the
 * same item, and is its content the same. Each subclass fixes or receives the viewType the adapter
 * switches on.
 */
package app.ui.adapters

import app.accountlist.PaymentInformation
import app.ui.helpers.sanitizeSpace

sealed class GiftCardCellType(val viewType: Int) {
    abstract fun isContentSame(cell: GiftCardCellType): Boolean
    abstract fun isItemSame(cell: GiftCardCellType): Boolean

    /**
     * This is not a data class, so == compares references and both checks pass only for the same
     * object. The shared instance therefore keeps the header matching across submitted lists.
     */
    class GiftCardHeaderCellType(viewType: Int) : GiftCardCellType(viewType) {
        override fun isContentSame(cell: GiftCardCellType) = this == cell
        override fun isItemSame(cell: GiftCardCellType) = this == cell

        companion object {
            val instance = GiftCardHeaderCellType(0)
        }
    }

    data class GiftCardEntryCellType(val paymentInformation: PaymentInformation) : GiftCardCellType(1) {
        override fun isContentSame(cell: GiftCardCellType) = this == cell
        /**
         * Identity is the sanitized card number. A non-entry cell gives null on the right, so it
         * matches only if the left side is also null.
         */
        override fun isItemSame(cell: GiftCardCellType) =
            paymentInformation.cardNumber.sanitizeSpace() == (cell as? GiftCardEntryCellType)?.paymentInformation?.cardNumber?.sanitizeSpace()
    }


}

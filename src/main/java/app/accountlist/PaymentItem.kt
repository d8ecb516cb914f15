/*
 * Models each row of a payment list as one of a sealed set of kinds, each carrying an integer
 * type. The first five kinds take their type from the caller, while payment and add rows fix
 * theirs. Every kind answers both diff checks with plain equality, so the two checks always agree
 * for any pair.
 */
package app.accountlist

sealed class PaymentItem(val type: Int) {

    abstract fun isContentSame(other: PaymentItem): Boolean
    abstract fun isItemSame(other: PaymentItem): Boolean

    /**
     * As a plain class, == is reference identity, so two separately built LoadingItems never match
     * even with equal type. ErrorItem, EmptyItem, DividerItem and SpacerItem behave the same.
     */
    class LoadingItem(type: Int) : PaymentItem(type) {
        override fun isContentSame(other: PaymentItem): Boolean = this == other

        override fun isItemSame(other: PaymentItem): Boolean = this == other
    }

    class ErrorItem(type: Int) : PaymentItem(type) {
        override fun isContentSame(other: PaymentItem): Boolean = this == other

        override fun isItemSame(other: PaymentItem): Boolean = this == other
    }

    class EmptyItem(type: Int) : PaymentItem(type) {
        override fun isContentSame(other: PaymentItem): Boolean = this == other

        override fun isItemSame(other: PaymentItem): Boolean = this == other
    }

    class DividerItem(type: Int) : PaymentItem(type) {
        override fun isContentSame(other: PaymentItem): Boolean = this == other

        override fun isItemSame(other: PaymentItem): Boolean = this == other
    }

    class SpacerItem(type: Int) : PaymentItem(type) {
        override fun isContentSame(other: PaymentItem): Boolean = this == other

        override fun isItemSame(other: PaymentItem): Boolean = this == other
    }

    /**
     * Data-class equality compares only info, so a row matches another only when every
     * PaymentInformation field is equal; a changed balance makes it a different item, not changed
     * content.
     */
    data class PcOptimumItem(val info: PaymentInformation) : PaymentItem(6) {
        override fun isContentSame(other: PaymentItem): Boolean = this == other

        override fun isItemSame(other: PaymentItem): Boolean = this == other
    }

    data class GiftCardItem(val info: PaymentInformation) : PaymentItem(7) {
        override fun isContentSame(other: PaymentItem): Boolean = this == other

        override fun isItemSame(other: PaymentItem): Boolean = this == other
    }

    data class CreditCardItem(val info: PaymentInformation) : PaymentItem(8) {
        override fun isContentSame(other: PaymentItem): Boolean = this == other

        override fun isItemSame(other: PaymentItem): Boolean = this == other
    }

    data class GooglePayItem(val info: PaymentInformation) : PaymentItem(9) {
        override fun isContentSame(other: PaymentItem): Boolean = this == other

        override fun isItemSame(other: PaymentItem): Boolean = this == other
    }

    data class ApplePayItem(val info: PaymentInformation) : PaymentItem(10) {
        override fun isContentSame(other: PaymentItem): Boolean = this == other

        override fun isItemSame(other: PaymentItem): Boolean = this == other
    }

    /**
     * Has no fields and is not a data class, so each instance equals only itself.
     */
    class AddPaymentItem : PaymentItem(11) {
        override fun isContentSame(other: PaymentItem): Boolean = this == other

        override fun isItemSame(other: PaymentItem): Boolean = this == other
    }
}

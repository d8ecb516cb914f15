/*
 * Models every kind of row the cart list can show as one sealed hierarchy, with each subclass
 * passing either a fixed or a caller-supplied int type to the base. Each row answers two questions
 * about an older row, areItemsTheSame and areContentsTheSame, and most subclasses make equals
 * delegate to areItemsTheSame, so equality follows the same field checks. Across the classes,
 * areItemsTheSame usually compares the displayed fields while areContentsTheSame often checks only
 * the class, so a new field has to be placed in the right one of the two. Some rows also carry
 * event sources or mutable flags, which the comparisons read or ignore class by class.
 */
package app.cart2

import app.di5.EventSource
import app.di5.EventRelay
import cart.response.CartDiscount
import cart.response.OutOfStockProduct
import cart.response.Tax
import com.allelin.shoppersdrugmart.cart.model.CartEntry
import com.allelin.shoppersdrugmart.cart.model.Price
import com.allelin.shoppersdrugmart.viewcomponents.buttons.buttoncomponent.ButtonComponent
import io.reactivex.subjects.PublishSubject

/**
 * The type int is the only shared state. Subclasses either hard-code it (7, 9, 14 and so on) or
 * take it from the caller, and none of the comparisons read it, so two DividerItems built with
 * different types still compare equal.
 */
sealed class CartRowItem(val type: Int) {
    
    class CartEntryState(val entry: CartEntry) : CartRowItem(7) {
        
        /**
         * This flag is mutable and read by areItemsTheSame and equals, so toggling it on one
         * instance makes it unequal to an otherwise identical copy.
         */
        var selected: Boolean = false
        
        /**
         * When old is another subclass, the safe cast gives null, null.hashCode() is 0 in Kotlin,
         * and selected == null is false, so the result is false whatever the entry hash is.
         */
        override fun areItemsTheSame(old: CartRowItem): Boolean =
            entry.hashCode() == (old as? CartEntryState)?.entry.hashCode() && selected == (old as? CartEntryState)?.selected
        
        /**
         * Any CartEntryState counts as a match here, because the entry itself is not read.
         */
        override fun areContentsTheSame(old: CartRowItem): Boolean = old is CartEntryState
        
        override fun equals(other: Any?): Boolean = other is CartEntryState && areItemsTheSame(other)
    }
    
    class PlaceholderItem protected constructor() : CartRowItem(0) {
        
        override fun areItemsTheSame(old: CartRowItem): Boolean = old is PlaceholderItem
        
        override fun areContentsTheSame(old: CartRowItem): Boolean = old is PlaceholderItem
        
        override fun equals(other: Any?): Boolean = other is PlaceholderItem && areItemsTheSame(other)
    }
    
    /**
     * Divider, footer, header, separator and plain rows share one pattern: both checks and equals
     * are a bare class test, so any two rows of the same class match even when they were built
     * with different type values.
     */
    class DividerItem(type: Int) : CartRowItem(type) {
        
        override fun areItemsTheSame(old: CartRowItem): Boolean = old is DividerItem
        
        override fun areContentsTheSame(old: CartRowItem): Boolean = old is DividerItem
        
        override fun equals(other: Any?): Boolean = other is DividerItem && areItemsTheSame(other)
    }
    
    class FooterItem(type: Int) : CartRowItem(type) {
        
        override fun areItemsTheSame(old: CartRowItem): Boolean = old is FooterItem
        
        override fun areContentsTheSame(old: CartRowItem): Boolean = old is FooterItem
        
        override fun equals(other: Any?): Boolean = other is FooterItem && areItemsTheSame(other)
    }
    
    class HeaderItem(type: Int) : CartRowItem(type) {
        
        override fun areItemsTheSame(old: CartRowItem): Boolean = old is HeaderItem
        
        override fun areContentsTheSame(old: CartRowItem): Boolean = old is HeaderItem
        
        override fun equals(other: Any?): Boolean = other is HeaderItem && areItemsTheSame(other)
    }
    
    /**
     * There is no equals override, so this == old is reference equality. A row matches only
     * itself, and a fresh instance with the same type never matches it.
     */
    class IdentityItem(type: Int) : CartRowItem(type) {
        
        override fun areItemsTheSame(old: CartRowItem): Boolean = this == old
        
        override fun areContentsTheSame(old: CartRowItem): Boolean = this == old
    }
    
    class LabelItem(val label: String?, val enabled: Boolean) : CartRowItem(9) {
        
        /**
         * If old is not a LabelItem, a null label can equal the null from the failed cast, but
         * enabled == null is false, so the result stays false.
         */
        override fun areItemsTheSame(old: CartRowItem): Boolean = label == (old as? LabelItem)?.label
                && enabled == (old as? LabelItem)?.enabled
        
        override fun areContentsTheSame(old: CartRowItem): Boolean = old is LabelItem
        
        override fun equals(other: Any?): Boolean = other is LabelItem && areItemsTheSame(other)
    }
    
    class ProgressItem(type: Int) : CartRowItem(type) {
        
        companion object {
            
            /**
             * This is a shared instance with type 13. With no equals override, every ProgressItem
             * still matches it through the class checks.
             */
            val instance: ProgressItem = ProgressItem(13)
        }
        
        override fun areItemsTheSame(old: CartRowItem): Boolean = old is ProgressItem
        
        override fun areContentsTheSame(old: CartRowItem): Boolean = old is ProgressItem
    }
    
    class RetryItem(type: Int) : CartRowItem(type) {
        
        companion object {
            
            /**
             * This is a shared instance with type 12, matched like ProgressItem: by class only,
             * with no equals override.
             */
            val instance: RetryItem = RetryItem(12)
        }
        
        override fun areItemsTheSame(old: CartRowItem): Boolean = old is RetryItem
                
        override fun areContentsTheSame(old: CartRowItem): Boolean = old is RetryItem
    }
    
    class CountItem(val count: Int) : CartRowItem(14) {
        
        /**
         * The is check smart-casts old so that its count can be read. Counts 3 and 3 match, while
         * 3 and 4 do not.
         */
        override fun areItemsTheSame(old: CartRowItem): Boolean = old is CountItem
                && old.count == count
        
        override fun areContentsTheSame(old: CartRowItem): Boolean = old is CountItem
    }
    
    class OptimumPointsItem(
        val baseOptimumPoints: String,
        val bonusOptimumPoints: String,
        val totalOptimumPoints: String
    ) : CartRowItem(2) {
        
        /**
         * All three strings are non-null, so an old row of another class yields null on the right
         * side and fails the first comparison.
         */
        override fun areItemsTheSame(old: CartRowItem): Boolean =
                baseOptimumPoints == (old as? OptimumPointsItem)?.baseOptimumPoints
                && bonusOptimumPoints == (old as? OptimumPointsItem)?.bonusOptimumPoints
                && totalOptimumPoints == (old as? OptimumPointsItem)?.totalOptimumPoints
        
        override fun areContentsTheSame(old: CartRowItem): Boolean = old is OptimumPointsItem
        
        override fun equals(other: Any?): Boolean = other is OptimumPointsItem && areItemsTheSame(other)
    }

    class SubtotalItem(
        val itemCount: Int,
        val cartSubTotal: String
    ) : CartRowItem(6) {

        /**
         * Both values must match. For example, the same subtotal text with 2 items versus 3 items
         * fails.
         */
        override fun areItemsTheSame(old: CartRowItem): Boolean =
            itemCount == (old as? SubtotalItem)?.itemCount
            && cartSubTotal == (old as? SubtotalItem)?.cartSubTotal

        override fun areContentsTheSame(old: CartRowItem): Boolean = old is SubtotalItem

        override fun equals(other: Any?): Boolean = other is SubtotalItem && areItemsTheSame(other)
    }
    
    class SeparatorItem(type: Int) : CartRowItem(type) {
        
        override fun areItemsTheSame(old: CartRowItem): Boolean = old is SeparatorItem
        
        override fun areContentsTheSame(old: CartRowItem): Boolean = old is SeparatorItem
        
        override fun equals(other: Any?): Boolean = other is SeparatorItem && areItemsTheSame(other)
    }
    
    class PlainItem(type: Int) : CartRowItem(type) {
        
        override fun areItemsTheSame(old: CartRowItem): Boolean = old is PlainItem
        
        override fun areContentsTheSame(old: CartRowItem): Boolean = old is PlainItem
        
        override fun equals(other: Any?): Boolean = other is PlainItem && areItemsTheSame(other)
    }

    /**
     * The row only holds the quantity and delete event sources and the codes list, and nothing in
     * this class emits on them.
     */
    class EditableCartEntry(
        val entry: CartEntry,
        val increaseQuantityEvent: EventSource<CartEntry>,
        val decreaseQuantityEvent: EventSource<CartEntry>,
        deleteItemEvent: EventRelay<CartEntry>,
        val codes: List<String>?,
        val editable: Boolean
    ) : CartRowItem(0) {
        
        /**
         * The constructor takes an EventRelay but stores it as EventSource, so code reading the
         * row only sees the EventSource type.
         */
        val deleteItemEvent: EventSource<CartEntry> = deleteItemEvent
        
        /**
         * This flag is mutable and part of areItemsTheSame, and so of equals, which means changing
         * it after the row is built changes how the row compares.
         */
        var selected: Boolean = false
        
        /**
         * Seven fields must all match: product code, quantity, total price value, favourite flag,
         * codes, selected and recycling fee. The let is skipped for any other subclass, so the
         * elvis returns false.
         */
        override fun areItemsTheSame(old: CartRowItem): Boolean =
                (old as? EditableCartEntry)?.let { item ->
                    entry.product.code == item.entry.product.code
                    && entry.quantity == item.entry.quantity
                    && entry.totalPrice.value == item.entry.totalPrice.value
                    && entry.product.isFavourite == item.entry.product.isFavourite
                    && codes == item.codes
                    && selected == item.selected
                    && entry.recyclingFee == item.entry.recyclingFee
                } ?: false
        
        /**
         * This check matches on product code plus entry number only, so two rows for the same
         * product with different entry numbers do not match.
         */
        override fun areContentsTheSame(old: CartRowItem): Boolean =
            entry.product.code == (old as? EditableCartEntry)?.entry?.product?.code
            && entry.entryNumber == (old as? EditableCartEntry)?.entry?.entryNumber
        
        override fun equals(other: Any?): Boolean = other is EditableCartEntry && areItemsTheSame(other)
    }
    
    class CartEntryRow(
        val entry: CartEntry,
        val expanded: Boolean
    ) : CartRowItem(19) {
        
        /**
         * These are the same checks as EditableCartEntry without codes and selected. The expanded
         * flag is not compared, so two rows that differ only in expanded compare equal.
         */
        override fun areItemsTheSame(old: CartRowItem): Boolean =
                (old as? CartEntryRow)?.let { item ->
                    entry.product.code == item.entry.product.code
                    && entry.quantity == item.entry.quantity
                    && entry.totalPrice.value == item.entry.totalPrice.value
                    && entry.product.isFavourite == item.entry.product.isFavourite
                    && entry.recyclingFee == item.entry.recyclingFee
                } ?: false
        
        override fun areContentsTheSame(old: CartRowItem): Boolean =
            entry.product.code == (old as? CartEntryRow)?.entry?.product?.code
            && entry.entryNumber == (old as? CartEntryRow)?.entry?.entryNumber
        
        override fun equals(other: Any?): Boolean = other is CartEntryRow && areItemsTheSame(other)
    }
    
    class ProductPdpItem(
        val product: OutOfStockProduct,
        val displayPdpEvent: PublishSubject<Pair<String, String>>
    ) : CartRowItem(4) {

        /**
         * The loading and visible flags are mutable but read by neither comparison, so flipping
         * them leaves the row equal to its earlier copy.
         */
        var loading: Boolean = false
        var visible: Boolean = false

        /**
         * This compares hashCode values. For a different subclass, the right side is
         * null.hashCode(), which Kotlin defines as 0.
         */
        override fun areItemsTheSame(old: CartRowItem): Boolean = product.hashCode() == (old as? ProductPdpItem)?.product.hashCode()
        
        /**
         * This check matches by product code alone.
         */
        override fun areContentsTheSame(old: CartRowItem): Boolean = product.code == (old as? ProductPdpItem)?.product?.code
        
        override fun equals(other: Any?): Boolean = other is ProductPdpItem && areItemsTheSame(other)
    }
    
    class IndexRangeItem(
        val startIndex: Int,
        val endIndex: Int
    ) : CartRowItem(8) {
        
        /**
         * Both bounds must match, so a range of 0 to 4 against 0 to 5 fails.
         */
        override fun areItemsTheSame(old: CartRowItem): Boolean = (old as? IndexRangeItem)?.let { item -> 
            startIndex == item.startIndex && endIndex == item.endIndex
        } ?: false
        
        override fun areContentsTheSame(old: CartRowItem): Boolean = old is IndexRangeItem
        
        override fun equals(other: Any?): Boolean = other is IndexRangeItem && areItemsTheSame(other)
    }
    
    class TitleItem(
        val cartTitle: String,
        val itemCount: Int,
        val expanded: Boolean = false,
        val highlighted: Boolean = false,
        val enabled: Boolean = false
    ) :
        CartRowItem(20) {

        /**
         * The highlighted and enabled flags are not compared, so a title row that changes only
         * those stays equal to its predecessor.
         */
        override fun areItemsTheSame(old: CartRowItem): Boolean = (old as? TitleItem)?.let { item ->
            itemCount == item.itemCount && cartTitle == item.cartTitle && expanded == item.expanded
        } ?: false

        override fun areContentsTheSame(old: CartRowItem): Boolean = old is TitleItem

        override fun equals(other: Any?): Boolean = other is TitleItem && areItemsTheSame(other)
    }

    class ButtonItem(
        val button: ButtonComponent.State?
    ): CartRowItem(15) {
        
        /**
         * The button state is not read, so any two ButtonItems match. Without an equals override,
         * equality stays by reference.
         */
        override fun areItemsTheSame(old: CartRowItem): Boolean = old is ButtonItem
        
        override fun areContentsTheSame(old: CartRowItem): Boolean = old is ButtonItem
    }

    class CartSummaryItem(
        val subtotal: String,
        val serviceFee: String?,
        val pricing: CartDiscount?,
        val lines: List<Tax>?, val estimatedTotal: String, val taxIncluded: Boolean,
        val itemCount: Int, val totalPrice: Price?,
        val pickup: Boolean, val empty: Boolean, val totalDiscount: String
    ) : CartRowItem(17) {

        /**
         * The lines, pickup, empty and totalDiscount fields are outside this check, so a change to
         * them alone still matches.
         */
        override fun areItemsTheSame(old: CartRowItem): Boolean = (old as? CartSummaryItem)?.let { item ->
            itemCount == item.itemCount && subtotal == item.subtotal && serviceFee == item.serviceFee && pricing == item.pricing
            && estimatedTotal == item.estimatedTotal && taxIncluded == item.taxIncluded && totalPrice == item.totalPrice
        } ?: false

        override fun areContentsTheSame(old: CartRowItem): Boolean = old is CartSummaryItem

        override fun equals(other: Any?): Boolean = other is CartSummaryItem && areItemsTheSame(other)
    }
    
    class GiftCardEntry(
        val entry: CartEntry,
        deleteEvent: EventRelay<CartEntry>? = null,
        editEvent: EventRelay<CartEntry>? = null,
        var selected: Boolean = false
    ) : CartRowItem(22) {
        
        /**
         * Both relays default to null when not passed and are exposed only through the EventSource
         * type, the same way deleteItemEvent is in EditableCartEntry.
         */
        val deleteEvent: EventSource<CartEntry>? = deleteEvent
        
        val editEvent: EventSource<CartEntry>? = editEvent
        
        override fun areItemsTheSame(old: CartRowItem): Boolean =
                (old as? GiftCardEntry)?.let {
                    // If both entries lack giftCardDetails, every detail comparison is null ==
                    // null and so true, leaving the product code to decide.
                    entry.giftCardDetails?.giftCardId == it.entry.giftCardDetails?.giftCardId
                    && entry.giftCardDetails?.recipientName == it.entry.giftCardDetails?.recipientName
                    && entry.giftCardDetails?.recipientEmail == it.entry.giftCardDetails?.recipientEmail
                    && entry.giftCardDetails?.amount == it.entry.giftCardDetails?.amount
                    && entry.giftCardDetails?.message == it.entry.giftCardDetails?.message
                    && entry.giftCardDetails?.senderName == it.entry.giftCardDetails?.senderName
                    && entry.product.code == it.entry.product.code
                } ?: false
        
        /**
         * This matches on gift card id and product code, and like areItemsTheSame it returns false
         * for other subclasses through the elvis.
         */
        override fun areContentsTheSame(old: CartRowItem): Boolean =
            (old as? GiftCardEntry)?.let { entry.giftCardDetails?.giftCardId == it.entry.giftCardDetails?.giftCardId
                && entry.product.code == it.entry.product.code } ?: false
    }
    
    class NoteItem(val noteText: String) : CartRowItem(24) {
    
        override fun areItemsTheSame(old: CartRowItem): Boolean = (old as? NoteItem)?.let {
            // Only the note text decides whether two notes match.
            noteText == it.noteText
        } ?: false
    
        override fun areContentsTheSame(old: CartRowItem): Boolean = old is NoteItem
    }
    
    class CouponItem(
        val title: String?,
        val subtitle: String?,
        val code: String?,
        val imageUrl: String?,
        val description: String?
    ) : CartRowItem(23) {
        
        override fun areItemsTheSame(old: CartRowItem): Boolean = (old as? CouponItem)?.let {
            // All five nullable fields must match. Two coupons that both have a null code still
            // agree on that field.
            title == it.title && subtitle == it.subtitle && code == it.code && imageUrl == it.imageUrl && description == it.description
        } ?: false
        
        override fun areContentsTheSame(old: CartRowItem): Boolean = old is CouponItem
        
        override fun equals(other: Any?): Boolean = other is CouponItem && areItemsTheSame(other)
    }

    /**
     * Every subclass implements this against an older row of any subclass. Each implementation
     * first narrows old to its own class by a safe cast, an is check or reference equality.
     */
    abstract fun areItemsTheSame(old: CartRowItem): Boolean

    /**
     * In many subclasses this is a looser test than areItemsTheSame: often just the class, and at
     * times an id such as product code plus entry number.
     */
    abstract fun areContentsTheSame(old: CartRowItem): Boolean

}

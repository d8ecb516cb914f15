package app.account.list

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A row of the account menu. viewType picks the row's layout in AccountAdapter: 0 section title,
 * 1 section footer (a divider is a footer without text), 2 text cell, 3 loyalty card, 4 text
 * body, 5 switch cell.
 */
sealed class AccountItem(val viewType: Int) {

    /** The separator a cell draws: none, a thin line, or the thick line that ends a section. */
    enum class FulfillmentType { OFF, THIN, THICK }

    /** The loyalty card at the top, in the state of its load. */
    data class CompletionStateItem(val state: CompletionState) : AccountItem(3)

    data class HeaderItem(@StringRes val textRes: Int, @DrawableRes val iconRes: Int) : AccountItem(0)

    /** A text cell; a ChevronAction leads to its step when tapped. */
    data class ItemStateVariant(
        @StringRes val textRes: Int,
        @ColorRes val textColor: Int?,
        val primaryFulfillment: FulfillmentType,
        val action: ListAction,
        val fulfillmentType: FulfillmentType,
        val isVisible: Boolean = false
    ) : AccountItem(2)

    /** A switch cell; its SwitchAction holds the step and whether it is on. */
    data class ToggleItem(
        @StringRes val textRes: Int,
        val action: ListAction,
        val fulfillmentType: FulfillmentType,
        val primaryFulfillment: FulfillmentType = FulfillmentType.THIN,
        val text: String? = null,
        val isVisible: Boolean = false
    ) : AccountItem(5)

    class DividerItem : AccountItem(1) {
        override fun equals(other: Any?): Boolean = other is DividerItem
        override fun hashCode(): Int = viewType
    }

    data class FooterItem(val text: String?) : AccountItem(1)

    data class TextBody(val text: CharSequence) : AccountItem(4)

    /** Rows of one kind stand for the same row when they lead to the same step or show the same text. */
    fun isItemSame(other: AccountItem): Boolean = when (this) {
        is ItemStateVariant -> other is ItemStateVariant && other.textRes == textRes
        is ToggleItem -> other is ToggleItem && other.textRes == textRes
        is HeaderItem -> other is HeaderItem && other.textRes == textRes
        else -> other.javaClass == javaClass
    }

    fun isContentSame(other: AccountItem): Boolean = this == other
}

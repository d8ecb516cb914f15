package pharmacy.autopay

import com.allelin.shoppersdrugmart.viewcomponents.spacersanddividers.emptyspace.EmptySpaceComponent

class PrescriptionsHistoryEmptySpaceItem(
    val data: EmptySpaceComponent.State
) : HistoryListItem(5) {

    /**
     * Any two spacers match as the same row, whatever their data holds.
     */
    override fun isSameItem(item: HistoryListItem): Boolean =
        item is PrescriptionsHistoryEmptySpaceItem

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrescriptionsHistoryEmptySpaceItem) return false
        if (data != other.data) return false

        return true
    }

    /**
     * The hash uses only data.color, while equals compares the whole state.
     */
    override fun hashCode(): Int = data.color

    override fun toString(): String = "PrescriptionsHistoryEmptySpace(data=$data)"
}

/*
 * A sealed type for a services list with two kinds of row: a data row of type 0 and an empty-state
 * row of type 1.
 */
package pharmacy.autopay

import com.allelin.shoppersdrugmart.pharmacy.repository.model.BookApptServiceItem

/**
 * The default ids differ between the subtypes, so the two can be told apart by id unless a caller
 * overrides it.
 */
sealed class ServiceItem(open val id: String, val type: Int) {
    data class ServicedItem(
        override val id: String = "1",
        val servicedItemsData: BookApptServiceItem,
        val isFluServiceEnabled: Boolean,
    ) : ServiceItem(id, 0)

    data class EmptyState(
        override val id: String = "2",
    ) : ServiceItem(id, 1)
}

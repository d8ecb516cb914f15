/*
 * Turns an optional order history into the rows of an account list. A missing history or empty
 * order list gives a single empty-state row. Otherwise the rows are a title, one row per order
 * with a formatted placed date and a status icon, and then a pagination row when there is more
 * than one page.
 */
package app.account

import app.accountlist.AdapterItem
import app.accountlist.EmptyStateAccountItem
import app.accountlist.OrderAccountItem
import app.accountlist.OrderHistoryPagination
import app.accountlist.PageItem
import app.accountlist.TitleAccountItem
import app.beauty.OrderHistory
import app.di5.Option
import com.allelin.shoppersdrugmart.R
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException
import support.StoreTimeFormats
import java.util.TimeZone

internal class OrderHistoryListMapper(
private val resources: (Int) -> String,
) : Function1<Option<OrderHistory>, List<AdapterItem>> {

    override fun invoke(orderHistoryOption: Option<OrderHistory>): List<AdapterItem> {
        val items = mutableListOf<AdapterItem>()
        val orderHistory = orderHistoryOption.orNull()
        // This covers a None option, a null orders list and an empty one alike.
        if (orderHistory?.orders.isNullOrEmpty()) {
            items.add(EmptyStateAccountItem())
        } else {
            val title = resources(R.string.account_order_history_list_title)
            items.add(TitleAccountItem(title))
            // Both non-null assertions rest on the check above, because this branch runs only when
            // orders has elements.
            val orders = orderHistory!!.orders!!.map { order ->
                val placedDate = try {
                    // The date is first parsed as a plain date with the API formatter. Text that
                    // fails this parse is retried below as an ISO date-time with an offset.
                    val date = LocalDate.parse(order.placed, StoreTimeFormats.apiDateFormatter)
                    StoreTimeFormats.formatter().format(date)
                } catch (e: DateTimeParseException) {
                    //If parse fails, then try to parse with timezone
                    val date = ZonedDateTime.parse(order.placed, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                    // A short zone alias for the device's default zone id is used when SHORT_IDS
                    // has one. Otherwise the default id itself is used, and the instant is shifted
                    // into that zone before formatting.
                    val zone = ZoneId.SHORT_IDS[TimeZone.getDefault().id] ?: TimeZone.getDefault().id
                    ZoneId.of(zone).let { date.withZoneSameInstant(it) }
                            .let { StoreTimeFormats.formatter().format(it) }
                }
                OrderAccountItem(
                        order.code,
                        placedDate,
                        order.total.formattedValue,
                        order.statusDisplay,
                        if (order.status == "CANCELLED") R.drawable.ic_warning else R.drawable.ic_checkmark_success,
                        order.status,
                        order.guid
                )
            }
            items.addAll(orders)
            val pageNums = arrayListOf<PageItem>()
            val currentPage = orderHistory.pagination.currentPage
            // Pages are zero-based. For example, totalPages 3 and currentPage 2 give items 0, 1
            // and 2 with 2 selected, next disabled because 3 > 3 is false, and previous enabled.
            for (i in 0 until orderHistory.pagination.totalPages) {
                val pageNum = PageItem(i == currentPage, i)
                pageNums.add(pageNum)
            }
            // With zero pages or one page, no pagination row is added.
            if (pageNums.size > 1) {
                val nextPageEnabled = orderHistory.pagination.totalPages > currentPage + 1
                val prevPageEnabled = currentPage > 0
                items.add(OrderHistoryPagination(pageNums, nextPageEnabled, prevPageEnabled))
            }
        }
        return items.toList()
    }
}

package app.account

import app.accountlist.AdapterItem
import app.accountlist.OrderAccountItem
import io.reactivex.functions.BiFunction

/** Pairs a reloaded order list with the order whose cancel reloaded it, and keeps the order. */
class LatestItemCombiner : BiFunction<List<AdapterItem>, OrderAccountItem, OrderAccountItem> {
    override fun apply(orders: List<AdapterItem>, cancelled: OrderAccountItem): OrderAccountItem = cancelled
}

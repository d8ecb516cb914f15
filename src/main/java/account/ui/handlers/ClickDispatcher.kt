/*
 * One click listener serves five branches, and kind picks how target and payload are cast and
 * which callback fires. Kinds 0, 1 and 3 pass the holder's current item to a function payload and
 * do nothing while that item is null. Kind 2 passes the id and data of a PageKey's details to the
 * gift card holder's listener. Any other kind passes the points option holder's selection type.
 */
package account.ui.handlers

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.accountlist.AccountListAddItem
import app.accountlist.OrderAccountItem
import app.beauty.PageKey
import app.cart.viewholder.GiftCardViewHolder
import app.pharmacy.ui.SubscriptionHolder
import app.shop.adapters.PointsOptionViewHolder
import app.ui.adapters.ItemClickHandler
import pharmacy.autopay.FamilyMemberItem

// Shared click listener for several view holders; kind selects the holder type and the callback passed in payload.
class ClickDispatcher(
    val target: RecyclerView.ViewHolder,
    val payload: Any,
    val kind: Int
) : View.OnClickListener {

    /**
     * For points option holders kind is fixed to 4, which falls to the else branch; the payload
     * comes before the holder in this constructor.
     */
    constructor(payload: ItemClickHandler, target: PointsOptionViewHolder) : this(target, payload, 4)

    override fun onClick(view: View?) {
        // A holder that does not match kind throws ClassCastException on click, while the function
        // casts are unchecked generics and fail only if the wrong argument type reaches the
        // callback.
        when (kind) {
            0 -> {
                val holder = target as ItemViewHolder
                val onAddAddressClick = payload as Function1<AccountListAddItem, Unit>
                holder.selectedItem?.let { onAddAddressClick(it) }
            }
            1 -> {
                val holder = target as OrderSummaryViewHolder
                val onOnClick = payload as Function1<OrderAccountItem, Unit>
                holder.item?.let { onOnClick(it) }
            }
            2 -> {
                val holder = target as GiftCardViewHolder
                val entry = payload as PageKey
                val details = entry.details
                // Unlike the other kinds this fires without a null check, using the PageKey fixed
                // at construction.
                holder.listener(details.id, details.data)
            }
            3 -> {
                val holder = target as SubscriptionHolder
                val seePrescriptionsClick = payload as Function1<FamilyMemberItem.MemberItem, Unit>
                holder.item?.let { seePrescriptionsClick(it) }
            }
            else -> {
                val onItemClick = payload as Function1<Any?, Unit>
                val holder = target as PointsOptionViewHolder
                onItemClick(holder.selectionType)
            }
        }
    }
}

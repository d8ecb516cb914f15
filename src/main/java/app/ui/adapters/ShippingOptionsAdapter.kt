/*
 * Lists shipping method rows and a gift options row, choosing each row's layout and holder from
 * the item's typeId. Only shipping method cells are filled in during binding, with name, estimated
 * time and a selected or unselected radio and title colour. Taps on a method row emit a string on
 * selectionSubject, and taps on the gift row emit Unit on giftOptionSubject.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.di5.EventRelay
import app.shop.adapters.GiftNavigationHolder
import app.shop.adapters.ReviewImageHolder
import app.ui.binding.CardItemBinding
import app.ui.binding.ExpandableSectionBinding
import com.allelin.shoppersdrugmart.R

class ShippingOptionsAdapter : ListAdapter<ShippingMethodItem, RecyclerView.ViewHolder>(
    ShippingMethodDiffCallback()
) {
    /**
     * Method rows and the gift row report on separate relays.
     */
    val selectionSubject: EventRelay<String> = EventRelay()
    val giftOptionSubject: EventRelay<Unit> = EventRelay()

    /**
     * onCreateViewHolder accepts only typeId 0 and 1, so any other value throws when a holder is
     * created.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).typeId

    /**
     * Only ReviewImageHolder rows holding a ShippingMethodCellType are bound; gift rows and any
     * mismatched pair are left as inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ReviewImageHolder)?.let { viewHolder ->
            getItem(position).let {
                (it as? ShippingMethodItem.ShippingMethodCellType)?.let {
                    // The cell's id is stored on the holder as imageUrl.
                    viewHolder.imageUrl = it.id

                    viewHolder.binding.apply {
                        selections.text = it.methodName
                        (divider as TextView).text = it.estimatedTime
                        val isSelected = it.isSelected

                        // Both branches set the arrow drawable and the title colour, so a recycled
                        // row cannot keep the other state.
                        if (isSelected) {
                            arrow.background =
                                root.context.getDrawable(R.drawable.radio_selected)
                            (title as TextView).setTextColor(
                                root.context.getColor(R.color.radio_selected))
                        } else {
                            arrow.background =
                                root.context.getDrawable(R.drawable.radio_unselected)
                            (title as TextView).setTextColor(
                                root.context.getColor(R.color.content_border))
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                ReviewImageHolder(
                    ExpandableSectionBinding.bind(
                        inflater.inflate(
                            R.layout.list_item_shipping_method,
                            parent,
                            false
                        )
                    ), {
                        // A null argument emits nothing; a non-null string is sent on
                        // selectionSubject's inner subject.
                        it?.apply { selectionSubject.subject.accept(this) }
                    })
            }

            1 -> {
                GiftNavigationHolder(
                    CardItemBinding.bind(inflater.inflate(R.layout.list_item_gift_options, parent, false)),
                    {
                        // Gift row taps carry no data.
                        giftOptionSubject.accept(Unit)
                    },
                )
            }

            else -> {
                // Reached for any typeId other than 0 or 1.
                throw IllegalArgumentException("viewType $viewType not supported")
            }
        }
    }
}

/*
 * Shows gift card price chips and spacer rows in a RecyclerView and reports which chip was tapped.
 * Each item's chipType picks the holder (0 a price chip, 1 a spacer), and onBindViewHolder passes
 * the item to that holder's bind. A chip holder's tap is pushed into chipSelectionRelay, which
 * subscribers read as chipSelections, or as just the price through amountSelections.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.di5.EventRelay
import app.productlist.model.ProductChip
import app.shop.adapters.BaseGiftHolder
import app.shop.adapters.EmptyHolder
import app.shop.adapters.GiftCardPriceHolder
import colors.IdItemDiffCallback
import com.allelin.shoppersdrugmart.R
import io.reactivex.Observable

class PriceChipsAdapter : ListAdapter<ProductChip, BaseGiftHolder>(IdItemDiffCallback()) {

    private val chipSelectionRelay: EventRelay<ProductChip.GiftCardPriceChips> = EventRelay()
    /**
     * The relay is private, so only the chip holders created below can emit, and subscribers get
     * the whole chip object.
     */
    val chipSelections: Observable<ProductChip.GiftCardPriceChips> = chipSelectionRelay.observable

    /** The chosen chip's amount. */
    val amountSelections: Observable<Int> get() = chipSelections.map { it.giftCardPrice }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).chipType
    }

    override fun onBindViewHolder(holderInformation: BaseGiftHolder, position: Int) {
        holderInformation.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseGiftHolder {
        return when (viewType) {
            0 -> {
                GiftCardPriceHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_gift_card_price_chips, parent, false)) {
                    chipSelectionRelay.relay.accept(it)
                }
            }
            1 -> {
                // Spacer rows get no click callback, so they never emit.
                EmptyHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_price_chips_space, parent, false))
            }
            else -> throw IllegalArgumentException("Invalid viewType for position")
        }
    }
}

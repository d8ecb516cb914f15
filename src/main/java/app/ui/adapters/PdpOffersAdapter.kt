/*
 * Shows product-page offers as a title row followed by offer rows, and lets ListAdapter diff them
 * through PDPOffersDiffCallback. getItemViewType maps each item's subtype to 0 or 1,
 * onCreateViewHolder builds the matching holder, and taps on offer rows are pushed into
 * offerClicks.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.shop.adapters.BaseOffersHolder
import app.shop.adapters.PdpOffersHeaderViewHolder
import app.shop.adapters.PdpOffersItemViewHolder
import app.ui.binding.PdpOffersItemBinding
import com.allelin.shoppersdrugmart.databinding.PdpOffersTitleViewBinding
import colors.PDPOffersDiffCallback
import com.allelin.shoppersdrugmart.shop.model.view.PDPOffers
import io.reactivex.subjects.PublishSubject

class PdpOffersAdapter : ListAdapter<PDPOffers, RecyclerView.ViewHolder>(PDPOffersDiffCallback()) {
    /**
     * A PublishSubject keeps no past values, so only subscribers present at the moment of the tap
     * receive it.
     */
    val offerClicks: PublishSubject<PDPOffers.PdpOffersItem> = PublishSubject.create()

    /**
     * Any PDPOffers that is neither a title nor an offer item throws here, before a holder is
     * built.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is PDPOffers.OffersTitle -> 0
            is PDPOffers.PdpOffersItem -> 1
            else -> throw IllegalAccessException("Invalid viewType for position")
        }

    /**
     * Both holders must extend BaseOffersHolder for this cast to pass.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseOffersHolder).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> PdpOffersHeaderViewHolder(
                PdpOffersTitleViewBinding.inflate(layoutInflater, parent, false)
            )
            1 ->
                PdpOffersItemViewHolder(
                    PdpOffersItemBinding.inflate(layoutInflater, parent, false)
                ) { offersItem -> offerClicks.onNext(offersItem) }
            else -> throw IllegalAccessException("Invalid viewType for position")
        }
    }
}

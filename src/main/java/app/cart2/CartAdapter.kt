package app.cart2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.cart.ui.BaseItemHolder
import app.cart.ui.CartItemViewHolder
import app.cart.ui.CartSectionViewHolder
import app.cart.ui.EmptyItemHolder
import app.cart.ui.TextViewHolder
import app.ui.binding.BiometricSignInLayoutBinding
import app.ui.binding.CartItemBinding
import app.ui.binding.CartSectionBinding
import com.allelin.shoppersdrugmart.cart.model.Product
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The rows of the cart and of checkout's review step, one holder a [CartRowItem.type]. Row holders
 * report taps through the signal classes beside this one (ActionEmitterOne, ClearSignal,
 * LoadSignal, RefreshSignal, ResetSignal, ProductClickListener, ...), which push into the subjects
 * below; the screens read them as the streams.
 */
class CartAdapter : ListAdapter<CartRowItem, BaseItemHolder>(ProductDiffCallback()) {

    val actionSubject: PublishSubject<FreeSampleAction> = PublishSubject.create()
    val unitSubject: PublishSubject<Unit> = PublishSubject.create()
    val secondaryUnitSubject: PublishSubject<Unit> = PublishSubject.create()
    val tertiaryUnitSubject: PublishSubject<Unit> = PublishSubject.create()
    val quaternaryUnitSubject: PublishSubject<Unit> = PublishSubject.create()
    val productSubject: PublishSubject<Product> = PublishSubject.create()

    val itemEvents: Observable<FreeSampleAction> = actionSubject.hide()
    val removeShippingItemClicks: Observable<Unit> = unitSubject.hide()
    val ctaClicks: Observable<Unit> = secondaryUnitSubject.hide()
    val proceedCheckoutClicks: Observable<Unit> = tertiaryUnitSubject.hide()
    val refreshNecessaryClicks: Observable<Unit> = quaternaryUnitSubject.hide()
    val quaternaryUnitStream: Observable<Unit> = refreshNecessaryClicks
    /** No row of this adapter asks the cart for a reload on its own; the stream never emits. */
    val flowEvents: Observable<Unit> = Observable.never()

    override fun getItemViewType(position: Int): Int = getItem(position).type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0, 19 -> CartItemViewHolder(CartItemBinding.inflate(inflater, parent, false))
            // The samples and promo-code rows.
            8, 9 -> CartSectionViewHolder(CartSectionBinding.inflate(inflater, parent, false), ActionEmitterOne(this))
            24 -> TextViewHolder(BiometricSignInLayoutBinding.inflate(inflater, parent, false))
            // Rows without a holder here take no room.
            else -> EmptyItemHolder(View(parent.context))
        }
    }

    override fun onBindViewHolder(holder: BaseItemHolder, position: Int) = holder.bind(getItem(position))
}

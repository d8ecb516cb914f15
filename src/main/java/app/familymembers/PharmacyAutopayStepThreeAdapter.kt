/*
 * Renders a list of ComponentItem rows, picking each row's layout from the item's type field and
 * turning row clicks into RxJava events. getItemViewType returns the item's type,
 * onCreateViewHolder maps that number to a holder with its inflated binding, and onBindViewHolder
 * hands the item to that holder's bind. Selection, primary button and secondary button clicks are
 * pushed into three PublishSubjects, whose hidden Observable forms are offered to subscribers.
 */
package app.familymembers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.obnovex.InstanceDiffCallback
import app.pharmacy.ui.AccountSelectionHolder
import app.pharmacy.ui.AccountViewHolder
import app.pharmacy.ui.BaseDetailViewHolder
import app.pharmacy.ui.DetailViewHolder
import app.pharmacy.ui.MaterialButtonViewHolder
import app.pharmacy.ui.StageProgressHolder
import app.pharmacy.ui.TextValueHolder
import app.pharmacy.ui.AutoPaySubheaderViewHolder
import app.ui.binding.GenericHolderBinding
import com.allelin.shoppersdrugmart.databinding.ViewHolderPharmacyAutopayStepThreeAccountBinding
import com.allelin.shoppersdrugmart.databinding.ViewHolderPharmacyAutopayStepThreeCtaBinding
import com.allelin.shoppersdrugmart.databinding.ViewHolderPharmacyAutopayStepThreeDividerBinding
import com.allelin.shoppersdrugmart.databinding.ViewHolderPharmacyAutopayStepThreeHeaderBinding
import com.allelin.shoppersdrugmart.databinding.ViewHolderPharmacyAutopayStepThreeSecondaryCtaBinding
import com.allelin.shoppersdrugmart.databinding.ViewHolderPharmacyAutopayStepThreeStageProgressBinding
import com.allelin.shoppersdrugmart.databinding.ViewHolderPharmacyAutopayStepThreeStoreBinding
import com.allelin.shoppersdrugmart.databinding.ViewHolderPharmacyAutopayStepThreeSubheaderBinding
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import pharmacy.autopay.ComponentItem

class PharmacyAutopayStepThreeAdapter :
    ListAdapter<ComponentItem, BaseDetailViewHolder>(InstanceDiffCallback) {

    /**
     * The type 3 holder's click lambda feeds this subject, and the type 4 holder is given it
     * through StringOnNextCallback. A PublishSubject delivers only events emitted after a
     * subscriber attaches, so taps made before anyone subscribes are not replayed.
     */
    val selectionSubject: PublishSubject<String> = PublishSubject.create()

    val ctaClickSubject: PublishSubject<Unit> = PublishSubject.create()

    val secondaryCtaClickSubject: PublishSubject<Unit> = PublishSubject.create()

    /**
     * hide() wraps the subject so subscribers of these Observables cannot cast back and push
     * events through them.
     */
    val selectionObservable: Observable<String> = selectionSubject.hide()

    val ctaObservable: Observable<Unit> = ctaClickSubject.hide()

    val secondaryCtaObservable: Observable<Unit> = secondaryCtaClickSubject.hide()

    /**
     * The item's type alone decides the layout, so it must be one of 0 to 7 or onCreateViewHolder
     * throws IllegalArgumentException.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    override fun onBindViewHolder(holder: BaseDetailViewHolder, position: Int) {
        // Binding is left entirely to the holder, so each holder must accept whatever
        // ComponentItem carries its type.
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDetailViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 ->
                StageProgressHolder(
                    binding = ViewHolderPharmacyAutopayStepThreeStageProgressBinding.inflate(inflater, parent, false)
                )

            1 -> TextValueHolder(
                ViewHolderPharmacyAutopayStepThreeHeaderBinding.inflate(inflater, parent, false).let { GenericHolderBinding(1, it.root, it.headerText) }
            )

            2 -> AutoPaySubheaderViewHolder(
                binding = ViewHolderPharmacyAutopayStepThreeSubheaderBinding.inflate(inflater, parent, false)
            )

            // On a tap, this emits the id of the object the holder passes to onClick.
            3 -> AccountSelectionHolder(
                binding = ViewHolderPharmacyAutopayStepThreeStoreBinding.inflate(inflater, parent, false),
                onClick = { selectionSubject.onNext(it.id) }
            )

            4 -> AccountViewHolder(
                viewBinding = ViewHolderPharmacyAutopayStepThreeAccountBinding.inflate(inflater, parent, false),
                onAccountClick = StringOnNextCallback(selectionSubject)
            )

            // Types 5 and 7 both use MaterialButtonViewHolder with different layouts, and only the
            // subject each one feeds tells primary clicks from secondary ones.
            5 -> MaterialButtonViewHolder(
                binding = ViewHolderPharmacyAutopayStepThreeCtaBinding.inflate(inflater, parent, false),
                clickEvents = ctaClickSubject::onNext
            )

            // The divider row is a plain DetailViewHolder over the inflated root, with no click
            // wiring.
            6 -> DetailViewHolder(ViewHolderPharmacyAutopayStepThreeDividerBinding.inflate(inflater, parent, false).root)

            7 -> MaterialButtonViewHolder(
                binding = ViewHolderPharmacyAutopayStepThreeSecondaryCtaBinding.inflate(inflater, parent, false),
                clickEvents = secondaryCtaClickSubject::onNext
            )

            else -> throw IllegalArgumentException("Unknown ViewType $viewType")
        }
    }
}

/*
 * Drives the account selection list: a diffing list adapter picks a view holder for each item from
 * the item's own viewType number and binds it by handing that holder the item. Own account, cared
 * account and add-cared-person rows each get a function wrapper around one shared PublishSubject,
 * so their clicks come out as PharmacyListItem emissions on events.
 */
package app.familymembers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.pharmacy.ui.BaseSelectableViewHolder
import app.pharmacy.ui.CaredAccountViewHolder
import app.pharmacy.ui.DefaultClickableItemViewHolder
import app.pharmacy.ui.LabelViewHolder
import app.pharmacy.ui.OwnAccountViewHolder
import app.pharmacy.ui.RequestRefillTitleViewHolder
import app.pharmacy.ui.SelectableItemViewHolder
import app.ui.binding.FamilyMemberItemBinding
import app.ui.binding.LabelStateBinding
import app.ui.binding.ListItemAddCaredPersonBinding
import app.ui.binding.RequestRefillTitleBinding
import app.ui.binding.SpacerSmallBinding
import app.obnovex.EntryDiffCallback
import com.allelin.shoppersdrugmart.R
import io.reactivex.subjects.PublishSubject
import pharmacy.autopay.PharmacyListItem

class AccountSelectionAdapter: ListAdapter<PharmacyListItem, BaseSelectableViewHolder>(EntryDiffCallback()){

     /**
      * Own account, cared account and add-cared-person holders all push their items into this one
      * subject.
      */
     val eventSubject = PublishSubject.create<PharmacyListItem>()
     /**
      * Read-only view of the subject, so subscribers can observe clicks but cannot emit.
      */
     val events = eventSubject.hide()

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): BaseSelectableViewHolder {
        val inflater = LayoutInflater.from(group.context)
        // These numbers must match PharmacyListItem.viewType values; any other value throws here,
        // when the holder is created.
        return when (viewType) {

            0 -> {
                val layout = inflater.inflate(R.layout.list_item_account_selection_title, group, false)
                LabelViewHolder(LabelStateBinding.bind(layout))
            }
            1 -> {
                RequestRefillTitleViewHolder(RequestRefillTitleBinding.bind( inflater.inflate(R.layout.list_item_account_selection_subtitle, group, false)))
            }
            2 -> {
                // Type 2 inflates the small spacer layout and wraps its root in a
                // SelectableItemViewHolder.
                SelectableItemViewHolder(SpacerSmallBinding.inflate(LayoutInflater.from(group.context), group, false).root)
            }
            3 -> {
                OwnAccountViewHolder(FamilyMemberItemBinding.inflate(inflater, group, false), EventNextConsumer(eventSubject))
            }
            4 -> {
                CaredAccountViewHolder(FamilyMemberItemBinding.inflate(inflater, group, false), SlotNextConsumer(eventSubject))
            }
            5 -> {
                val binding = ListItemAddCaredPersonBinding.inflate(inflater, group, false)
                DefaultClickableItemViewHolder(binding.root, EventForwarder(eventSubject))
            }
            else -> throw IllegalArgumentException("Invalid viewType for position")
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    override fun onBindViewHolder(holderInformation: BaseSelectableViewHolder, position: Int) {
        // Each holder maps the item onto its own views; the adapter adds nothing per position.
        holderInformation.bind(getItem(position))
    }
}

/*
 * Lists HomeItem rows, picks each row's layout and holder from the item's itemType, and diffs
 * updates with FieldDiffCallback. The step holder forwards each StepTwoOption it reports to
 * selectionSubject, and the button holder forwards clicks to clickSubject. Both subjects are
 * exposed as read-only streams.
 */
package app.familymembers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.obnovex.FieldDiffCallback
import app.pharmacy.ui.BaseLinkViewHolder
import app.pharmacy.ui.LinkAltViewHolder
import app.pharmacy.ui.LinkViewHolder
import app.pharmacy.ui.VerificationStepViewHolder
import app.pharmacy.ui.VerifyButtonViewHolder
import app.ui.binding.FamilyMemberTitleItemBinding
import app.ui.binding.VerificationDividerBinding
import app.ui.binding.VerificationStepThreeBinding
import app.ui.binding.VerifyIdentityBinding
import pharmacy.autopay.HomeItem
import pharmacy.autopay.StepTwoOption

class VerificationAdapter: ListAdapter<HomeItem, RecyclerView.ViewHolder> (FieldDiffCallback()) {
    /**
     * Both subjects are public vals, so code holding the adapter can also emit into them directly;
     * the hidden streams below offer listening only.
     */
    val selectionSubject = io.reactivex.subjects.PublishSubject.create<StepTwoOption>()
    val clickSubject = io.reactivex.subjects.PublishSubject.create<Unit>()

    val selectionEvents = selectionSubject.hide()
    val clickEvents = clickSubject.hide()

    override fun getItemViewType(position: Int): Int {
        // Only 0 to 3 are handled in onCreateViewHolder; any other itemType makes it throw
        // IllegalArgumentException.
        return getItem(position).itemType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        with(LayoutInflater.from(parent.context)) {
            when (viewType) {
                0 -> {
                    val binding = VerificationStepThreeBinding.inflateVerificationStepThree(this, parent)
                    // Passing the method reference means every option the holder reports is
                    // emitted to selectionEvents subscribers.
                    VerificationStepViewHolder(binding, selectionSubject::onNext)
                }
                1 -> {
                    // run gives the block access to the binding's root, and the holder built from
                    // it is the block's result.
                    VerificationDividerBinding.inflate(this, parent, false).run {
                        LinkViewHolder(root)
                    }
                }
                2 -> {
                    val binding = VerifyIdentityBinding.inflate(this, parent)
                    VerifyButtonViewHolder(binding, clickSubject::onNext)
                }
                3 -> {
                    val binding = FamilyMemberTitleItemBinding.inflate(this, parent)
                    LinkAltViewHolder(binding.root)
                }
                else -> {
                    throw IllegalArgumentException("Invalid viewType for position")
                }
            }
        }

    /**
     * The cast assumes every holder created above extends BaseLinkViewHolder; one that did not
     * would throw ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseLinkViewHolder).bind(getItem(position))
    }

}

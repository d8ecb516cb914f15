/*
 * Displays a list of InfoItem rows, each drawn with one of five row layouts chosen by the item's
 * itemType. RecyclerView asks getItemViewType for a row's type, onCreateViewHolder inflates the
 * matching layout and wraps it in a holder, and onBindViewHolder hands the item to that holder's
 * bind. ListAdapter diffs each submitted list with GroupDiffCallback to work out which rows
 * changed.
 */
package app.familymembers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.obnovex.GroupDiffCallback
import app.pharmacy.ui.BaseItemViewHolder
import app.pharmacy.ui.PrimaryItemViewHolder
import app.pharmacy.ui.SecondaryItemViewHolder
import app.pharmacy.ui.TertiaryItemViewHolder
import app.pharmacy.ui.TitleViewHolder
import app.pharmacy.ui.PaymentInfoDescriptionViewHolder
import app.ui.binding.FamilyMemberContentHowItWorksStepsBinding
import app.ui.binding.FamilyMemberContentHowItWorksVerifyIdentityBinding
import app.ui.binding.PaymentInfoItemBinding
import app.ui.binding.TitledLayoutBinding
import com.allelin.shoppersdrugmart.R
import pharmacy.autopay.InfoItem

class FamilyMembersAdapter : ListAdapter<InfoItem, RecyclerView.ViewHolder>(
    GroupDiffCallback()
) {
    /**
     * The item's itemType is used directly as the view type, so it must be one of the values 0 to
     * 4 that onCreateViewHolder handles.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).itemType

    /**
     * The cast requires every created holder to be a BaseItemViewHolder; any other holder fails
     * here with a ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseItemViewHolder).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                val view = inflater.inflate(R.layout.list_item_family_members_how_it_works_image, parent, false)
                    ?: throw NullPointerException("rootView")
                // The image layout's root must be a ConstraintLayout, because the inflated view is
                // cast to one.
                SecondaryItemViewHolder(view as ConstraintLayout)
            }

            1 -> {
                inflater.inflate(R.layout.list_item_family_members_how_it_works_title, parent, false).let {
                    TitledLayoutBinding.bind(it).run {
                        // return@onCreateViewHolder leaves the whole method from inside let and
                        // run, handing back the holder built on the binding.
                        return@onCreateViewHolder TitleViewHolder(this)
                    }
                }
            }

            2 -> {
                inflater.inflate(R.layout.list_item_family_members_how_it_works_description, parent, false).let {
                    PaymentInfoItemBinding.bind(it).run {
                        return@onCreateViewHolder PaymentInfoDescriptionViewHolder(this)
                    }
                }
            }

            // The holder gets the binding's root, the inflated row itself.
            3 -> {
                inflater.inflate(R.layout.list_item_family_members_how_it_works_steps, parent, false).let {
                    FamilyMemberContentHowItWorksStepsBinding.bind(it).run {
                        return@onCreateViewHolder TertiaryItemViewHolder(root)
                    }
                }
            }

            4 -> {
                inflater.inflate(R.layout.list_item_family_members_how_it_works_verify_identity, parent, false).let {
                    FamilyMemberContentHowItWorksVerifyIdentityBinding.bind(it).run {
                        return@onCreateViewHolder PrimaryItemViewHolder(root)
                    }
                }
            }
            else -> throw IllegalArgumentException("Invalid viewType for position")
        }
    }
}

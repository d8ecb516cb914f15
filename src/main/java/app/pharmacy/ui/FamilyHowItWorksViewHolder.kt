/*
 * Shows the fixed how-it-works card for family members. Bind ignores the item because the card's
 * title and click handler are set once in init, and a tap on the card calls onNext with Unit.
 */
package app.pharmacy.ui

import com.allelin.shoppersdrugmart.databinding.ListItemAboutFamilyMembersBinding
import app.ui.helpers.formatItemText
import com.google.android.material.card.MaterialCardView
import com.allelin.shoppersdrugmart.R
import pharmacy.autopay.FamilyMemberItem

class FamilyHowItWorksViewHolder(
    binding: ListItemAboutFamilyMembersBinding,
    val onNext: (Unit) -> Unit
) : BaseBannerViewHolder(binding.root) {

    override fun bind(item: FamilyMemberItem) = Unit

    init {
        with(binding.includedCard) {
            titleText.setText(formatItemText(R.string.family_members_how_it_works_cta))
            (root as MaterialCardView).setOnClickListener {
                onNext(Unit)
            }
        }
    }
}

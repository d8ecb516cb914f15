package app.familymembers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.obnovex.KeyDiffCallback
import app.pharmacy.ui.ActionButtonHolder
import app.pharmacy.ui.BannerViewHolder
import app.pharmacy.ui.BaseBannerViewHolder
import app.pharmacy.ui.ButtonViewHolder
import app.pharmacy.ui.FamilyHowItWorksViewHolder
import app.pharmacy.ui.FamilyMemberViewHolder
import app.pharmacy.ui.InviteHeaderViewHolder
import app.pharmacy.ui.PromoBannerViewHolder
import app.pharmacy.ui.SubscriptionHolder
import com.allelin.shoppersdrugmart.databinding.ListItemAboutFamilyMembersBinding
import com.allelin.shoppersdrugmart.databinding.ListItemFamilyMemberAccountsAddFamilyMemberBinding
import com.allelin.shoppersdrugmart.databinding.ListItemFamilyMemberAccountsBinding
import com.allelin.shoppersdrugmart.databinding.ListItemFamilyMemberAccountsEmptyStateBinding
import com.allelin.shoppersdrugmart.databinding.ListItemFamilyMemberAccountsTitleBinding
import com.allelin.shoppersdrugmart.databinding.ListItemFamilyMemberInvitesBinding
import com.allelin.shoppersdrugmart.databinding.ListItemFamilyMemberInvitesCountBinding
import com.allelin.shoppersdrugmart.databinding.ListItemFamilyMemberInvitesDividerBinding
import io.reactivex.Observable
import pharmacy.autopay.FamilyMemberItem

class FamilyMemberAccountsAdapter :
    ListAdapter<FamilyMemberItem, RecyclerView.ViewHolder>(KeyDiffCallback()) {

    /**
     * Holders push into each first field through onNext. Its paired stream field is built from
     * that same source.
     */
    val aboutClicks = io.reactivex.subjects.PublishSubject.create<Unit>()
    val aboutClicksStream: Observable<Unit> = aboutClicks.hide()
    val addMemberClicks = io.reactivex.subjects.PublishSubject.create<Unit>()
    val addMemberClicksStream: Observable<Unit> = addMemberClicks.hide()
    val accountSelections = io.reactivex.subjects.PublishSubject.create<FamilyMemberItem.MemberItem>()
    val accountSelectionsStream: Observable<FamilyMemberItem.MemberItem> = accountSelections.hide()
    val settingsSelections = io.reactivex.subjects.PublishSubject.create<FamilyMemberItem.MemberItem>()
    val settingsSelectionsStream: Observable<FamilyMemberItem.MemberItem> = settingsSelections.hide()
    val nameClicks = io.reactivex.subjects.PublishSubject.create<String>()
    val nameClicksStream: Observable<String> = nameClicks.hide()
    val inviteClicks = io.reactivex.subjects.PublishSubject.create<Unit>()
    val inviteClicksStream: Observable<Unit> = inviteClicks.hide()

    /**
     * The view type comes from each item. onCreateViewHolder needs a branch for every value an
     * item can report, or it throws.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    /**
     * The cast requires every holder built in onCreateViewHolder to be a BaseBannerViewHolder. Any
     * other holder throws ClassCastException at bind time.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseBannerViewHolder).bind(getItem(position))
    }

    /**
     * View types 0 through 7 are handled. Any other value throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LayoutInflater.from(parent.context)
        // View types are the item's viewType values.
        return when (viewType) {
            // Types 0 and 7 pass only the inflated root view, with no click handler.
            0 -> BannerViewHolder(
                ListItemFamilyMemberAccountsTitleBinding.inflate(binding, parent, false).root
            )
            // The empty state here and the add-member button (type 6) both feed addMemberClicks,
            // so subscribers can't tell which was tapped.
            1 -> ButtonViewHolder(
                ListItemFamilyMemberAccountsEmptyStateBinding.inflate(binding, parent, false),
                addMemberClicks::onNext
            )
            // Name taps, account selections and settings selections each go to their own source.
            2 -> SubscriptionHolder(
                ListItemFamilyMemberAccountsBinding.inflate(binding, parent, false),
                nameClicks::onNext,
                accountSelections::onNext,
                settingsSelections::onNext,
            )
            3 -> InviteHeaderViewHolder(
                ListItemFamilyMemberInvitesCountBinding.inflate(binding, parent, false)
            )
            4 -> FamilyMemberViewHolder(
                ListItemFamilyMemberInvitesBinding.inflate(binding, parent, false),
                inviteClicks::onNext
            )
            5 -> FamilyHowItWorksViewHolder(
                ListItemAboutFamilyMembersBinding.inflate(binding, parent, false),
                aboutClicks::onNext,
            )
            6 -> ActionButtonHolder(
                ListItemFamilyMemberAccountsAddFamilyMemberBinding.inflate(binding, parent, false),
                addMemberClicks::onNext
            )
            7 -> PromoBannerViewHolder(
                ListItemFamilyMemberInvitesDividerBinding.inflate(binding, parent, false).root
            )
            else -> throw IllegalArgumentException("Invalid viewType for position")
        }
    }
}

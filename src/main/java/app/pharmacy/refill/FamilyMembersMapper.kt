/*
 * Turns a DrxUser's cared persons into the ordered rows of a family members screen, with pending
 * invites above linked members. It splits the persons by status. Invite rows take their title and
 * button text from the view model's stringResolver. The parts are then joined in a fixed order:
 * invite count, invites, divider, title, members or empty state, about.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.R
import account.menu.DrxUser
import pharmacy.autopay.FamilyMemberItem
import pharmacy.model.CareMemberStatus

class FamilyMembersMapper(private val viewModel: FamilyMemberViewModel) : ((DrxUser) -> List<FamilyMemberItem>) {
    override fun invoke(user: DrxUser): List<FamilyMemberItem> {
        // Only these two caregiver pending statuses count as invites; a status outside these two
        // and the three linked ones puts the person in neither list, so it gets no row.
        val familyInvites = user.caredPersons?.filter {
            it.status == CareMemberStatus.EMAIL_PENDING_ACCEPTANCE_CAREGIVER ||
                    it.status == CareMemberStatus.INSTORE_PENDING_REGISTRATION_CAREGIVER }

        val familyMembers = user.caredPersons?.filter {
            it.status == CareMemberStatus.INSTORE_LINKED ||
                    it.status == CareMemberStatus.WEB_LINKED ||
                    it.status == CareMemberStatus.EMAIL_LINKED }

        val familiesItems = familyInvites?.map {
            val familyInvitesData: Pair<String, String> =
                if (it.status == CareMemberStatus.EMAIL_PENDING_ACCEPTANCE_CAREGIVER) {
                    viewModel.stringResolver(R.string.family_members_pending_name_title) to
                            viewModel.stringResolver(R.string.family_members_pending_accept_cta)
                } else {
                    viewModel.stringResolver(R.string.family_members_pending_complete_name_title) to
                            viewModel.stringResolver(R.string.family_members_pending_complete_cta)
                }
            // The row id joins a fixed prefix with careMemberId, so invite ids stay distinct only
            // while careMemberId values do.
            FamilyMemberItem.InviteItem("com.allelin.shoppersdrugmart.pharmacy.viewmodel.INVITES_VIEW_TYPE" + it.careMemberId,
                it.firstName,
                it.lastName,
                familyInvitesData.second,
                familyInvitesData.first)
        }

        // The count row holds the invite total as text, for example "2" for two pending persons;
        // with no invites the row is left out.
        val familyInvitesCountPart = if (!familiesItems.isNullOrEmpty()) {
            listOf(FamilyMemberItem.InvitesCountItem(familiesItems.size.toString()))
        } else emptyList()

        val familyInvitesItemsPart = familiesItems ?: emptyList()

        val dividerPart = if (!familyInvites.isNullOrEmpty()) listOf(FamilyMemberItem.DividerItem()) else emptyList()

        val familyMembersItems = familyMembers?.map {
            FamilyMemberItem.MemberItem(
                "com.allelin.shoppersdrugmart.pharmacy.viewmodel.FAMILY_MEMBERS_VIEW_TYPE" + it.careMemberId,
                it.firstName,
                it.lastName,
                it.careMemberId
            )
        }

        // Linked members are followed by an add-member row, and with none an empty state takes
        // their place; for example, invites but no members give count, invites, divider, title,
        // empty state, about.
        val familyMemberItemsPart = if (!familyMembersItems.isNullOrEmpty()) {
            familyMembersItems + FamilyMemberItem.AddMemberItem()
        } else listOf(FamilyMemberItem.EmptyStateItem())

        // A non-null empty caredPersons falls through to the else branch, which also yields title,
        // empty state and about, the same rows as null.
        return if (user.caredPersons == null) {
            listOf(FamilyMemberItem.TitleItem(),
                FamilyMemberItem.EmptyStateItem(),
                FamilyMemberItem.AboutItem())
        } else {
            familyInvitesCountPart +
                    familyInvitesItemsPart +
                    dividerPart +
                    listOf(FamilyMemberItem.TitleItem()) +
                    familyMemberItemsPart +
                    listOf(FamilyMemberItem.AboutItem())
        }
    }
}

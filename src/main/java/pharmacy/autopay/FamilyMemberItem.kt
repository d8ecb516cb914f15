/*
 * Models each kind of row in the family member list as a subclass that passes a fixed viewType and
 * an itemId to the sealed base. Member and invite rows take their id from the caller, while the
 * other rows use a fixed string, so any two instances of such a row compare equal. Each subclass
 * copies its id into key and bases equals and hashCode on key plus its own fields.
 */
package pharmacy.autopay

// Rows of the family member accounts list; viewType selects the row layout.
sealed class FamilyMemberItem(open val itemId: String, val viewType: Int) {

    /**
     * Row type 2 for a linked member account; two rows are equal only when id, both names and
     * careMemberId all match, so a changed name yields a row unequal to its earlier value.
     */
    class MemberItem(
        id: String,
        familyMemberFirstName: String,
        familyMemberLastName: String,
        careMemberId: String
    ) : FamilyMemberItem(id, 2) {
        /**
         * Mirrors the constructor id, which the base also holds as itemId; equals and hashCode
         * read this copy rather than itemId.
         */
        val key = id
        val memberFirstName = familyMemberFirstName
        val memberLastName = familyMemberLastName
        val careMemberId = careMemberId

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The type check comes first, so a row of any other subclass is never equal even
            // before fields are compared.
            if (other !is MemberItem) return false
            if (key != other.key) return false
            if (memberFirstName != other.memberFirstName) return false
            if (memberLastName != other.memberLastName) return false
            if (careMemberId != other.careMemberId) return false

            return true
        }

        /**
         * Folds each field in with multiplier 31, in the same order equals checks them; with field
         * hashes k, f, l and c the result is ((k*31+f)*31+l)*31+c, wrapping on Int overflow.
         */
        override fun hashCode(): Int {
            var result = key.hashCode()
            result = 31 * result + memberFirstName.hashCode()
            result = 31 * result + memberLastName.hashCode()
            result = 31 * result + careMemberId.hashCode()
            return result
        }

        override fun toString(): String {
            return "FamilyMemberAccounts(id=$key, familyMemberFirstName=$memberFirstName, familyMemberLastName=$memberLastName, careMemberId=$careMemberId)"
        }
    }

    /**
     * Row type 4 for an invitation; both the raw inviteStatus and its display text take part in
     * equality, so a change in either makes the row unequal to its old value.
     */
    class InviteItem(
        id: String,
        familyMemberFirstName: String,
        familyMemberLastName: String,
        inviteStatus: String,
        inviteStatusText: String
    ) : FamilyMemberItem(id, 4) {
        val key = id
        val memberFirstName = familyMemberFirstName
        val memberLastName = familyMemberLastName
        val inviteStatus = inviteStatus
        val inviteStatusText = inviteStatusText

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InviteItem) return false
            if (key != other.key) return false
            if (memberFirstName != other.memberFirstName) return false
            if (memberLastName != other.memberLastName) return false
            if (inviteStatus != other.inviteStatus) return false
            if (inviteStatusText != other.inviteStatusText) return false

            return true
        }

        /**
         * Same 31-multiplier fold as MemberItem, over all five fields in equals order, so equal
         * invites always hash alike.
         */
        override fun hashCode(): Int {
            var result = key.hashCode()
            result = 31 * result + memberFirstName.hashCode()
            result = 31 * result + memberLastName.hashCode()
            result = 31 * result + inviteStatus.hashCode()
            result = 31 * result + inviteStatusText.hashCode()
            return result
        }

        override fun toString(): String {
            return "FamilyMemberInvites(id=$key, familyMemberFirstName=$memberFirstName, familyMemberLastName=$memberLastName, inviteStatus=$inviteStatus, inviteStatusText=$inviteStatusText)"
        }
    }

    /**
     * Row type 3 holding the invite count as a string; every instance shares one fixed id, so only
     * invitesCount can make two of them differ.
     */
    class InvitesCountItem(invitesCount: String) : FamilyMemberItem(
        "com.allelin.shoppersdrugmart.pharmacy.viewmodel.INVITES_COUNT_VIEW_TYPE",
        3
    ) {
        /**
         * Must stay identical to the id passed to the base above; equals compares this literal,
         * which is the same for every instance.
         */
        val key = "com.allelin.shoppersdrugmart.pharmacy.viewmodel.INVITES_COUNT_VIEW_TYPE"
        val invitesCount = invitesCount

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InvitesCountItem) return false
            if (key != other.key) return false
            if (invitesCount != other.invitesCount) return false

            return true
        }

        override fun hashCode(): Int {
            var result = key.hashCode()
            result = 31 * result + invitesCount.hashCode()
            return result
        }

        override fun toString(): String {
            return "FamilyMemberInvitesCount(id=$key, invitesCount=$invitesCount)"
        }
    }

    /**
     * Row type 0; it carries no data, so all TitleItem instances are equal and share one hash.
     */
    class TitleItem : FamilyMemberItem(
        "com.allelin.shoppersdrugmart.pharmacy.viewmodel.TITLE_VIEW_TYPE",
        0
    ) {
        val key = "com.allelin.shoppersdrugmart.pharmacy.viewmodel.TITLE_VIEW_TYPE"

        /**
         * The key check always passes once the type matches, because every TitleItem carries the
         * same literal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TitleItem) return false
            if (key != other.key) return false

            return true
        }

        override fun hashCode(): Int {
            return key.hashCode()
        }

        override fun toString(): String {
            return "FamilyMemberAccountsTitle(id=$key)"
        }

    }


    /**
     * Row type 1, data-free like TitleItem; equality reduces to the type check since key is
     * constant.
     */
    class EmptyStateItem : FamilyMemberItem(
        "com.allelin.shoppersdrugmart.pharmacy.viewmodel.EMPTY_STATE_VIEW_TYPE",
        1
    ) {
        val key = "com.allelin.shoppersdrugmart.pharmacy.viewmodel.EMPTY_STATE_VIEW_TYPE"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EmptyStateItem) return false
            if (key != other.key) return false

            return true
        }

        override fun hashCode(): Int {
            return key.hashCode()
        }

        override fun toString(): String {
            return "FamilyMemberAccountsEmptyState(id=$key)"
        }

    }

    /**
     * Row type 5, with the same constant-key equality as the other data-free rows.
     */
    class AboutItem : FamilyMemberItem(
        "com.allelin.shoppersdrugmart.pharmacy.viewmodel.ABOUT_FAMILY_MEMBER_VIEW_TYPE",
        5
    ) {
        val key = "com.allelin.shoppersdrugmart.pharmacy.viewmodel.ABOUT_FAMILY_MEMBER_VIEW_TYPE"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AboutItem) return false
            if (key != other.key) return false

            return true
        }

        override fun hashCode(): Int {
            return key.hashCode()
        }

        override fun toString(): String {
            return "AboutFamilyMembers(id=$key)"
        }
    }

    /**
     * Row type 6, equal to any other AddMemberItem.
     */
    class AddMemberItem : FamilyMemberItem(
        "com.allelin.shoppersdrugmart.pharmacy.viewmodel.ADD_FAMILY_MEMBER_VIEW_TYPE",
        6
    ) {
        val key = "com.allelin.shoppersdrugmart.pharmacy.viewmodel.ADD_FAMILY_MEMBER_VIEW_TYPE"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AddMemberItem) return false
            if (key != other.key) return false

            return true
        }

        override fun hashCode(): Int {
            return key.hashCode()
        }

        override fun toString(): String {
            return "FamilyMemberAccountsAddFamilyMember(id=$key)"
        }
    }

    /**
     * Row type 7, the highest viewType used here; equal to any other DividerItem.
     */
    class DividerItem : FamilyMemberItem(
        "com.allelin.shoppersdrugmart.pharmacy.viewmodel.DIVIDER_VIEW_TYPE",
        7
    ) {
        val key = "com.allelin.shoppersdrugmart.pharmacy.viewmodel.DIVIDER_VIEW_TYPE"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DividerItem) return false
            if (key != other.key) return false

            return true
        }

        override fun hashCode(): Int {
            return key.hashCode()
        }

        override fun toString(): String {
            return "FamilyMemberInvitesDivider(id=$key)"
        }
    }

}

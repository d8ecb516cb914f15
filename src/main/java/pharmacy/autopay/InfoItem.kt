/*
 * Describes the rows of another list as a sealed hierarchy, with each subclass fixing an itemType
 * code from 0 to 4 and exposing an id. Image, FamilyMemberSteps and VerifyIdentity default to
 * constant ids, while Title and Description must be given ids along with their text.
 */
package pharmacy.autopay

sealed class InfoItem(open val id: String, val itemType: Int) {
    data class Image(
        override val id: String = IMAGE_ID
    ) : InfoItem(id = id, itemType = IMAGE)

    data class Title(
        override val id: String,
        val title: String
    ) : InfoItem(id = id, itemType = TITLE)

    data class Description(
        override val id: String,
        val description: String
    ) : InfoItem(id = id, itemType = DESCRIPTION)

    data class FamilyMemberSteps(
        override val id: String = FAMILY_MEMBER_STEPS_ID
    ) : InfoItem(id = id, itemType = FAMILY_MEMBER_STEPS)

    data class VerifyIdentity(
        override val id: String = VERIFY_IDENTITY_ID
    ) : InfoItem(id = id, itemType = VERIFY_IDENTITY)

    companion object {
        const val IMAGE = 0
        const val TITLE = 1
        const val DESCRIPTION = 2
        const val FAMILY_MEMBER_STEPS = 3
        const val VERIFY_IDENTITY = 4

        /**
         * These default ids are independent of the itemType codes above.
         */
        private const val IMAGE_ID = "0"
        private const val FAMILY_MEMBER_STEPS_ID = "6"
        private const val VERIFY_IDENTITY_ID = "7"

    }
}

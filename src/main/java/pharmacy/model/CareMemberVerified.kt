package pharmacy.model

/** The server accepted a family member's answers. */
object CareMemberVerified

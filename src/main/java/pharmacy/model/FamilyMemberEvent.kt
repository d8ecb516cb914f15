package pharmacy.model

/**
 * Common supertype of the pharmacy flows' events (VerifyResult, RefillState and the outcomes under
 * PharmacyOutcome), so one stream can carry them all and be matched with `is`. It has no members.
 */
abstract class FamilyMemberEvent

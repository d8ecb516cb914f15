package pharmacy.model;

/**
 * Supertype of the Java outcome families (NetworkOutcome, RefillOutcome, PaymentOutcome,
 * ConfirmOutcome, PharmacyFault, PharmacyResult); they travel as FamilyMemberEvent.
 */
public abstract class PharmacyOutcome extends FamilyMemberEvent {
}

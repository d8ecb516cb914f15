package pharmacy.model;

/**
 * The outcome of looking up a prescription to add: found, or already added to the prescriptions.
 */
public abstract class PrescriptionStatus extends PharmacyOutcome {

    public static final class Found extends PrescriptionStatus {
        public static final Found INSTANCE = new Found();
    }

    public static final class AddedToPrescription extends PrescriptionStatus {
        public static final AddedToPrescription INSTANCE = new AddedToPrescription();
    }
}

/*
 * Keeps the PrescriptionDashboardRepository passed to its constructor in a public final field,
 * with no other behaviour.
 */
package address;

public final class PrescriptionDashboardLoader {
    public final PrescriptionDashboardRepository repository;

    public PrescriptionDashboardLoader(PrescriptionDashboardRepository prescriptionDashboardRepository) {
        this.repository = prescriptionDashboardRepository;
    }
}

/*
 * Holds a PrescriptionDashboardRepository given at construction and does nothing else with it.
 */
package address;

public final class PrescriptionDashboardUseCase {
    public final PrescriptionDashboardRepository repository;

    public PrescriptionDashboardUseCase(PrescriptionDashboardRepository prescriptionDashboardRepository) {
        this.repository = prescriptionDashboardRepository;
    }
}

/*
 * Counts prescriptions across all patients whose renew status equals the target status; a failed
 * result counts as zero.
 */
package address

import pharmacy.model.DRxPatient
import pharmacy.model.RenewStatus
import app.model.Result

class ReadyForPickupCounter(private val targetStatus: RenewStatus) :
    (Result<List<DRxPatient>>) -> Int {
    override fun invoke(input: Result<List<DRxPatient>>): Int =
        if (input is Result.Success) {
            var count = 0
            // For example, two patients with 1 and 2 matching prescriptions give 3.
            input.data.forEach { patient ->
                count += patient.prescriptions.count { it.status.renewStatus == targetStatus }
            }
            count
        } else {
            0
        }
}

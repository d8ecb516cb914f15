/*
 * Turns a successful patient list into pickup messages, one for each prescription that is ready
 * for pickup and has a chemical name; a failure gives an empty list.
 */
package address

import pharmacy.model.DRxPatient
import pharmacy.model.RenewStatus
import pharmacy.model.SalientMessage
import app.model.Result

object ReadyForPickupMapper : (Result<List<DRxPatient>>) -> Collection<SalientMessage> {


    override fun invoke(input: Result<List<DRxPatient>>) =
        if (input is Result.Success) {
            // Messages from all patients are flattened into one list in patient order.
            input.data
                .flatMap {
                    it.prescriptions.filter { it.chemicalName != null }
                        .filter { it.status.renewStatus == RenewStatus.READY_FOR_PICKUP }
                        .map {
                            SalientMessage(
                                it.id,
                                it.status.label,
                                it.storeId,
                                it.chemicalName ?: "",
                                it.drugImageRequest
                            )
                        }
                }

        } else {
            emptyList()
        }
}

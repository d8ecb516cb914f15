/*
 * Loads the prescription dashboard for a patient. The request Single, with the member id, store id
 * and analytics, goes to repository.createPatientWithStore, which yields the
 * Result<PrescriptionList>.
 */
package app.pharmacy

import androidx.appcompat.widget.k_2
import app.model.Result
import io.reactivex.Single

/**
 * showAll is fixed per instance, while the renewal flag arrives with each call.
 */
class RenewPrescriptionCall(
  private val repository: UserRepository,
  private val patientId: String,
  private val showAll: Boolean
) : (Triple<String, String, Boolean>) -> Single<Result<PrescriptionList>> {
  override fun invoke(
    prescriptionRequestData:
    Triple<String, String, Boolean>
  ): Single<Result<PrescriptionList>> {
    val memberId = prescriptionRequestData.first
    val storeId = prescriptionRequestData.second
    val isRenewal = prescriptionRequestData.third

    // A renewal asks for API version 2.0, and otherwise null is passed; for example, (m, s, false)
    // sends no version.
    val apiVersion = when (isRenewal) {
      true -> "2.0"
      false -> null
    }

    return repository.createPatientWithStore(
      k_2.A(
        repository.networkService.getPrescriptionDashboard(
          patientId,
          memberId,
          storeId,
          showAll,
          apiVersion
        ),
        repository.repoScheduler
      ),
      memberId,
      storeId,
      repository.analytics.get()
    )
  }
}

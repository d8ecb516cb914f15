/*
 * Requests a care member's prescription history and maps it with PrescriptionHistoryMapper into
 * Result<List<PrescriptionHistoryItem>>.
 */
package app.pharmacy

import androidx.appcompat.widget.k_2
import app.model.Result
import io.reactivex.Single

class PrescriptionHistoryCall(
  private val repository: UserRepository,
  private val patientId: String
) : (Pair<String, String>) -> Single<Result<List<PrescriptionHistoryItem>>> {
  override fun invoke(requestData: Pair<String, String>):
      Single<Result<List<PrescriptionHistoryItem>>> {
    // This value goes in as the second request argument, after the constructor's patientId. It is
    // also passed to the mapper as its patient id, together with the store id.
    val patientIdentifier = requestData.first
    val storeId = requestData.second

    return k_2.A(
      repository.networkService
        .getCareMemberPrescriptionHistory(patientId, patientIdentifier, storeId),
      repository.repoScheduler
    ).map(PrescriptionHistoryMapper(repository, patientIdentifier, storeId))

  }
}

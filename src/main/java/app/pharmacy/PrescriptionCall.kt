/*
 * Fetches payment transactions for a patient and maps the response into
 * Result<List<PaymentTransaction>>.
 */
package app.pharmacy

import androidx.appcompat.widget.k_2
import app.model.Result
import io.reactivex.Single

class PrescriptionCall(
  private val repository: UserRepository,
  private val patientId: String,
) : (Pair<String, String>) -> Single<Result<List<PaymentTransaction>>> {
  override fun invoke(requestData: Pair<String, String>): Single<Result<List<PaymentTransaction>>> {
    val memberId = requestData.first
    val storeId = requestData.second

    // k_2.A is given the request Single and repository.repoScheduler.
    val transactions = k_2.A(
      repository.networkService.getPaymentTransactions(
        patientId,
        memberId,
        storeId
      ),
      repository.repoScheduler
    )
    // The mapper receives the transactions Single itself, along with the repository and the member
    // and store ids.
    return transactions
      .map(PaymentTransactionsMapper(repository, transactions, memberId, storeId))
  }
}

package app.pharmacy.refill

import account.menu.DrxUser
import app.network.ApiResponse
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import io.reactivex.Single
import pharmacy.model.Dispenses

class FetchPrescriptionsByAccount(
    private val refillContext: PrescriptionFilterViewModel
) : (DrxUser) -> Single<List<Dispenses>> {

    override fun invoke(drxUser: DrxUser): Single<List<Dispenses>> {
        val refillUseCase = refillContext.repository
        val credential: DRxAccountType = refillContext.accountType
        // Main accounts read the customer's dispensed prescriptions, family member accounts the
        // care record's (the repository keys the request by the account); a failed read lists none.
        return refillUseCase.getPrescriptionHistory(drxUser, credential)
            .map { (it as? ApiResponse.Success)?.data.orEmpty() }
    }
}

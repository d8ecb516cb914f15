package app.pharmacy.refill

import app.functions.LambdaAdapter
import app.pharmacy.CustomerPairSingleMapper
import app.pharmacy.PrescriptionHistoryCall
import app.session.SessionTokens
import app.bag.mapping.SwitchMapper
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import pharmacy.model.DRxUserStatus

class FetchPrescriptionsByAccount(
    private val refillContext: RefillContext
) : (DRxUserStatus) -> Any {

    override fun invoke(drxUser: DRxUserStatus): Any {
        val refillUseCase = refillContext.repository
        val credential = refillContext.accountType
        // Both branches start from a fresh session token fetch. Main accounts key the request by
        // drxUser.customerId; family member accounts ignore drxUser and use the id held on the
        // credential.
        return when (credential) {
            is DRxAccountType.MainAccount -> {
                val customerId = drxUser.customerId
                SessionTokens.fetch(refillUseCase.session).flatMap(
                    LambdaAdapter(CustomerPairSingleMapper(refillUseCase, customerId), 24)
                )
            }
            is DRxAccountType.FamilyMemberAccount -> {
                val familyMemberId = credential.familyMemberId
                val prescriptionHistory = SessionTokens.fetch(refillUseCase.session).flatMap(
                    SwitchMapper(PrescriptionHistoryCall(refillUseCase, familyMemberId), 17)
                )
                // Only the family member branch reduces the history response to its prescription
                // list.
                prescriptionHistory.map(
                    MapperAdapter(ExtractPrescriptionListMapper, 3)
                )
            }
        }
    }
}

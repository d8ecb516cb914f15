package app.pharmacy.refill

import app.functions.ActionAdapter
import app.functions.ConsumerWrapper
import app.pharmacy.FamilyMemberVerifyLambda
import app.pharmacy.VerifyFamilyMemberResultMapper
import app.session.SessionManager
import pharmacy.model.VerifyFamilyMemberInformationData

class AuthorizedFamilyMemberVerifier(
	private val owner : FamilyMemberAddAccountStepOneViewModel
) : Function1<VerifyFamilyMemberInformationData, Any> {
	/**
	 * The bearer-token stream, built from the repository's network status, feeds
	 * FamilyMemberVerifyLambda for this data; VerifyFamilyMemberResultMapper then shapes each
	 * outcome.
	 */
	override fun invoke(p1 : VerifyFamilyMemberInformationData) : Any =
		(SessionManager.observeBearerToken(owner.storeRepository.userRepository.networkStatus).flatMapSingle(
				ActionAdapter(FamilyMemberVerifyLambda(owner.storeRepository.userRepository, p1), 24)
			)).map(
			ConsumerWrapper(VerifyFamilyMemberResultMapper(), 20)
		)
}

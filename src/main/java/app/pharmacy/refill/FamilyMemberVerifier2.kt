package app.pharmacy.refill

import app.functions.ActionAdapter
import app.functions.ConsumerWrapper
import app.pharmacy.FamilyMemberVerifyLambda
import app.pharmacy.VerifyFamilyMemberResultMapper
import app.session.SessionManager2
import io.reactivex.internal.operators.observable.i0_2
import io.reactivex.internal.operators.observable.y_2
import pharmacy.model.VerifyFamilyMemberInformationData

class FamilyMemberVerifier2(
	private val owner : VerifyFamilyMemberViewModel2
) : Function1<VerifyFamilyMemberInformationData, Any> {
	/**
	 * The bearer-token stream, built from the repository's network status, feeds
	 * FamilyMemberVerifyLambda for this data; VerifyFamilyMemberResultMapper then shapes each
	 * outcome.
	 */
	override fun invoke(p1 : VerifyFamilyMemberInformationData) : Any =
		i0_2(
			y_2(
				SessionManager2.observeBearerToken(owner.storeRepository.userRepository.networkStatus),
				ActionAdapter(FamilyMemberVerifyLambda(owner.storeRepository.userRepository, p1), 24)
			),
			ConsumerWrapper(VerifyFamilyMemberResultMapper(), 20)
		)
}

package app.account.session

import app.model.Result
import app.pharmacy.refill.RxLambdaAdapter
import kotlin.jvm.internal.Lambda

class PcoMemberSingleMapper(private val owner: PointsRepository) : Lambda<Any>(1), Function1<Result<Any>, Any> {
    override fun invoke(pcoMember: Result<Any>): Any {
        val repository = owner
        // Both adapters capture the same incoming member, so the login-state step and the final
        // mapping see one value.
        return (repository.authObservability.load().doOnSuccess(
                RxLambdaAdapter(LoginStateObserver(pcoMember, repository), 0)
            )).map(
            ResultAdapter(PcoMemberResultMapper(pcoMember), 2)
        )
    }
}

/*
 * Passes the owner's hasTokens result to a LoginStateObserver for the given member, then emits
 * that member result unchanged.
 */
package app.account.session

import account.menu.PcoMember
import app.model.Result
import io.reactivex.Single
import app.pharmacy.refill.RxLambdaAdapter
import kotlin.jvm.internal.Lambda

class PcoMemberSingleMapper(private val owner: PointsRepository) : Lambda<Single<Result<PcoMember>>>(1), Function1<Result<PcoMember>, Single<Result<PcoMember>>> {
    override fun invoke(pcoMember: Result<PcoMember>): Single<Result<PcoMember>> {
        val repository = owner
        // If hasTokens fails, neither the observer nor map runs, and the error moves downstream.
        return (repository.authProvider.hasTokens().doOnSuccess(
                RxLambdaAdapter({ LoginStateObserver(pcoMember, repository)(it as Boolean) }, 0)
            )).map { pcoMember }
    }
}

package app.account.session

import account.menu.PcoMember
import app.di5.Option
import kotlin.jvm.internal.Lambda

class PcoMemberSaver(private val owner: PointsRepository) : Lambda<Any>(1), Function1<Option<PcoMember>, Any> {
    override fun invoke(pcoMember: Option<PcoMember>): Any {
        // A present member is emitted as is; otherwise it is resolved from the points stream.
        return if (pcoMember.getOrNull() != null) {
            // The whole Option is emitted, not the unwrapped member.
            io.reactivex.Observable.just(pcoMember)
        } else {
            owner.pointsState.switchMap { PcidSingleLambda(owner)(it) as io.reactivex.Observable<*> }
        }
    }
}

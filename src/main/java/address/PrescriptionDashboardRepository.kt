/*
 * Builds the prescription dashboard stream from the user store: a status that holds a user leads
 * to renew-prescription calls driven by bearer token emissions, each token paired with the latest
 * stored prescriptions through HeaderFlagJoinerTwin.
 */
package address

import app.activityresult.RxLambdaAdapter2
import app.di5.Option
import functions.LambdaFunction
import io.reactivex.Observable
import pharmacy.model.DRxPatient
import pharmacy.model.DRxUserStatus
import app.pharmacy.HeaderFlagJoinerTwin
import app.pharmacy.RenewPrescriptionCall
import app.pharmacy.UserRepository
import app.model.Result
import session.observeBearerToken

class PrescriptionDashboardRepository(
    private val service: SwitchControlBinding, private val repository: UserRepository
) {


    /**
     * forced is passed on to RenewPrescriptionCall. Token emissions are dropped until
     * storedPrescriptions has emitted at least once, because withLatestFrom has nothing to pair
     * them with before that.
     */
    fun getPrescriptionDashboard(forced: Boolean): Observable<Result<List<DRxPatient>>> =
        service.userStore.observeUser()
            .w(
                LambdaFunction({ option: Option<DRxUserStatus> ->
                    option.getOrNull()?.let {
                        // The user id of the current status is the customer id for the call.
                        val customerId = it.userId
                        (repository.networkStatus.observeBearerToken()
                                .withLatestFrom(repository.storedPrescriptions, HeaderFlagJoinerTwin())).flatMapSingle(
                            RenewPrescriptionCall(
                                repository,
                                customerId,
                                forced
                            ).let {
                                RxLambdaAdapter2(it, 24)
                            }
                        )

                    // Without a user status the dashboard emits a failure with an empty message
                    } ?: Observable.just(Result.Failure(Throwable("")))
                }, 24)
            )
}

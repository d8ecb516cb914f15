/*
 * Turns a patch list and an account type into an observable that sends the patch. A family-member
 * account takes one route and any other account type takes the stored-user route. Both routes
 * start a new call whenever their token stream emits, and each result is mapped together with the
 * same patch list.
 */
package app.account

import app.mapping.NullableHelpers
import app.network.TokenStreams
import app.pharmacy.ErrorResponseMapper
import app.pharmacy.NetworkErrorMapper
import app.pharmacy.PatchOperationsUpdater
import app.pharmacy.PatchPrescriptionCall
import app.pharmacy.StoredUserResponseMapper
import app.pharmacy.ResultToListFlow
import app.pharmacy.FamilyPatchFailureMapper
import com.allelin.shoppersdrugmart.app.network.PatchOperation
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

class FamilyPatchMapper(
    val owner: NotificationSettingsViewModel
) : Function1<Pair<List<PatchOperation>, DRxAccountType>, Observable<*>> {
    override fun invoke(input: Pair<List<PatchOperation>, DRxAccountType>): Observable<*> {
        val (patch, accountType) = input
        return if (accountType is DRxAccountType.FamilyMemberAccount) {
            // A family member is patched by id with the current bearer token
            val repo = owner.repository
            val familyMemberId = accountType.familyMemberId
            // flatMapSingle starts one patch call per token emission and does not cancel earlier
            // calls. FamilyPatchFailureMapper then turns any error on this route into a value, so
            // subscribers get a result instead of an error signal.
            val response = TokenStreams.observeBearerToken(repo.networkStatus).flatMapSingle(
                PatchPrescriptionCall(repo, familyMemberId, patch)
            ).flatMap(StoredUserResponseMapper(repo))
            (response.map(NetworkErrorMapper(1))).onErrorReturn(
                FamilyPatchFailureMapper.instance
            ).map(
                PatchOperationPairer(patch)
            )
        } else {
            // The account holder is patched through the stored user
            val storedUser = NullableHelpers.presentValues(owner.repository.getStoredUserObservable())
            // combineLatest waits until both the stored user and a token have emitted, then
            // re-runs the update on each new value from either; this route has no onErrorReturn.
            val repo = owner.repository
            (Observables.combineLatest(
                    storedUser,
                    TokenStreams.observeBearerToken(repo.networkStatus)
                )).flatMapSingle(
                PatchOperationsUpdater(repo, patch)
            ).map(
                ErrorResponseMapper.instance
            ).flatMap(
                ResultToListFlow(repo)
            ).map(
                PairWithResultMapper(patch)
            )
        }
    }
}

/*
 * Sends a replace patch to the account endpoint that matches the profile type. The response is
 * mapped by a result mapper built from the same patches, so the outcome can be tied to the change
 * that was requested.
 */
package app.account

import com.allelin.shoppersdrugmart.app.network.PatchOperation
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import io.reactivex.Observable

class PatchAccountMapper(val repository: NotificationSettingsViewModel) :
    (Pair<PatchOperation.Replace, DRxAccountType>) -> Observable<*> {
    override fun invoke(p1: Pair<PatchOperation.Replace, DRxAccountType>): Observable<*> {
        val patches = p1.first
        val profileType = p1.second

        // Only family member accounts are matched explicitly, using their member id; every other
        // DRxAccountType, including any added later, goes through patchAccount.
        return when (profileType) {
            is DRxAccountType.FamilyMemberAccount ->
                repository
                    .accountRepository
                    .patchFamilyMember(profileType.familyMemberId, patches)
                    .map(FamilyMemberPatchResultMapper(patches))
            else -> repository
                .accountRepository
                .patchAccount(patches)
                .map(AccountPatchResultMapper(patches))
        }
    }
}

/*
 * Sends a replace patch to the account named in the pair and pairs each response with the
 * operation.
 */
package app.account

import com.allelin.shoppersdrugmart.app.network.PatchOperation
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import io.reactivex.Observable

class PatchAccountRequestMapper(private val repository: NotificationPreferencesViewModel) :
    (Pair<*, *>) -> Observable<*> {
    override fun invoke(p1: Pair<*, *>): Observable<*> {
        val (operation, accountType) = p1 as Pair<PatchOperation.Replace, DRxAccountType>
        // Family member accounts patch that care member by id. Every other account type patches
        // the user.
        val result = if (accountType is DRxAccountType.FamilyMemberAccount) {
            repository.accountRepository.patchCareMember(accountType.familyMemberId, operation)
                .map(ReplaceOperationPair(operation))
        } else {
            // The user branch builds a PatchOperationPair per response, so each result arrives as
            // (operation, result).
            repository.accountRepository.patchUser(operation).map {
                PatchOperationPair(operation)(it)
            }
        }
        return result
    }
}

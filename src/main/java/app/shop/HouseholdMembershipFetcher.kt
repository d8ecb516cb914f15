/*
 * Function object that takes an auth token and sends the stored household and member ids to the
 * shop API's membership sync call for "current".
 */
package app.shop

import app.mapping.logSingleErrors
import com.allelin.shoppersdrugmart.shop.model.network.PCOMembershipRequest

internal class HouseholdMembershipFetcher(
    private val repository: ShopRepository,
    private val householdId: String,
    private val memberId: String
) : (String) -> Any {
    override fun invoke(authToken: String): Any {
        val requestBody = PCOMembershipRequest(householdId, memberId)
        // The Single is returned with error logging attached.
        val membershipSingle = repository.shopService.api.synchronizePcoMembership(authToken, "current", requestBody)
        return membershipSingle.logSingleErrors()
    }
}

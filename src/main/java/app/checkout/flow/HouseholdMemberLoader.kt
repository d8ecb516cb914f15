/*
 * Loads the household membership for a member. It asks the token provider for a token and keeps it
 * only when BearerTokenValidator accepts it. With that token it fetches the membership for the
 * member's household id and member id, both as strings. The result goes through SuccessFilter, and
 * errors are handed to onErrorReturn with j_2.
 */
package app.checkout.flow

import account.menu.PcoMember
import app.pharmacy.refill.SingleSourceMapper
import app.pharmacy.refill.SwitchedRxAdapter
import app.shared.PredicateAdapter
import app.shop.BearerTokenValidator
import app.shop.HouseholdMembershipFetcher
import app.shop.SuccessFilter

class HouseholdMemberLoader(private val viewModel: SessionViewModel) : Function1<PcoMember, Any> {
    override fun invoke(member: PcoMember): Any {
        val memberId = member.memberId
        val householdId = member.householdId
        return viewModel.run {
            val houseHoldIdText = householdId.toString()
            val memberIdText = memberId.toString()
            // Only fetches the membership when a valid token is available
            val validToken = apiClient.tokenProvider.token("").filter(
                PredicateAdapter(BearerTokenValidator(apiClient), 17)
            )
            // When the token is filtered out, flatMapSingle has nothing to map, so
            // HouseholdMembershipFetcher never runs.
            val membership = validToken.flatMapSingle(
                SingleSourceMapper(HouseholdMembershipFetcher(apiClient, houseHoldIdText, memberIdText), 20)
            )
            (membership.map(
                    SwitchedRxAdapter(SuccessFilter.INSTANCE, 24)
                )).onErrorReturn(
                androidx.appcompat.widget.j_2()
            )
        }

    }

}

package app.account.session

import app.mapping.RxExtensions
import app.utils.AppUtils

import io.reactivex.Single

class MemberTokenMapper(
    private val owner: PcoMemberRepository,
    private val memberId: String,
    private val belongsTo: List<String>
) : (String) -> Single<*> {
    override fun invoke(token: String): Single<*> {
        // Order matters: dispatcher wraps the request, observeDispatcher wraps that, and error
        // logging is outermost.
        val members = RxExtensions.logSingleErrors(
            androidx.appcompat.widget.k_2.A(
                AppUtils.applyIfNotNull(owner.apiClient.apiService.fetchMembers(memberId, token, belongsTo), owner.dispatcher),
                owner.observeDispatcher
            )
        )
        // PcoMemberListMapper runs downstream of the logging wrapper, on each fetched member list.
        return members.map(PcoMemberListMapper)
    }
}

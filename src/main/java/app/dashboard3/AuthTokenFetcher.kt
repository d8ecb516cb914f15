/*
 * Builds a chain for an ignored Unit input: it fetches a token with the "Bearer " prefix,
 * authorizes with that token, then resolves the household, each step flat-mapped onto the one
 * before.
 */
package app.dashboard3

import app.account.session.AuthorizedSingleFactory
import app.account.session.HouseholdOptionalFlow

class AuthTokenFetcher(private val viewModel: DashboardViewModel) : Function1<Unit, Any> {

    override fun invoke(unit: Unit): Any {
        val repo = viewModel.sessionManager2
        val token = repo.authProvider.fetchToken("Bearer ")
        val authorizedSingleFactory = AuthorizedSingleFactory(repo)
        val authorized = token.flatMap() { authorizedSingleFactory(it) }
        val householdOptionalFlow = HouseholdOptionalFlow(repo)
        return authorized.flatMap() { householdOptionalFlow(it) }
    }
}

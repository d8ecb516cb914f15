/*
 * Stores a session from a Triple of user id, org id and AuthSession into the security question
 * dao, clearing the dao first.
 */
package app.di5

import app.auth.AuthSession
import prompts.ExtendedSession

internal class SaveItemHandler(
    private val owner: SessionRefreshManager,
) : Function1<Triple<Any, Any, Any>, Unit> {

    override fun invoke(triple: Triple<Any, Any, Any>) {
        val userId = triple.first as String
        val orgId = triple.second as String
        val session = triple.third as AuthSession

        // An empty idToken falls back to the user id: with idToken "" and userId "u1", the last
        // field stores "u1".
        val accessToken = if (session.idToken.length != 0) session.idToken else userId
        val sessionData = ExtendedSession(session.accessToken, session.refreshToken, session.pcid, orgId, accessToken)

        owner.database.securityQuestionDao().clear()
        owner.database.securityQuestionDao().insert(sessionData)
    }
}

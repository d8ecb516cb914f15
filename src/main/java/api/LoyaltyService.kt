package api

import app.session.SessionManager2

/**
 * The favourites calls of the beauty API with the session that signs them: callers take the
 * token from [dataSource] and call [api] with it.
 */
class LoyaltyService(beautyApi: BeautyApi, sessionManager2: SessionManager2) {
    val api: BeautyApi = beautyApi
    val dataSource: SessionManager2 = sessionManager2
}

package api

import app.session.SessionManager

/**
 * The favourites calls of the beauty API with the session that signs them: callers take the
 * token from [dataSource] and call [api] with it.
 */
class LoyaltyService(beautyApi: BeautyApi, sessionManager2: SessionManager) {
    val api: BeautyApi = beautyApi
    val dataSource: SessionManager = sessionManager2
}

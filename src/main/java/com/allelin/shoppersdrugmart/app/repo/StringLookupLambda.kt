package com.allelin.shoppersdrugmart.app.repo

// Looks up data for the given token
internal class StringLookupLambda(val repo: AuthenticatedRepo) : (String) -> Any {
    /**
     * The token is passed unchanged; callers cast the Any result.
     */
    override fun invoke(token: String): Any = repo.api.api.lookup(token)
}

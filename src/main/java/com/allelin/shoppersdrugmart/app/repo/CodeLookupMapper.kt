package com.allelin.shoppersdrugmart.app.repo

class CodeLookupMapper(
    private val repo: AuthenticatedRepo,
    private val code: String
) : (String) -> Any {
    /**
     * The token is the last argument here, not the first.
     */
    override fun invoke(token: String): Any = repo.api.service.redeem(
        AuthenticatedRepo.sessionLabel(token),
        repo.resolveCartId(token),
        code,
        token
    )
}

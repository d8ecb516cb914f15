package com.allelin.shoppersdrugmart.app.repo

class ProductQueryMapper(
    private val repo: AuthenticatedRepo,
    private val code: String,
    private val quantity: Int
) : (String) -> Any {
    /**
     * The session label and cart id both come from the same token.
     */
    override fun invoke(token: String): Any = repo.api.service.postProduct(
        AuthenticatedRepo.sessionLabel(token),
        repo.resolveCartId(token),
        code,
        quantity,
        token
    )
}

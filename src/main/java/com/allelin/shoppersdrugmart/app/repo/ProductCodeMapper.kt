package com.allelin.shoppersdrugmart.app.repo

class ProductCodeMapper(
    private val repo: AuthenticatedRepo,
    private val code: String,
    private val quantity: Int
) : (String) -> Any {
    /**
     * Same arguments as ProductQueryMapper, but sent to updateProduct instead of postProduct.
     */
    override fun invoke(token: String): Any = repo.api.service.updateProduct(
        AuthenticatedRepo.sessionLabel(token),
        repo.resolveCartId(token),
        code,
        quantity,
        token
    )
}

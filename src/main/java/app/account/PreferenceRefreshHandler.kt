package app.account

/**
 * Returns the result of accountRepository.fetchCart() for each Boolean it receives.
 */
class PreferenceRefreshHandler(private val viewModel: PaymentMethodsViewModel) : (Boolean) -> Any? {
    override fun invoke(needsRefresh: Boolean): Any? {
        return viewModel.accountRepository.fetchCart()
    }
}

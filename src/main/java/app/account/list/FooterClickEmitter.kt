/*
 * Each invocation emits a Unit on the view model's footerClickSubject.
 */
package app.account.list

class FooterClickEmitter(private val viewModel: AccountAdapter) : () -> Unit {
    override fun invoke() {
        viewModel.footerClickSubject.onNext(Unit)
    }
}

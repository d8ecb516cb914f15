/*
 * Each invocation emits a Unit on the view model's linkClickSubject.
 */
package app.account.list

class LinkClickEmitter(private val viewModel: AccountAdapter) : () -> Unit {
    override fun invoke() {
        viewModel.linkClickSubject.onNext(Unit)
    }
}

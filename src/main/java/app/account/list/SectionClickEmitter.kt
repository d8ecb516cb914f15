/*
 * Each invocation emits a Unit on the view model's sectionClickSubject.
 */
package app.account.list

class SectionClickEmitter(private val viewModel: AccountAdapter) : () -> Unit {
    override fun invoke() {
        viewModel.sectionClickSubject.onNext(Unit)
    }
}

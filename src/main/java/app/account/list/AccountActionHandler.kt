/*
 * Each invocation wraps the given step and checked flag in a Pair and emits it on the view model's
 * switchChangeSubject.
 */
package app.account.list

class AccountActionHandler(private val viewModel: AccountAdapter) :
    ((AccountStep, Boolean) -> Unit) {

    override fun invoke(accountAction: AccountStep, isChecked: Boolean) {
        viewModel.switchChangeSubject.onNext(Pair(accountAction, isChecked))
    }
}

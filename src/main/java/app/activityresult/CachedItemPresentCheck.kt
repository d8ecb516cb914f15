/*
 * Reports whether the account repository currently holds a session, ignoring its Unit argument.
 */
package app.activityresult

class CachedItemPresentCheck(val viewModel: AccountViewModel) : (Unit) -> Boolean {
    override fun invoke(it: Unit): Boolean {
        return viewModel.accountRepository.currentSession != null
    }

}

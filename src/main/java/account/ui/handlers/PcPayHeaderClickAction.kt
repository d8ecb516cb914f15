package account.ui.handlers

class PcPayHeaderClickAction(private val owner: AccountListAdapter) : () -> Unit {
    /**
     * Same as ResetOwnerAction, but emits on the second action stream.
     */
    override fun invoke() {
        owner.secondActionEvents.emit(Unit)
    }
}

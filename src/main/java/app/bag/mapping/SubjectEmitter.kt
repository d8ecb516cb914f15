package app.bag.mapping

/** Emits Unit on the owner's event stream; the incoming flag is ignored. */
class SubjectEmitter(val owner: CartScreenViewModel) : Function1<Boolean, Unit> {
    /**
     * One event per call, so repeated flags produce repeated events.
     */
    override fun invoke(value: Boolean) {
        owner.actions.events.emit(Unit)
    }
}

/*
 * A lazily evaluated, memoized step in a per-machine chain of transitions. resolve first resolves
 * the parent, then feeds its result and the stored event to the machine's handleEvent.
 */
package statemachine

import wr.Event

class PendingTransition {
    var event: Event? = null
    var parent: PendingTransition? = null
    var result: CheckoutErrorAction? = null
    var stateMachine: StateMachine? = null

    @Synchronized
    fun resolve(): CheckoutErrorAction? {
        // The clearing below sets stateMachine to null, so the work runs at most once. Later calls
        // return the cached result, even a null one, and the references are freed.
        if (this.result == null && this.stateMachine != null) {
            val parentResult = this.parent
                ?.resolve()
            val ev = this.event
            val handled: CheckoutErrorAction? =
                if (ev != null) stateMachine!!.handleEvent(ev, parentResult) else null
            this.result = handled
            this.event = null
            this.parent = null
            this.stateMachine = null
        }
        return this.result
    }
}

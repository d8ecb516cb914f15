/*
 * Maps a linked flag to a state object: true gives LinkedState, false gives UnlinkedState.
 */
package app.functions

import account.menu.UnlinkedState
import app.account.menu.LinkedState

class LinkedStatusMapper : Function1<Boolean, Any> {
    override fun invoke(value: Boolean): Any = if (value) {
        LinkedState
    } else {
        UnlinkedState
    }
}

package app.account

import app.mapping.toOptional

/**
 * Ignores the pair and pushes false, wrapped as an Option, into the holder's resetSubject.
 */
private class ResetToFalseAction(private val holder: ErrorMapperOwner) :
    (Pair<*, *>) -> Unit {

    override fun invoke(p1: Pair<*, *>) {
        holder.resetSubject
            .onNext(false.toOptional())
    }

}

package app.pharmacy.refill

import io.reactivex.internal.operators.observable.d0_2

/**
 * A block which maps each [Unit] trigger to an observable over the given relay.
 */
class FirstOfSubject(private val subject: ik.b_2<Boolean>) : (Unit) -> Any? by ({
    /**
     * The Unit trigger is ignored; each call builds from subject alone.
     */
    d0_2(subject).R(1L)
})

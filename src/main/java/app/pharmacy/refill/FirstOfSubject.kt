package app.pharmacy.refill

/**
 * A block which maps each [Unit] trigger to an observable over the given relay.
 */
class FirstOfSubject(private val subject: com.jakewharton.rxrelay2.BehaviorRelay<Boolean>) : (Unit) -> Any? by ({
    /**
     * The Unit trigger is ignored; each call builds from subject alone.
     */
    subject.hide().take(1L)
})

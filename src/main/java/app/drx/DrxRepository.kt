package app.drx

import app.di5.Option
import io.reactivex.Observable
import prompts.ExtendedSession

/** The pharmacy (DRx) back end as the payment page sees it: the signed-in session that its calls carry. */
interface DrxRepository {
    /** The stored session, None when no one is signed in; it emits again on every change. */
    val drxAccessTokenStream: Observable<Option<ExtendedSession?>>
}

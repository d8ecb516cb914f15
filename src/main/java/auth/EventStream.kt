/*
 * Passes logout failure results from the listener callback to subscribers through a
 * PublishSubject, which is exposed as a read-only Observable.
 */
package auth

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import sso.login.ExplicitLogoutConfiguration

import login.result.FailedToLogoutResult
import login.result.LogoutListener

class EventStream(
    val configuration : ExplicitLogoutConfiguration
) : LogoutListener {

    private val loginSubject = PublishSubject.create<Any>()
    /**
     * hide() wraps the subject, so code holding only the Observable cannot push events into it.
     */
    private val loginObservable: Observable<Any> = loginSubject.hide()

    private val cancelSubject = PublishSubject.create<Any>()
    private val cancelObservable: Observable<Any> = cancelSubject.hide()

    private val errorSubject = PublishSubject.create<Any>()
    val errorObservable: Observable<Any> = errorSubject.hide()

    val logoutSubject = PublishSubject.create<FailedToLogoutResult>()
    val logoutObservable: Observable<FailedToLogoutResult> = logoutSubject.hide()

    override fun publish(result: FailedToLogoutResult) {
        // A PublishSubject delivers only to current subscribers, so results published before
        // anyone subscribes are not replayed.
        logoutSubject.onNext(result)
    }


}

/*
 * Connects a web-view sign-in flow to reactive streams. loadLoginPageAsync creates an AuthWebView
 * session for the chosen intent and passes itself as the listener. The session then reports back
 * through the AuthListener callbacks, and each callback pushes onto its own PublishSubject.
 * Subscribers must attach before the page reports, because these subjects do not replay earlier
 * events.
 */
package auth

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import android.webkit.WebView
import model.LastOperation
import sso.login.AuthWebView
import sso.login.AuthorizationSession
import sso.login.PcidLoginConfiguration

import login.result.AuthListener
import login.result.FailedToLoadPageResult
import login.result.FailedToLoginResult
import login.result.LoginSuccessResult

class LoginEventStream(
    val configuration: PcidLoginConfiguration
) : AuthListener {

    /**
     * Holds the session created by the most recent loadLoginPageAsync call, and stays null until
     * the first load.
     */
    var loginClient : AuthorizationSession? = null

    val sessionSubject = PublishSubject.create<AuthorizationSession>()
    private val sessionObservable : Observable<AuthorizationSession> =
        sessionSubject.hide()

    val failedToLoadPageSubject = PublishSubject.create<FailedToLoadPageResult>()
    private val failedToLoadPageObservable: Observable<FailedToLoadPageResult> =
        failedToLoadPageSubject.hide()


    val successSubject = PublishSubject.create<LoginSuccessResult>()
    val successObservable : Observable<LoginSuccessResult> = successSubject.hide()

    val failedToLoginSubject = PublishSubject.create<FailedToLoginResult>()
    val failedToLoginObservable: Observable<FailedToLoginResult> =
        failedToLoginSubject.hide()

    override fun publishEvent(result: FailedToLoginResult) {
        failedToLoginSubject.onNext(result)
    }

    override fun publishSuccess(result: LoginSuccessResult) {
        successSubject.onNext(result)
    }

    override fun publishFailedToLoadPage(result: FailedToLoadPageResult) {
        failedToLoadPageSubject.onNext(result)
    }

    override fun publishLoginClient(loginClient: AuthorizationSession) {
        sessionSubject.onNext(loginClient)
    }

    /**
     * Opens the sign-in page (or the create-account page when [showCreateAccount]) in [webView],
     * whose client then hands the page's outcome to this stream.
     */
    fun loadLoginPageAsync(webView: WebView, showCreateAccount: Boolean) {
        val intent = if (showCreateAccount) LastOperation.REGISTER else LastOperation.LOGIN
        // The configuration is copied with the intent set, which leaves the stream's own
        // configuration unchanged for later loads.
        val session = AuthWebView(webView, configuration.copy(pcidIntent = intent), this)
        loginClient = session
        // post queues the load onto the web view's message queue, and the authorize URL is built
        // from the stream's configured scopes.
        webView.post { webView.loadUrl(session.buildAuthorizeUrl(configuration.scopes)) }
    }
}

/*
 * OkHttp interceptor that inspects 412 responses. When the body reports an invalid security
 * question token and the request opted in by header, it reads the stored user once and posts a
 * security-challenge deep link if that user is active. Subscriptions are held in a composite
 * disposable, which DisposeRunnable clears once the single user value completes.
 */
package app.pharmacy

import app.deeplink.DeepLink
import app.deeplink.DeepLinkNavigator
import app.mapping.presentValues
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.SecurityChallengeFailedResponse
import com.squareup.moshi.Moshi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import okhttp3.Interceptor
import okhttp3.internal.http.RealInterceptorChain
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SecurityChallengeInterceptor(
    private val eventBus: DeepLinkNavigator,
    private val moshi: Moshi
) : Interceptor, KoinComponent {
    private val repositoryLazy by inject<UserRepository>()
    val compositeDisposable = CompositeDisposable()

    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        val realChain = chain as RealInterceptorChain
        val request = realChain.request()
        val response = realChain.proceed(request)
        // An invalid security question token opens the security challenge for an active user
        if (response.code == 412) {
            val result = moshi.adapter<SecurityChallengeFailedResponse>(SecurityChallengeFailedResponse::class.java, emptySet(), null)
                .fromJson(response.peekBody(Long.MAX_VALUE).string())
            // A missing header, or any value other than true, counts as false.
            val showChallenge = request.headers["show-security-challenge"]?.toBoolean() ?: false
            if (result?.error == "invalid_security_question_token" && showChallenge) {
                // take(1) limits the work to the first present user, and its completion clears
                // every held subscription.
                val observable = repositoryLazy.getStoredUserObservable().presentValues()
                    .take(1)
                    .share()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(DisposeRunnable(this))
                val disposable = observable.subscribe { drxUser ->
                    if (drxUser.status == "ACTIVE") {
                        eventBus.post(DeepLink.SecurityChallenge)
                    }
                }
                compositeDisposable.add(disposable)
            }
        }
        return response
    }
}

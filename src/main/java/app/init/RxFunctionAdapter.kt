/*
 * Adapts two Rx mappings and two Play services task callbacks, selected by functionType; result
 * and second are cast differently in each branch. As a Function, type 0 adds one impression to the
 * stored list and returns a Completable that persists it. Other types compute a rate-limit counter
 * update and return a Completable that writes the counters through ActionAdapter(context, 1). As a
 * completion listener, type 0 starts the in-app review flow and other types pass Google Pay
 * support to a callback.
 */
package app.init

import android.app.Activity
import apierrors.ApiStatusException
import campaigns.CampaignImpression
import campaigns.CampaignImpressionList
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import common.GooglePayChecker
import errorlog.LoggedError
import io.reactivex.functions.Function
import ratelimit.RateLimit
import app.useragent.UserAgentProvider

class RxFunctionAdapter(val functionType: Int, val result: Any?, val second: Any?) : Function<Any?, Any?>, OnCompleteListener<Any?> {
    override fun apply(value: Any): Any? {
        when (functionType) {
            0 -> {
                val adder = result as ImpressionStorageClient
                val key = second as CampaignImpression
                val newValue = value as CampaignImpressionList
                val builder = CampaignImpressionList.newBuilderFrom(newValue)
                builder.q()
                // The new impression is added after the ones already in the stored list.
                CampaignImpressionList.appendImpression(key, builder.e as CampaignImpressionList)
                val impression = builder.o() as CampaignImpressionList
                val storage = adder.storage
                val writeCallable = ProtoWriteCallable(storage, impression)
                return io.reactivex.Completable.fromCallable(writeCallable)
                    .c(ImpressionsCachedAction(adder, impression))
            }
            else -> {
                val context = result as RateLimiterClient
                val payload = second as RateLimit
                val counters = value as RateLimitCounters
                // The default counter is created even when the key already has a counter, because
                // getCounterOrDefault receives it as an argument.
                val current = io.reactivex.Observable.just(counters.getCounterOrDefault(payload.getLimiterKey(), context.newCounter()))
                val check = CounterCheck(context, payload)
                // CounterCheck may drop the current counter; switchIfEmpty then substitutes a
                // fresh one, so exactly one counter reaches CounterIncrement.
                val checked = current.filter(check)
                val fallback = io.reactivex.Observable.just(context.newCounter())
                val withFallback = checked.switchIfEmpty(fallback)
                val increment = CounterIncrement(counters, payload)
                val incremented = withFallback.map(increment)
                val writer = ActionAdapter(context, 1)
                return incremented.flatMapCompletable(writer)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onComplete(task: Task<Any?>) {
        when (functionType) {
            0 -> {
                val manager = result as com.google.android.play.core.review.ReviewManager
                val activity = second as Activity
                // A failed review request is ignored, with no fallback.
                if (task.isSuccessful) {
                    val reviewInfo = task.result as ReviewInfo
                    manager.launchReviewFlow(activity, reviewInfo)
                }
            }
            else -> {
                result as GooglePayChecker
                val granted = second as Function1<Any?, Any?>
                try {
                    // getResult(Class) rethrows the task failure when it is an ApiStatusException,
                    // and a null result skips the callback.
                    val googlePaySupported = task.getResult(ApiStatusException::class.java) as Boolean?
                    if (googlePaySupported != null) {
                        granted.invoke(googlePaySupported)
                    }
                } catch (exception: ApiStatusException) {
                    (GooglePayChecker.errorReporter.value as Function1<Any?, Any?>).invoke(
                        LoggedError(
                            Throwable("PlaceOrderGooglePay checkGooglePaySupport: ErrorCode: $exception"),
                            GooglePayChecker::class.java.name,
                            GooglePayChecker::class.java.enclosingMethod?.name,
                            "userAgent= ${(GooglePayChecker.userAgentProvider.value as UserAgentProvider).getUserAgent()}",
                            202
                        )
                    )
                }
            }
        }
    }
}

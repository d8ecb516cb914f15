/*
 * Adapts one wrapped target to RxJava's Function and Predicate interfaces and to SearchView.l_2,
 * with kind choosing what apply does. Kinds 0 to 19 call target as a Function1 and cast the
 * result. Any other kind treats target as a PayloadHandler and param as a Message. It then returns
 * a Maybe that emits the message when the message is resolved or when its payload id is found
 * among the stored payloads. test and b ignore kind.
 */
package app.productlist

import app.actions.PaymentActionVariantR
import app.actions.PaymentActionVariantU
import androidx.appcompat.widget.SearchView
import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData
import com.onetrust.otpublishers.headless.UI.fragment.r0_2
import app.di5.Option
import filters.BooleanFilter
import handlers.ConsumerDispatcher
import io.reactivex.Maybe
import io.reactivex.Single
import messages.Message
import payload.PayloadHandler
import payload.PayloadIdMapper
import payload.PayloadsToObservable
import payload.StoredPayloadsMapper
import app.account.validation.ValidationResult

/**
 * target and kind are fixed at construction, so one instance always takes the same branch of
 * apply.
 */
class LambdaDispatcher(
    val target: Any,
    val kind: Int,
) : io.reactivex.functions.Function<Any, Any>, io.reactivex.functions.Predicate<Any>, SearchView.l_2 {
    // Each kind casts the wrapped function's result to the type its caller expects
    override fun apply(param: Any): Any =
        when (kind) {
            // If the result is not of the cast type, apply throws ClassCastException rather than
            // passing the value on.
            0 -> (target as Function1<Any?, Any?>).invoke(param) as PaymentActionVariantU
            1 -> (target as Function1<Any?, Any?>).invoke(param) as Unit
            2 -> (target as Function1<Any?, Any?>).invoke(param) as Unit
            3 -> (target as Function1<Any?, Any?>).invoke(param) as BeautyCheckoutEvent.Cancelled
            4 -> (target as Function1<Any?, Any?>).invoke(param) as Option<*>
            5 -> (target as Function1<Any?, Any?>).invoke(param) as WebViewData
            6 -> (target as Function1<Any?, Any?>).invoke(param) as Option<*>
            7 -> (target as Function1<Any?, Any?>).invoke(param) as io.reactivex.SingleSource<*>
            8 -> (target as Function1<Any?, Any?>).invoke(param) as EmptyMarker
            9 -> (target as Function1<Any?, Any?>).invoke(param) as Option<*>
            10 -> (target as Function1<Any?, Any?>).invoke(param) as Int
            11 -> (target as Function1<Any?, Any?>).invoke(param) as Int
            12 -> (target as Function1<Any?, Any?>).invoke(param) as List<*>
            13 -> (target as Function1<Any?, Any?>).invoke(param) as PaymentActionVariantR
            14 -> (target as Function1<Any?, Any?>).invoke(param) as Boolean
            15 -> (target as Function1<Any?, Any?>).invoke(param) as Pair<*, *>
            16 -> (target as Function1<Any?, Any?>).invoke(param) as List<*>
            17 -> (target as Function1<Any?, Any?>).invoke(param) as ValidationResult
            18 -> (target as Function1<Any?, Any?>).invoke(param) as Int
            19 -> (target as Function1<Any?, Any?>).invoke(param) as io.reactivex.SingleSource<*>
            else -> {
                val payloadHandler = target as PayloadHandler
                val message = param as Message
                val result: Maybe<*>
                // A resolved message is emitted straight away, with no store lookup.
                if (message.isResolved) {
                    result = Maybe.just(message)
                } else {
                    val payloadStore = payloadHandler.payloadStore
                    // The id comes from the vanilla payload only for that payload case; every
                    // other case reads payload.
                    val payloadId = if (message.payloadCase == Message.PayloadCase.VANILLA_PAYLOAD) {
                        message.vanillaPayload.id
                    } else {
                        message.payload.id
                    }
                    // Looks the payload id up among the stored payloads
                    val storedPayloads = payloadStore.load()
                    val payloads = storedPayloads.map(StoredPayloadsMapper(0))
                    val payloadObservable = payloads.flatMapObservable(PayloadsToObservable(0))
                    val payloadIds = payloadObservable.map(PayloadIdMapper(0))
                    // A null id throws NullPointerException here, synchronously from apply, before
                    // anything subscribes.
                    io.reactivex.internal.functions.ObjectHelper.requireNonNull(payloadId, "element is null")
                    val matches = payloadIds.any(
                        io.reactivex.internal.functions.Functions.equalsWith(payloadId)
                    )
                    val matchSingle = matches.doOnError(androidx.appcompat.app.j0_2())
                    val fallback = Single.just(false)
                    // Any error from the load or the search becomes false, so a failed lookup
                    // counts as a missing id instead of an error downstream.
                    val withFallback = matchSingle.onErrorResumeNext(
                        io.reactivex.internal.functions.Functions.justFunction(fallback)
                    )
                    // This side effect runs before filtering, so it sees both true and false
                    // outcomes.
                    val withAction = withFallback.doOnSuccess(ConsumerDispatcher(message, 5))
                    // When BooleanFilter rejects the value, the Maybe completes empty and the
                    // message is not emitted.
                    val filtered = withAction.filter(BooleanFilter())
                    result = filtered.map(LambdaAdapter(message, 15))
                }
                result
            }
        }

    /**
     * target must be an r0_2 fragment. g is cleared before e() runs, so e() sees the empty value.
     */
    override fun b() {
        val fragment = target as r0_2
        val viewModel = fragment.A()
        viewModel.g = ""
        viewModel.e()
    }

    /**
     * Works the same for every kind: target must be a Function1 whose result is a Boolean.
     */
    override fun test(param: Any): Boolean =
        (target as Function1<Any?, Any?>).invoke(param) as Boolean
}

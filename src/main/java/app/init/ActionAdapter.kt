/*
 * Picks one of two behaviours per Rx interface by actionType, and casts scope to a different owner
 * type in each branch, so each actionType must be paired with the matching scope. As a Consumer it
 * either keeps a FetchResponse in memory on the cache client or persists it through storage. As a
 * Function it either returns the campaign content or builds a Completable that writes rate-limit
 * counters; RxFunctionAdapter reaches that write through ActionAdapter(context, 1). As a
 * BiFunction it either validates a gift-card recipient email and its confirmation or hands both
 * values to a two-argument Kotlin function.
 */
package app.init

import campaigns.FetchResponse
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.model.app.ReviewsImageModalItem
import common.emailValidationError
import app.productlist.GiftCardViewModel
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import messages.CampaignContent
import app.account.validation.InvalidMessage
import validation.ValidResult
import app.account.validation.ValidationResult

class ActionAdapter(
    val scope: Any?,
    val actionType: Int,
) : Consumer<Any?>, Function<Any?, Any?>, io.reactivex.functions.BiFunction<Any?, Any?, Any?> {
    override fun accept(streamRoot: Any?) {
        when (actionType) {
            0 -> {
                val trigger = scope as CampaignCacheClient
                // Only the in-memory field is set here; this branch writes nothing to storage.
                trigger.cachedResponse = streamRoot as FetchResponse
            }
            else -> {
                val pipeline = scope as InAppMessageStreamManager
                val root = streamRoot as FetchResponse
                val cacheClient = pipeline.cacheClient
                val storage = cacheClient.storage
                val writeCallable = ProtoWriteCallable(storage, root)
                // fromCallable is lazy, so the storage write and the CacheWriteAction and
                // CompletionAction(1) passed along the chain do nothing until subscribe below.
                val next = io.reactivex.Completable.fromCallable(writeCallable)
                    .c(CacheWriteAction(cacheClient, root))
                    .c(CompletionAction(1))
                val consumer = androidx.appcompat.app.i0_2()
                // Errors reach the consumer first and are then replaced by a completed Completable
                // from EmptyErrorMapper(0), so a failed write is never signalled downstream.
                val peeked = next.doOnError(consumer)
                val errorMapper = EmptyErrorMapper(0)
                // Fire-and-forget: the returned Disposable is not kept.
                peeked.onErrorResumeNext(errorMapper).subscribe()
            }
        }
    }

    override fun apply(handle: Any?): Any? {
        when (actionType) {
            0 -> {
                val content = scope as CampaignContent
                handle as Boolean?
                return content
            }
            else -> {
                val step1 = scope as RateLimiterClient
                val root = handle as RateLimitCounters
                val storage = step1.storage
                val writeCallable = ProtoWriteCallable(storage, root)
                return io.reactivex.Completable.fromCallable(writeCallable)
                    .c(StorageWriteAction(2, step1, root))
            }
        }
    }

    override fun e(payload: Any?, handle: Any?): Any? {
        when (actionType) {
            0 -> {
                val validator = scope as GiftCardViewModel
                val original = payload as String
                val replacement = handle as String

                // The required-field check runs first; the format check runs only when that check
                // returns null.
                var emailError: ValidationResult? =
                    validator.requiredFieldError(R.string.gift_card_recipient_form_email_validation_required, original)
                val getString = validator.getString
                if (emailError == null) {
                    emailError = emailValidationError(original, getString.invoke(R.string.ask_specialist_invalid_email_validation))
                }

                var confirmError: ValidationResult? =
                    validator.requiredFieldError(R.string.gift_card_recipient_form_confirm_email_validation_required, replacement)
                if (confirmError == null) {
                    confirmError = if (replacement == original) {
                        ValidResult
                    } else {
                        InvalidMessage(getString.invoke(R.string.gift_card_recipient_form_confirm_email_validation_error), false)
                    }
                }

                // The result is never null: an InvalidMessage from the email checks wins,
                // otherwise the confirmation's InvalidMessage, otherwise ValidResult. Example: the
                // email checks give no InvalidMessage, and the confirmation passes its required
                // check but differs from the email, so the mismatch message is returned.
                if (emailError !is InvalidMessage) {
                    emailError = if (confirmError is InvalidMessage) confirmError else ValidResult
                }
                return emailError
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val combiner = scope as Function2<Any?, Any?, Any?>
                return combiner.invoke(payload, handle) as ReviewsImageModalItem?
            }
        }
    }
}

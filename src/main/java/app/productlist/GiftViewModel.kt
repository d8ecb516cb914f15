/*
 * Holds the gift options screen's state in three input fields and a save relay, and derives every
 * screen output from them. The view feeds `inputs`; `outputs` is built lazily on first access. A
 * save click collects the latest value of each field and submits them, reporting whether the cart
 * took them.
 */
package app.productlist

import androidx.lifecycle.ViewModel
import app.di5.EventRelay
import app.di5.EventSource as InputField
import app.di5.MutableInputField
import app.di5.Option
import app.shop.ShopRepository
import io.reactivex.Observable

class GiftViewModel(val repository: ShopRepository): ViewModel()  {
    val isGiftClicked: MutableInputField<Boolean> = MutableInputField(false)
    val giftMessage: MutableInputField<CharSequence> = MutableInputField("")
    val isGiftWrappedClicked: MutableInputField<Boolean> = MutableInputField(false)
    val saveClicked: EventRelay<Unit> = EventRelay()

    /**
     * Exposes the same four fields under their read-only input types.
     */
    val inputs: Inputs by (lazy {
            Inputs(
                isGiftClicked = isGiftClicked,
                giftMessage = giftMessage,
                isGiftWrappedClicked = isGiftWrappedClicked,
                saveClicked = saveClicked
            )
        })

    val outputs: Outputs by (lazy {
            // With withLatestFrom, a save click emits nothing until each of the three fields has
            // emitted at least once.
            val saveResponses = saveClicked.source
                .withLatestFrom(isGiftClicked.source) { _, isGift -> isGift }
                .withLatestFrom(giftMessage.source) { isGift, message -> Pair(isGift, message) }
                .withLatestFrom(isGiftWrappedClicked.source, GiftOrderCombiner<Unit, Unit, Unit>())
                .switchMapSingle { GiftOrderSubmitter(this)(it).map { saved -> saved is Option.Some<*> }.onErrorReturnItem(false) }
            // addGiftMessage emits only for a message longer than 200 characters, cut to its first
            // 200. characterCount is the remaining room, never below zero: 150 characters give
            // "50" and 230 give "0".
            Outputs(
                // The gift switch turned off: the message and the wrap go with it.
                switchState = isGiftClicked.source.skip(1).filter { !it }.map { Unit },
                // The fields as this view model holds them, applied when the screen starts again.
                giftState = Observable.fromCallable { GiftState(isGiftClicked.value == true, giftMessage.value ?: "", isGiftWrappedClicked.value == true) },
                setSwitch = Observable.merge(isGiftClicked.source.map { SwitchState(isGiftEnabled = it) }, isGiftWrappedClicked.source.map { SwitchState(isGiftWrapEnabled = it) }),
                addGiftMessage = giftMessage.source.filter { it.length > MAX_MESSAGE_LENGTH }.map { it.subSequence(0, MAX_MESSAGE_LENGTH).toString() },
                completeEvent = saveResponses,
                characterCount = giftMessage.source.map { (MAX_MESSAGE_LENGTH - it.length).coerceAtLeast(0).toString() },
                giftWrapPriceText = Observable.just("$5")
            )
        })


    class Inputs(
        val isGiftClicked: InputField<Boolean>,
        val giftMessage: InputField<CharSequence>,
        val isGiftWrappedClicked: InputField<Boolean>,
        val saveClicked: InputField<Unit>
    )

    class Outputs(
        val switchState: Observable<Unit>,
        val giftState: Observable<GiftState>,
        val setSwitch: Observable<SwitchState>,
        val addGiftMessage: Observable<String>,
        /** Whether the cart took the gift options. */
        val completeEvent: Observable<Boolean>,
        val characterCount: Observable<String>,
        val giftWrapPriceText: Observable<String>
    )

    data class GiftState(val isGift: Boolean, val message: CharSequence, val isGiftWrapped: Boolean)

    data class SwitchState(val isGiftEnabled: Boolean? = null, val isGiftWrapEnabled: Boolean? = null)

    companion object {
        // Message length limit used for truncation and the remaining-characters count.
        const val MAX_MESSAGE_LENGTH = 200
    }
}

package app.productlist

import androidx.lifecycle.ViewModel
import app.di5.EventRelay
import app.input.InputField
import app.di5.MutableInputField
import app.shop.ShopRepository
import io.reactivex.Observable

class GiftViewModel(val repository: ShopRepository): ViewModel()  {
    val isGiftClicked: MutableInputField<Boolean> = MutableInputField(false)
    val giftMessage: MutableInputField<CharSequence> = MutableInputField("")
    val isGiftWrappedClicked: MutableInputField<Boolean> = MutableInputField(false)
    val saveClicked: EventRelay<Unit> = EventRelay()

    val inputs: Lazy<Inputs>

    init {
        inputs = (lazy {
            Inputs(
                isGiftClicked = isGiftClicked,
                giftMessage = giftMessage,
                isGiftWrappedClicked = isGiftWrappedClicked,
                saveClicked = saveClicked
            )
        })
    }

    private val outputs: Lazy<Outputs>

    init {
        outputs = (lazy {
            // Each save click combines the latest value of the three gift fields. withLatestFrom
            // drops any click that arrives before every field source has emitted.
            val saveResponses = saveClicked.source
                .withLatestFrom(isGiftClicked.source) { _, isGift -> isGift }
                .withLatestFrom(giftMessage.source) { isGift, message -> Pair(isGift, message) }
                .withLatestFrom(isGiftWrappedClicked.source) { (isGift, message), isWrapped -> Triple(isGift, message, isWrapped) }
                .switchMapSingle(GiftOptionsSaver(this))
            Outputs(
                isGiftClicked = isGiftClicked.source,
                giftMessage = giftMessage.source,
                isGiftWrappedClicked = isGiftWrappedClicked.source,
                saveClicked = saveResponses.filter(SaveClickedFilter).map(SaveClickedMapper),
                saveResult = saveResponses.filter(SaveResultFilter).map(SaveResultMapper),
                storeLabel = giftMessage.source.startWith("").map(GiftMessageMapper).map(StoreLabelMapper),
                storeMessage = Observable.just("$5")
            )
        })
    }

    fun getOutputs(): Outputs {
        // Outputs are built on the first call and reused on later calls.
        return outputs.value
    }


    class Inputs(
        val isGiftClicked: InputField<Boolean>,
        val giftMessage: InputField<CharSequence>,
        val isGiftWrappedClicked: InputField<Boolean>,
        val saveClicked: InputField<Unit>
    )

    class Outputs(
        val isGiftClicked: Observable<Boolean>,
        val giftMessage: Observable<CharSequence>,
        val isGiftWrappedClicked: Observable<Boolean>,
        val saveClicked: Observable<Unit>,
        val saveResult: Observable<Unit>,
        val storeLabel: Observable<String>,
        val storeMessage: Observable<String>
    )
}

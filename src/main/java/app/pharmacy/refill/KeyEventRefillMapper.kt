/*
 * Turns keyboard events into numeric command codes and builds the request-refill card list. One
 * injected function, shouldHandle, serves both jobs: given a KeyEventData it must return a
 * Boolean, and given a string resource id it must return the text. Each call site casts that
 * result, so a wrong return type throws ClassCastException.
 */
package app.pharmacy.refill

import android.view.KeyEvent
import app.collections.CollectionUtils2
import app.context.Replacement
import app.input.KeyMapping
import app.input.MappedKeys
import app.pharmacy.status.RenewStatusExtensions
import app.utils.AppUtils
import app.utils.KeyCodeMatcher
import app.utils.KeyEventData
import com.allelin.shoppersdrugmart.R
import io.reactivex.functions.Function3
import pharmacy.autopay.EmptySpaceItem
import pharmacy.autopay.PharmacyCardItem
import pharmacy.model.RenewStatus
import java.util.ArrayList

/**
 * shouldHandle is a var, so replacing it changes what both methods do on their next call.
 */
internal class KeyEventRefillMapper(
        var shouldHandle: (input: Any?) -> Any?
) : Function3<Number, Boolean, Boolean, Any>, KeyMapping {

    // Maps a key event to a command code, or 0 when no command matches.
    override fun mapKeyEvent(event: KeyEvent): Int {
        // Checked first: with the event accepted and Shift held, only G maps (to 47), and any
        // other key returns 0 here without trying the branches below.
        if (this.shouldHandle.invoke(KeyEventData(event)) as Boolean && event.isShiftPressed) {
            val keyId = kotlin.jvm.internal.k_2.g(event.keyCode)
            return when {
                KeyCodeMatcher.matches(keyId, MappedKeys.KEY_G) -> 47
                else -> 0
            }
        }
        // Reached when Shift is up or shouldHandle said no; shouldHandle runs again on a new
        // KeyEventData. Only this branch reads the key through AppUtils.getKeyId, and Ctrl is
        // ignored here.
        if (this.shouldHandle.invoke(KeyEventData(event)) as Boolean) {
            val keyId = AppUtils.getKeyId(event)
            return when {
                KeyCodeMatcher.matches(keyId, MappedKeys.KEY_B) || KeyCodeMatcher.matches(keyId, MappedKeys.KEY_Q) -> 17
                KeyCodeMatcher.matches(keyId, MappedKeys.KEY_D) -> 18
                KeyCodeMatcher.matches(keyId, MappedKeys.KEY_F) -> 19
                KeyCodeMatcher.matches(keyId, MappedKeys.KEY_A) -> 26
                KeyCodeMatcher.matches(keyId, MappedKeys.KEY_E) -> 47
                KeyCodeMatcher.matches(keyId, MappedKeys.KEY_G) -> 46
                else -> 0
            }
        } else if (event.isCtrlPressed) {
            // Ctrl is tested before Shift, so Ctrl+Shift on an unaccepted event always yields 0.
            return 0
        } else if (event.isShiftPressed) {
            // Shift changes the codes: Shift+K gives 29 where plain K gives 11, and Shift+Q gives
            // 18 while plain Q is unmapped.
            val keyId = kotlin.jvm.internal.k_2.g(event.keyCode)
            return when {
                KeyCodeMatcher.matches(keyId, MappedKeys.KEY_I) -> 27
                KeyCodeMatcher.matches(keyId, MappedKeys.KEY_J) -> 28
                KeyCodeMatcher.matches(keyId, MappedKeys.KEY_K) -> 29
                KeyCodeMatcher.matches(keyId, MappedKeys.KEY_L) -> 30
                KeyCodeMatcher.matches(keyId, MappedKeys.KEY_M) -> 31
                KeyCodeMatcher.matches(keyId, MappedKeys.KEY_N) -> 32
                KeyCodeMatcher.matches(keyId, MappedKeys.KEY_O) -> 39
                KeyCodeMatcher.matches(keyId, MappedKeys.KEY_P) -> 40
                KeyCodeMatcher.matches(keyId, MappedKeys.KEY_Q) -> 18
                else -> 0
            }
        } else {
            // Codes overlap across branches: plain U gives 18 like Shift+Q, and plain W gives 17
            // like an accepted B or Q.
            val keyId = kotlin.jvm.internal.k_2.g(event.keyCode)
            return when {
                KeyCodeMatcher.matches(keyId, MappedKeys.KEY_I) -> 1
                KeyCodeMatcher.matches(keyId, MappedKeys.KEY_J) -> 2
                KeyCodeMatcher.matches(keyId, MappedKeys.KEY_K) -> 11
                KeyCodeMatcher.matches(keyId, MappedKeys.KEY_L) -> 12
                KeyCodeMatcher.matches(keyId, MappedKeys.KEY_M) -> 13
                KeyCodeMatcher.matches(keyId, MappedKeys.KEY_N) -> 14
                KeyCodeMatcher.matches(keyId, MappedKeys.KEY_O) -> 7
                KeyCodeMatcher.matches(keyId, MappedKeys.KEY_P) -> 8
                KeyCodeMatcher.matches(keyId, MappedKeys.KEY_R) -> 44
                KeyCodeMatcher.matches(keyId, MappedKeys.KEY_S) -> 20
                KeyCodeMatcher.matches(keyId, MappedKeys.KEY_T) -> 21
                KeyCodeMatcher.matches(keyId, MappedKeys.KEY_U) -> 18
                KeyCodeMatcher.matches(keyId, MappedKeys.KEY_V) -> 19
                KeyCodeMatcher.matches(keyId, MappedKeys.KEY_W) -> 17
                KeyCodeMatcher.matches(keyId, MappedKeys.KEY_X) -> 45
                else -> 0
            }
        }
    }

    // Builds the request-refill card, preceded by a spacer unless skipSpacing is set.
    override fun apply(
            refillCount: Number,
            onEnableDrxRenewals: Boolean,
            skipSpacing: Boolean
    ): Any {
        // toInt truncates, so 2.7 becomes 2 and 0.4 becomes 0, which takes the zero branch.
        val count = refillCount.toInt()
        val itemCount = if (count == 0) {
            this.shouldHandle.invoke(R.string.dashboard_my_pharmacy_request_refill_detail) as CharSequence
        } else {
            // A nonzero count fills the refill-count template through a Replacement keyed by the
            // key_count text, so a count of 3 inserts "3".
            androidx.collection.e_2.m(this.shouldHandle.invoke(R.string.salient_prescriptions_refill_count) as CharSequence,
                    Replacement(this.shouldHandle.invoke(R.string.key_count) as String, count.toString(), null, 12))
        }
        // With zero refills the card gets null, so it carries no ready-for-refill status color.
        val statusResId = if (count != 0) RenewStatusExtensions.statusColorRes(RenewStatus.READY_FOR_REFILL) else null
        val res = ArrayList<Any>()
        // The spacer is added before the card so it comes first; the list therefore holds one or
        // two items.
        if (!skipSpacing) {
            res.add(EmptySpaceItem(R.dimen.margin_large, R.color.content_background))
        }
        val titleResId = if (onEnableDrxRenewals) {
            R.string.dashboard_pharmacy_request_refill_or_renewal_title
        } else {
            R.string.dashboard_pharmacy_request_refill_title
        }
        // The card id is the literal REQUEST_REFILL, and the title chosen above must resolve
        // through shouldHandle to a String.
        res.add(PharmacyCardItem("REQUEST_REFILL", this.shouldHandle.invoke(titleResId) as String, itemCount, R.drawable.ic_request_refill, statusResId))
        return CollectionUtils2.toList(res)
    }
}

package app.interop

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.collection.e_2
import app.context.Replacement
import app.rx.view.ViewClickObservable
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.model.Region
import io.reactivex.Observable
import pharmacy.autopay.DRxUserName

/** True shows the view, false removes it from the layout. */
fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** True shows the view, false hides it but keeps its space in the layout. */
fun View.setVisibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/** Shows or hides the soft keyboard for the view. */
fun View.setKeyboardFocus(focus: Boolean) {
    // Without an InputMethodManager the call returns without touching focus.
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager? ?: return
    if (focus) {
        requestFocus()
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    } else {
        clearFocus()
        imm.hideSoftInputFromWindow(windowToken, 0)
    }
}

fun getStringRes(res: Int, view: View): String = view.context.getString(res)

/** Density-independent pixels to pixels, with the display metrics of context. */
fun Float.dpToPx(context: Context): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, context.resources.displayMetrics)

/** One Unit for each click on the view while subscribed. */
fun View.createClicksObservable(): Observable<Unit> = ViewClickObservable(this)

/** The view's clicks, a click within half a second of the last one that counted dropped. */
fun View.clicksWithDebounce(): Observable<Unit> =
    createClicksObservable().throttleFirst(500L, java.util.concurrent.TimeUnit.MILLISECONDS)

/**
 * A lazy value without synchronization: it is meant for values that only the main thread reads.
 */
fun <T> createUnsafeLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

/** A region's name, else its short code, else the last part of its full code. */
fun regionDisplayName(region: Region): String =
    region.name ?: region.isoCodeShort ?: region.isoCode.split("-").lastOrNull() ?: region.isoCode

/** The pharmacy user's full name, as the drx_user_fullname template spells it. */
fun buildUserFullName(b: DRxUserName, context: Context): String =
    e_2.m(
        context.getString(R.string.drx_user_fullname),
        Replacement(context.getString(R.string.key_firstName), b.firstName),
        Replacement(context.getString(R.string.key_lastName), b.lastName)
    ).toString()

/** The pharmacy user's initials; a name with no first character gives an empty string. */
fun buildUserInitials(b: DRxUserName, context: Context): String =
    e_2.m(
        context.getString(R.string.drx_user_initial),
        Replacement(context.getString(R.string.key_firstName), b.firstName.firstOrNull()?.toString() ?: ""),
        Replacement(context.getString(R.string.key_lastName), b.lastName.firstOrNull()?.toString() ?: "")
    ).toString()

/** The value with its whitespace taken out (a content colour such as "# F8E1E7"); null stays null. */
fun removeWhitespace(value: String?): String? = value?.filterNot { it.isWhitespace() }

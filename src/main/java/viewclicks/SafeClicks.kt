package viewclicks

import android.view.View
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * The view's taps, with a second tap within half a second of the first dropped, so a double tap acts once.
 */
fun View.safeClicks(): Observable<Unit> = clicks().throttleFirst(500, TimeUnit.MILLISECONDS)

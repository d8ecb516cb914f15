package androidx.appcompat.widget

import app.rx.applySchedulers
import com.allelin.shoppersdrugmart.app.repo.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.Single

/** The scheduling of repository calls ([applySchedulers]) under the name that its callers use. */
object k_2 {

    @JvmStatic
    fun <T> A(call: Single<T>, schedulers: SchedulerProvider): Single<T> = call.applySchedulers(schedulers)

    @JvmStatic
    fun <T> z(call: Observable<T>, schedulers: SchedulerProvider): Observable<T> = call.applySchedulers(schedulers)
}

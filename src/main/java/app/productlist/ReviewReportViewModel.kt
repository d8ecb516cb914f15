/*
 * Maps each product code pushed into its event relay through a PowerReviewsUrlBuilder made with
 * this view model, giving a stream of result strings. The results and the code source are created
 * lazily on first read, and codeSource exposes the same relay as its subject.
 */
package app.productlist

import androidx.lifecycle.ViewModel
import app.environment.AppEnvironment
import app.di5.EventRelay
import app.di5.EventSource
import io.reactivex.Observable

class ReviewReportViewModel(
    val repository: AppEnvironment
) : ViewModel() {

    class ReviewResults(
        val results: Observable<String>
    )

    val productCodeSubject = EventRelay<String>()

    class CodeSubjectHolder(productCode: EventSource<String>) {
        val subject: EventSource<String> = productCode
    }

    val codeSource: CodeSubjectHolder by lazy {
        CodeSubjectHolder(productCodeSubject)
    }

    val streams: ReviewResults by lazy {
        ReviewResults(
            productCodeSubject.observable.map(PowerReviewsUrlBuilder(this))
        )
    }
}

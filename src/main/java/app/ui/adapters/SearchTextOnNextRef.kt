package app.ui.adapters

import io.reactivex.subjects.b_2

/**
 * Lets a (String) -> Unit callback feed each text into the subject through onNext.
 */
class SearchTextOnNextRef(private val subject: b_2<String>) : (String) -> Unit {
    override fun invoke(text: String) {
        subject.onNext(text)
    }
}

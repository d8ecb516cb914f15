/*
 * Turns a string PublishSubject into a function, so every call emits its argument.
 */
package app.familymembers

import io.reactivex.subjects.PublishSubject

class StringSubjectRelay(
  private val receiver: PublishSubject<String>
) : (String) -> Unit {

  override fun invoke(p1: String) {
    this.receiver.onNext(p1)
  }
}

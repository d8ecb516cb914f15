package app.contentful.landing

import app.content.PageLayout2
import app.di5.MutableInputField

class StringSinkConsumer(val classRef: MutableInputField<String?>) : Function1<PageLayout2, Unit> {
    override fun invoke(it: PageLayout2) {
        // Writes variant as is, null included, since the field is String?.
        classRef.set(it.variant)
    }
}

/*
 * Writes the layout's variant into the given MutableInputField each time it is invoked, returning
 * nothing.
 */
package app.contentful.landing

import app.content.ContentfulPageLayout
import app.di5.MutableInputField

class StringSinkConsumer(val classRef: MutableInputField<String?>) : Function1<ContentfulPageLayout, Unit> {
    override fun invoke(it: ContentfulPageLayout) {
        classRef.set(it.variant)
    }
}

/*
 * Accumulator step that appends each emitted content item to the collecting list.
 */
package app.contentful.landing

import app.ui.content.ContentItem

class ListAdder : Function2<MutableList<ContentItem>, ContentItem, Unit> {
    override fun invoke(list: MutableList<ContentItem>, current: ContentItem) {
        list.add(current)
    }
}

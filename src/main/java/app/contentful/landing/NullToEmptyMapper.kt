package app.contentful.landing

import app.content.PageLayout2

object NullToEmptyMapper : Function1<PageLayout2, String> {
    override fun invoke(it: PageLayout2): String {
        // A null sectionHeading maps to an empty string, never to null.
        return it.sectionHeading ?: ""
    }
}

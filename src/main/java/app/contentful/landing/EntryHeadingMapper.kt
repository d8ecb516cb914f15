/*
 * Takes an indexed Links section, ignores its index, and wraps its ctaUrl into an Option through
 * NullableHelpers.toOptional.
 */
package app.contentful.landing

import app.content.ContentSection
import app.di5.Option
import app.mapping.NullableHelpers

object EntryHeadingMapper : Function1<IndexedValue<ContentSection.Links>, Option<String>> {
    override fun invoke(it: IndexedValue<ContentSection.Links>): Option<String> {
        return NullableHelpers.toOptional((it).value.ctaUrl)
    }
}

/*
 * Reads one AdUnitEntry: the __typename from its first descriptor, then the fragment read through
 * ChildEntryMapper and wrapped in AdUnitFragments. A null for either throws from !!.
 */
package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader

object ChildrenItemMapper : (ResponseReader) -> GetContentfulAdUnitQuery.AdUnitEntry {
    override fun invoke(reader: ResponseReader) = GetContentfulAdUnitQuery.AdUnitEntry(
        typename = reader.readString(GetContentfulAdUnitQuery.AdUnitEntry.fieldDescriptors.first())!!,
        fragments = GetContentfulAdUnitQuery.AdUnitEntry.AdUnitFragments(
            reader.readFragment(GetContentfulAdUnitQuery.AdUnitEntry.AdUnitFragments.fieldDescriptors.first(), ChildEntryMapper)!!
        )
    )
}

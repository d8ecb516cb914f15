/*
 * Finds the first child of a section whose id equals the target id and returns it, together with
 * its position, as an optional.
 */
package app.contentful.landing

import app.content.ContentSection
import app.mapping.NullableHelpers
import kotlin.jvm.internal.Lambda

object FindTileByIdFunction : Lambda<Any>(1), Function1<Pair<ContentSection, String>, Any> {

    override fun invoke(inputPair: Pair<ContentSection, String>): Any {
        val section = inputPair.component1()
        val targetId = inputPair.component2()

        // withIndex keeps the position, so a match at children[2] carries index 2; with no match
        // the result is null.
        val matchedItem = section.children.withIndex().firstOrNull { indexedValue ->
            indexedValue.value.id == targetId
        }

        return NullableHelpers.toOptional(matchedItem)
    }
}

/*
 * Reads one list item as a string for brand lists.
 */
package app.contentful.graphql

import com.apollographql.apollo.api.internal.ResponseReader


val BrandNameReader: (ResponseReader.ListItemReader) -> String = { reader: ResponseReader.ListItemReader ->
    reader.readString()
}

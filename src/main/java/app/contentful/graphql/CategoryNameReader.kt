/*
 * Reads one list item as a string, used for target platform lists.
 */
package app.contentful.graphql

import com.apollographql.apollo.api.internal.ResponseReader


val CategoryNameReader: (ResponseReader.ListItemReader) -> String = { reader: ResponseReader.ListItemReader ->
    reader.readString()
}

package app.contentful.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one categories list element as a string.
 */
object FragmentsReader :
    Function1<ResponseReader.ListItemReader, String> {
    override fun invoke(reader: ResponseReader.ListItemReader): String =
        reader.readString()
}

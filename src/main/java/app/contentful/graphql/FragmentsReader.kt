package app.contentful.graphql

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Items are typed as Any, so callers have to check each element's type themselves.
 */
object FragmentsReader :
    Function1<ResponseReader.ListItemReader, Any> {
    override fun invoke(reader: ResponseReader.ListItemReader): Any =
        reader.readString()
}

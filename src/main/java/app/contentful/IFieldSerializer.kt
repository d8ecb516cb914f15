package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads one list element as an [IHolder]. */
object IFieldSerializer : Function1<ResponseReader.ListItemReader, IHolder> {
    /**
     * Each element goes through IHolderSerializer, so a missing required field throws there.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): IHolder =
        reader.readObject(IHolderSerializer)
}

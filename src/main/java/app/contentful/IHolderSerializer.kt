package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads an [IHolder] together with its required wrapped value. */
object IHolderSerializer : Function1<ResponseReader, IHolder> {
    /**
     * Both the first string and the ItemMapper object must be present, else NullPointerException.
     */
    override fun invoke(reader: ResponseReader): IHolder = IHolder(
        reader.readString(IHolder.RESPONSE_FIELDS[0])!!,
        IHolder.ValueWrapper(reader.readObject(IHolder.ValueWrapper.RESPONSE_FIELDS[0], ItemMapper)!!)
    )
}

package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads an [FHolder] together with its required wrapped value. */
object FHolderSerializer : Function1<ResponseReader, FHolder> {
    /**
     * Both the first string and the LinkMapper object must be present, else NullPointerException.
     */
    override fun invoke(reader: ResponseReader): FHolder = FHolder(
        reader.readString(FHolder.RESPONSE_FIELDS[0])!!,
        FHolder.ValueWrapper(reader.readObject(FHolder.ValueWrapper.RESPONSE_FIELDS[0], LinkMapper)!!)
    )
}

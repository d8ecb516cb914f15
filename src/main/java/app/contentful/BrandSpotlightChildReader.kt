package app.contentful

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object BrandSpotlightChildReader : Function1<ResponseReader,
        GetContentfulBrandSpotlightQuery.Child> {

    /**
     * Reads in the same order as Child.FIELDS and the Child constructor.
     */
    override fun invoke(reader: ResponseReader): GetContentfulBrandSpotlightQuery.Child {
        val fields = GetContentfulBrandSpotlightQuery.Child.FIELDS

        // The first field is required, and !! throws if it is absent. id is an ID custom scalar,
        // and its decoded value is cast to String?.
        return GetContentfulBrandSpotlightQuery.Child(reader.readString(fields[0])!!
            ,reader.readCustomType(fields[1] as ResponseField.CustomTypeField) as String?
                ,reader.readString(fields[2])
                ,reader.readString(fields[3])
                ,reader.readString(fields[4])
                ,reader.readObject(fields[5], LabelReader)
                ,reader.readString(fields[6])
                ,reader.readList(fields[7], QGFieldSerializer)?.map { it!! }
                ,reader.readObject(fields[8], TextFieldReader)
            )
    }
}

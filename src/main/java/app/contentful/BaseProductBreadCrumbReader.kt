package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader


internal object BaseProductBreadCrumbReader : Function1<ResponseReader, GetBaseProductQuery.BreadCrumb2> {
    override operator fun invoke(reader: ResponseReader): GetBaseProductQuery.BreadCrumb2 {
        // Only __typename is required; the !! throws if it is missing. uid and name may be null.
        val __typename = reader.readString(GetBaseProductQuery.BreadCrumb2.FIELDS[0])!!
        val uid = reader.readString(GetBaseProductQuery.BreadCrumb2.FIELDS[1])
        val name = reader.readString(GetBaseProductQuery.BreadCrumb2.FIELDS[2])
        return GetBaseProductQuery.BreadCrumb2(__typename, uid, name)
    }
}

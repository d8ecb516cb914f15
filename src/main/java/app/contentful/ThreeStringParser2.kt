package app.contentful

import z8.j_2

internal object ThreeStringParser2 : Function1<j_2, GetBaseProductQuery.BreadCrumb2> {
    override operator fun invoke(reader: j_2): GetBaseProductQuery.BreadCrumb2 {
        // Only __typename is required; the !! throws if it is missing. uid and name may be null.
        val __typename = reader.d(GetBaseProductQuery.BreadCrumb2.FIELDS[0])!!
        val uid = reader.d(GetBaseProductQuery.BreadCrumb2.FIELDS[1])
        val name = reader.d(GetBaseProductQuery.BreadCrumb2.FIELDS[2])
        return GetBaseProductQuery.BreadCrumb2(__typename, uid, name)
    }
}

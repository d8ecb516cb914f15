/*
 * Builds one CategoryProductListQuery.CategoryProductList from an Apollo ResponseReader by reading
 * the nine entries of its FIELDS array in order and passing nested objects and lists to other
 * reader objects.
 */
package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader

object ChildFieldsReader : Function1<ResponseReader,
        CategoryProductListQuery.CategoryProductList> {

    override fun invoke(reader: ResponseReader): CategoryProductListQuery.CategoryProductList {
        val fields = CategoryProductListQuery.CategoryProductList.FIELDS

        // Each argument's position in this call must match both the FIELDS index it reads and the
        // constructor parameter it fills. The `!!` on fields[0] throws if that string is absent,
        // while the other eight fields may come back as null.
        return CategoryProductListQuery.CategoryProductList(reader.readString(fields[0])!!
            ,reader.readList(fields[1], FragmentReader),
                reader.readObject(fields[2], ContentfulHeadingReader),
                reader.readList(fields[3], HeadingFragmentReader)
                ,reader.readList(fields[4],IFieldSerializer)
                ,reader.readObject(fields[5], FHolderSerializer)
                ,reader.readList(fields[6], LinkFieldReader)
                ,reader.readString(fields[7])
                ,reader.readString(fields[8])
            )
    }
}

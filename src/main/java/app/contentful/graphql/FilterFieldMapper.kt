package app.contentful.graphql

import com.apollographql.apollo.api.internal.ResponseReader

class FilterFieldMapper : Function1<ResponseReader.ListItemReader, FilterGroupResponse.Filter> {
    // Reads a single filter object from an item of the "filters" list.
    override fun invoke(listItemReader: ResponseReader.ListItemReader): FilterGroupResponse.Filter {
        // Delegates to the shared FilterMapper, so list items parse the same way as a single
        // Filter.
        return listItemReader.readObject(FilterMapper.INSTANCE)
    }

    companion object {
        val INSTANCE = FilterFieldMapper()
    }
}

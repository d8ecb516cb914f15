package app.contentful

import com.apollographql.apollo.api.ScalarType

/** The custom GraphQL scalars of the content queries; ID arrives and is sent as a string. */
enum class CustomType : ScalarType {
    ID {
        override fun typeName(): String = "ID"

        override fun className(): String = "kotlin.String"
    }
}

package app.mapping

/** [OptionalMapper] under the name that the family-member verification uses. */
typealias NullableMapper<T, R> = OptionalMapper<T, R>

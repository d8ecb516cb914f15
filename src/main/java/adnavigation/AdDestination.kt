package adnavigation

/**
 * Where a tapped ad sends the shopper.
 */
sealed class AdDestination

/** A collection's product list; [id] is the collection's id. */
data class CollectionAdDestination(val id: String) : AdDestination()

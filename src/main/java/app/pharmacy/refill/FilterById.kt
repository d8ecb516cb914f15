/*
 * Passes its fixed id and each incoming list to one helper and returns that helper's result.
 */
package app.pharmacy.refill

class FilterById(private val id: String) : (List<Any?>) -> Any? {
    override fun invoke(data: List<Any?>): Any? = androidx.collection.c_2.a0(id, data)
}

/*
 * Passes listId and the given list to c_2.a0 and returns its result unchanged.
 */
package app.account

import androidx.collection.c_2

class FindByIdInList(
	private val listId: String
) : (List<*>) -> Any? {
	override fun invoke(it: List<*>): Any? {
		return c_2.a0(listId, it)
	}
}

/*
 * Returns the code of the Province named by the input; first throws NoSuchElementException if no
 * name matches.
 */
package app.pharmacy.refill

object FindAccountTypeByName : Function1<String, String> {

    override fun invoke(accountName: String): String {
        return enumValues<Province>().first { it.name == accountName }.code
    }
}

/*
 * Names a user by display name and uid, and its toString labels it User.
 */
package cart.response

data class UserRef(
    val name: String,
    val uid: String,
) {
    override fun toString(): String = "User(name=$name, uid=$uid)"
}

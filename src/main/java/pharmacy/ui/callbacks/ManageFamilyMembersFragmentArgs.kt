/*
 * Holds the optional removed-user name handed to the manage-family-members screen and rebuilds it
 * from a navigation Bundle. Equality and hashing use only that name, and a null name hashes to 0.
 */
package pharmacy.ui.callbacks

import android.os.Bundle
import androidx.navigation.NavArgs

public class ManageFamilyMembersFragmentArgs(
  public val removedUserName: String? = null,
) : NavArgs {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ManageFamilyMembersFragmentArgs) return false

    if (removedUserName != other.removedUserName) return false

    return true
  }

  public override fun hashCode(): Int = removedUserName?.hashCode() ?: 0

  public override fun toString(): String =
      "ManageFamilyMembersFragmentArgs(removedUserName=$removedUserName)"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ManageFamilyMembersFragmentArgs {
      // The class loader is set on the Bundle before anything is read from it.
      bundle.setClassLoader(ManageFamilyMembersFragmentArgs::class.java.classLoader)
      val __removedUserName : String?
      if (bundle.containsKey("removedUserName")) {
        __removedUserName = bundle.getString("removedUserName")
      } else {
        __removedUserName = null
      }
      return ManageFamilyMembersFragmentArgs(__removedUserName)
    }
  }
}

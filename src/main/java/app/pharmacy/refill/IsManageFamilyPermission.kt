/*
 * Matches the permission string exactly, case included, against MANAGE_FAMILY_MEMBERS.
 */
package app.pharmacy.refill

object IsManageFamilyPermission : (String) -> Boolean by ({ it == "MANAGE_FAMILY_MEMBERS" })

/*
 * Returns a lambda that finds the family member whose id equals the given id; the optional is
 * empty when none matches, and the first match wins on duplicate ids.
 */
package app.pharmacy.refill

import app.mapping.toOptional
import family.FamilyMember

fun FamilyMemberFinder() = { (familyMemberId, familyMembers): Pair<String, List<FamilyMember>> ->
  familyMembers.firstOrNull { member -> member.id == familyMemberId }.toOptional()
}

/*
 * Maps a UserProfile to its email; PrescriptionFetchFlow applies it to each fetched result.
 */
package app.di5

import app.model.UserProfile

object FieldReader : Function1<UserProfile, String> {
    override fun invoke(profile: UserProfile): String {
        return profile.email
    }
}

/*
 * Carries a contact message: first and last name, email, subject and text.
 */
package app.beauty

data class DermSkinCareData(val firstName: String,
                            val lastName: String,
                            val email: String,
                            val subject: String,
                            val message: String)

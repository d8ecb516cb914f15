/*
 * Holds a user's name and uid as parsed from JSON, and maps them to the domain User.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import androidx.annotation.Keep
import domain.User
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class UserResponse(val name: String?, val uid: String?) {
    fun toAppModel() = User(name!!, uid!!)
}

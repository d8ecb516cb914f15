package cart

import android.content.Context
import android.content.SharedPreferences

/**
 * The preferences file that keeps the signed-in user's secrets (the elevated refresh token).
 */
class CartApi(context: Context) {
    val preferences: SharedPreferences =
        context.getSharedPreferences("com.allelin.shoppersdrugmart.encryptedSharedPrefs", Context.MODE_PRIVATE)
}

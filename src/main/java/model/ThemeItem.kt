/*
 * Plain data holder for one theme entry; Gson fills each property from the JSON key named in its
 * @SerializedName.
 */
package model

import com.google.gson.annotations.SerializedName

class ThemeItem {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("is_premium")
    var isPremium: Boolean = false

    @SerializedName("name")
    var name: String = ""

    @SerializedName("path_photo")
    var pathPhoto: String = ""

    @SerializedName("key_theme")
    var keyTheme: String = ""
}

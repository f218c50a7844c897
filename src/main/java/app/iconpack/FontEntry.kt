/*
 * Font record that Gson fills from icon pack JSON; private setters mean only deserialization
 * assigns its fields.
 */
package app.iconpack

import com.google.gson.annotations.SerializedName

class FontEntry {

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("path")
    var path: String? = null
        private set

    @SerializedName("is_online")
    private val online = false

    @SerializedName("is_premium")
    private val premium = false
    val isPremium: Boolean
        get() = premium
}

/*
 * Icon record filled by Gson with a name, an optional size, its IconData path list and a premium
 * flag; JSON keys that are missing leave a field null or false.
 */
package app.iconpack

import com.google.gson.annotations.SerializedName

class IconEntry {

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("size")
    var size: Int? = null
        private set

    @SerializedName("paths")
    var paths: List<IconData>? = null
        private set

    @SerializedName("is_premium")
    private val premium = false
    val isPremium: Boolean
        get() = premium
}

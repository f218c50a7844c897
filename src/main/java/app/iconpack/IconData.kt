/*
 * One path of an icon, filled by Gson; only its data string can be read from outside.
 */
package app.iconpack

import com.google.gson.annotations.SerializedName

class IconData {

    @SerializedName("id")
    private val id: String? = null

    @SerializedName("data")
    var data: String? = null
        private set

    @SerializedName("opacity")
    private val opacity: String? = null
}

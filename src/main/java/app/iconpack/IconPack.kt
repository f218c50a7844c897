/*
 * Root object Gson builds from an icon pack's JSON, holding the pack name and its IconEntry and
 * FontEntry lists.
 */
package app.iconpack

import com.google.gson.annotations.SerializedName

class IconPack {

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("icons")
    var icons: ArrayList<IconEntry>? = null
        private set

    @SerializedName("fonts")
    var fonts: ArrayList<FontEntry>? = null
        private set
}

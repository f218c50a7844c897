package app.iconpack

import com.google.gson.annotations.SerializedName as b_2

/**
 * Name, icons and fonts may each be null; private setters keep them read-only here.
 */
class IconPack {

    @b_2("name")
    var name: String? = null
        private set

    @b_2("icons")
    var icons: ArrayList<IconEntry>? = null
        private set

    @b_2("fonts")
    var fonts: ArrayList<FontEntry>? = null
        private set
}

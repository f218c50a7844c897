package app.iconpack

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field starts null; only data can be read outside this class.
 */
class IconData {

    @b_2("id")
    private val id: String? = null

    @b_2("data")
    var data: String? = null
        private set

    @b_2("opacity")
    private val opacity: String? = null
}

package app.iconpack

import com.google.gson.annotations.SerializedName as b_2

class IconEntry {

    @b_2("name")
    var name: String? = null
        private set

    @b_2("size")
    var size: Int? = null
        private set

    @b_2("paths")
    var paths: List<IconData>? = null
        private set

    /**
     * Starts false and is read through isPremium; size and paths may be null.
     */
    @b_2("is_premium")
    private val premium = false
    val isPremium: Boolean
        get() = premium
}

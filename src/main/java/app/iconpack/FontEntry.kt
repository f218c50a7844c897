package app.iconpack

import com.google.gson.annotations.SerializedName as b_2

class FontEntry {

    @b_2("name")
    var name: String? = null
        private set

    @b_2("path")
    var path: String? = null
        private set

    @b_2("is_online")
    private val online = false

    /**
     * Read through isPremium; online has no public accessor and stays false.
     */
    @b_2("is_premium")
    private val premium = false
    val isPremium: Boolean
        get() = premium
}

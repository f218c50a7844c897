package adcore

// Switches for the ads: with adsDisabled no app-open ad is shown.
class AdConfig private constructor() {
    @JvmField
    var adsDisabled = false

    companion object {
        private val instance = AdConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}

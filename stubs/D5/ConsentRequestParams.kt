// Stand-in for the consent SDK's request parameters (not served here).
package D5

class ConsentRequestParams(@Suppress("UNUSED_PARAMETER") flags: Int) {
    @JvmField var tagForUnderAgeOfConsent = false
    @JvmField var adMobAppId: String? = null
    @JvmField var debugSettings: Any? = null
}

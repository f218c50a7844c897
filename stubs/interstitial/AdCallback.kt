// Stand-in for the ads SDK's full-screen ad callback (not served here).
package interstitial

abstract class AdCallback {
    abstract fun onAdDismissed()
}

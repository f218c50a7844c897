// Stand-in for the ads SDK's interstitial (not served here): it holds no real ad.
package interstitial

class InterstitialAd {
    var isLoaded = true
        internal set
}

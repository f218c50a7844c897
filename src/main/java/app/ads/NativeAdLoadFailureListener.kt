package app.ads

import t5.j_2

/**
 * Forwards native ad load failures to the [AdManager.NativeAdCallback].
 */
class NativeAdLoadFailureListener(val callback: AdManager.NativeAdCallback) :
    t5.c_2() {
    /**
     * Passes the error through unchanged; no retry is scheduled here.
     */
    override fun b(adError: j_2) {
        callback.onAdLoadFailed(adError)
    }
}

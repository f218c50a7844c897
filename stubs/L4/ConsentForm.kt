// Stand-in for the consent SDK's consent information (not served here): there is no form to
// show, every update succeeds and ads may be requested.
package L4

import android.app.Activity
import android.os.Handler
import android.os.Looper
import D5.ConsentRequestParams

class ConsentForm {
    fun interface OnConsentInfoUpdateSuccessListener {
        fun onConsentInfoUpdateSuccess()
    }

    fun interface OnConsentInfoUpdateFailureListener {
        fun onConsentInfoUpdateFailure(error: Any?)
    }

    fun requestConsentInfoUpdate(
        activity: Activity,
        params: ConsentRequestParams,
        onSuccess: OnConsentInfoUpdateSuccessListener,
        onFailure: OnConsentInfoUpdateFailureListener,
    ) {
        Handler(Looper.getMainLooper()).post { onSuccess.onConsentInfoUpdateSuccess() }
    }

    fun canRequestAds() = true
}

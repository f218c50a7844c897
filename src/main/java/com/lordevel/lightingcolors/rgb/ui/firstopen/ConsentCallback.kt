package com.lordevel.lightingcolors.rgb.ui.firstopen

import com.google.android.ump.ConsentInformation

// Either way the consent update ends, the launch screen checks whether it may go on.
class ConsentCallback(private val activity: FirstOpenActivity) :
    ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    override fun onConsentInfoUpdateSuccess() = activity.maybeShowConsentForm()

    override fun onConsentInfoUpdateFailure(error: Any?) = activity.maybeShowConsentForm()
}

package com.lordevel.lightingcolors.rgb.ui.firstopen

import L4.ConsentForm

// Either way the consent update ends, the launch screen checks whether it may go on.
class ConsentCallback(private val activity: FirstOpenActivity) :
    ConsentForm.OnConsentInfoUpdateSuccessListener, ConsentForm.OnConsentInfoUpdateFailureListener {
    override fun onConsentInfoUpdateSuccess() = activity.maybeShowConsentForm()

    override fun onConsentInfoUpdateFailure(error: Any?) = activity.maybeShowConsentForm()
}

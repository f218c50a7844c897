/*
 * Opens the billing purchase screen for the given activity and params, then logs the launch's
 * response code and debug message.
 */
package app.billing

import android.app.Activity
import app.logging.ErrorLogger
import com.android.billingclient.api.BillingFlowParams
import com.lordevel.lightingcolors.rgb.utils.billing.BillingManager

private suspend fun launchBillingFlowContinuation(
        manager: BillingManager,
        activity: Activity,
        flowParams: BillingFlowParams
) {
    // This result only reports whether the flow launched, not whether anything was bought.
    val billingResult = manager.mBillingClient.launchBillingFlow(activity, flowParams)

    ErrorLogger.log(
            "launchBillingFlow",
            "responseCode:",
            billingResult.responseCode,
            billingResult.debugMessage
    )
}

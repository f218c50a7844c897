/*
 * Starts a coroutine when the repository is created. The coroutine collects the manager's billing
 * messages and drops each one, and it logs when collection throws and when the coroutine ends.
 */
package app.billing

import com.lordevel.lightingcolors.rgb.utils.billing.BillingManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.logging.ErrorLogger

class BillingRepository(
    val manager : BillingManager,
) {
    /**
     * GlobalScope ties the collecting coroutine to no lifecycle, so it keeps running after this
     * object is gone.
     */
    val scope : CoroutineScope = GlobalScope

    private val sharedFlowIgnored = MutableSharedFlow<HashMap<Any, Any>>()

    init {
        scope.launch {
        try {
            manager.billingMessages.collect(NoOpCollector)
        } catch (e : Throwable) {
            // The collection only ends through an exception, which is swallowed here
            ErrorLogger.log("Collection complete")
        }
        // Reached after the catch, whether collection threw or returned normally.
        ErrorLogger.log("Collection Coroutine Scope Exited")
    }
}
}

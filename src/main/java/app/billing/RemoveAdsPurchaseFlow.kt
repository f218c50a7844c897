/*
 * Converts a state flow of purchase lists into a boolean flow that reports, per emitted list,
 * whether it is non-empty.
 */
package app.billing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Get status of remove ads purchase from billing manager
 */
class RemoveAdsPurchaseFlow(upstream: MutableStateFlow<ArrayList<*>>) :
        Flow<Boolean> {

    private val upstream: Flow<ArrayList<*>> = upstream

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(RemoveAdsPurchaseCollector(collector))
    }

    class RemoveAdsPurchaseCollector(private val downstream: FlowCollector<Boolean>) :
            FlowCollector<ArrayList<*>> {
        override suspend fun emit(value: ArrayList<*>) {
            // Because a StateFlow replays its current value, a new collector receives one boolean
            // immediately.
            downstream.emit(value.isNotEmpty())
        }
    }
}

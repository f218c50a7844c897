/*
 * Turns a state flow of purchase lists into a boolean flow; each collection wraps the downstream
 * collector so every list the upstream emits becomes one isNotEmpty value.
 */
package app.billing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Get status of premium version purchase from billing manager
 */
class PremiumPurchaseFlow(upstream: MutableStateFlow<ArrayList<*>>) :
        Flow<Boolean> {

    private val upstream: Flow<ArrayList<*>> = upstream

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(PremiumPurchaseCollector(collector))
    }

    class PremiumPurchaseCollector(private val downstream: FlowCollector<Boolean>) :
            FlowCollector<ArrayList<*>> {
        override suspend fun emit(value: ArrayList<*>) {
            // An empty list emits false; a list holding one purchase emits true.
            downstream.emit(value.isNotEmpty())
        }
    }
}

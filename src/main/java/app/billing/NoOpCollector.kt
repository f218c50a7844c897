/*
 * Collector that receives each emitted map and drops it, so a flow is drained.
 */
package app.billing

import kotlinx.coroutines.flow.FlowCollector

object NoOpCollector : FlowCollector<HashMap<Any, Any>> {
    override suspend fun emit(value : HashMap<Any, Any>) {}
}

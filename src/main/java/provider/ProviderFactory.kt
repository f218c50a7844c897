/*
 * Makes value providers by deferring to a strategy; the shared instance always uses
 * PlatformStrategy.
 */
package provider

import app.random.ValueProvider
import platform.PlatformStrategy
import strategy.BaseStrategy

class ProviderFactory(private val strategy: BaseStrategy) {

    fun createDefault(): ValueProvider = strategy.createValueProvider()

    companion object {
        val instance = ProviderFactory(PlatformStrategy())
    }
}

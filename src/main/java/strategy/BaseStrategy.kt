package strategy

import app.random.RandomHolder
import app.random.ValueProvider

open class BaseStrategy {
    // Platforms without Throwable.addSuppressed keep only the cause.
    open fun addSuppressed(cause: Throwable, exception: Throwable) {}

    open fun createValueProvider(): ValueProvider = RandomHolder()
}

/*
 * Chooses how a suppressed exception is recorded. On a detected SDK level of 1 through 18 the base
 * strategy handles it; otherwise the cause's own addSuppressed does.
 */
package compat

import strategy.BaseStrategy

open class SuppressingStrategy : BaseStrategy()
{
    final override fun addSuppressed(cause : Throwable, exception : Throwable) {
        when {
            // Only a known SDK level below 19 falls back to the base behaviour
            SdkVersion.sdkInt  in (1 .. 18) ->
                super.addSuppressed(cause, exception)
            else -> cause.addSuppressed(exception)
        }
    }

    internal object SdkVersion {
        /**
         * Read by reflection on first access. A failure, a non-Int value or a value of zero or
         * below becomes null, which takes the else branch.
         */
        val sdkInt =
            kotlin.runCatching {
                Class.forName("android.os.Build\$VERSION")
                    .getField("SDK_INT")
                    .get(null) as? Int
            }.getOrNull().let {  if ((it ?: 0) > 0) it else null }
    }
}

/*
 * Chooses the value provider by platform level. A detected SDK level of 1 through 23 gets a
 * RandomHolder; anything else, including an undetectable level, gets a PlatformValueProvider.
 */
package platform

import app.platformrandom.PlatformValueProvider
import app.random.RandomHolder
import app.random.ValueProvider
import compat.SuppressingStrategy

open class PlatformStrategy : SuppressingStrategy()
{
    final override fun createValueProvider() : ValueProvider {
        return when {
            PlatformSdkVersion.sdkInt in (1 .. 23) ->
                RandomHolder()
            else -> PlatformValueProvider()
        }
    }

    internal object PlatformSdkVersion {
        /**
         * Resolved by reflection on first access; a failed lookup or a non-positive value becomes
         * null.
         */
        val sdkInt = kotlin.runCatching {
                Class.forName("android.os.Build\$VERSION")
                    .getField("SDK_INT")
                    .get(null) as? Int
            }
            .getOrNull().let { if (it != null && it > 0) it else null }
    }
}

/*
 * Checks that PlatformStrategy hands out a PlatformValueProvider on the SDK Robolectric runs, and
 * that SuppressingStrategy attaches one exception to another as suppressed.
 */
package platform

import app.platformrandom.PlatformValueProvider
import app.random.ValueProvider
import compat.SuppressingStrategy
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlatformStrategyTest {

    @Test
    fun aCurrentSdkGetsThePlatformProvider() {
        assertTrue(PlatformStrategy().createValueProvider() is PlatformValueProvider)
        // Twenty draws from ValueProvider.zero must not all be equal.
        val values = (1..20).map { ValueProvider.zero.value() }.toSet()
        assertTrue(values.size > 1)
    }

    @Test
    fun addSuppressedAttachesTheException() {
        val cause = IllegalStateException("cause")
        val other = RuntimeException("other")
        SuppressingStrategy().addSuppressed(cause, other)
        // The other exception becomes the only suppressed entry of the cause.
        assertArrayEquals(arrayOf<Throwable>(other), cause.suppressed)
    }
}

/*
 * Supplies ValueProvider values as random ints from the calling thread's ThreadLocalRandom.
 */
package app.platformrandom

import app.random.ValueProvider
import java.util.concurrent.ThreadLocalRandom

class PlatformValueProvider : ValueProvider() {
    override fun value(): Int = ThreadLocalRandom.current().nextInt()
}

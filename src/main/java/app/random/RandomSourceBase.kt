/*
 * Subclasses supply a Random, and each value() call returns that Random's next int.
 */
package app.random

import java.util.Random

abstract class RandomSourceBase : ValueProvider() {

    abstract fun random(): Random

    override fun value(): Int = random().nextInt()
}

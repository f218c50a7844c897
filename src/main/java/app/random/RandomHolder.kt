/*
 * Supplies random() from its own RandomStorage, returning whatever that storage's get() yields.
 */
package app.random

import java.util.Random

class RandomHolder : RandomSourceBase() {

    val storage = RandomStorage()

    override fun random(): Random {
        return storage.get()
    }
}

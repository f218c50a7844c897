package app.random

import java.util.Random

class RandomStorage {
    private val local = ThreadLocal.withInitial { Random() }

    // One Random per thread.
    fun get(): Random = local.get()
}

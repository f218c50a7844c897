package app.random

import java.io.Serializable

import provider.ProviderFactory

abstract class ValueProvider {

    abstract fun value(): Int

    // The constructor argument is ignored; every call goes to the shared provider.
    class ConstantValue(
        value: Int
    ) : ValueProvider(), Serializable {

        override fun value() = current.value()
    }

    companion object {
        val zero: ValueProvider = ConstantValue(0)

        /**
         * Created once, when the companion is first used, and shared by every ConstantValue,
         * including zero.
         */
        val current: ValueProvider = ProviderFactory.instance.createDefault()
    }
}

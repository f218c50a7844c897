package com.lordevel.lightingcolors.rgb.ui

// Case 0: a billing state goes to its callback.
class Observer(private val kind: Int, private val callback: ObserverCallback) : androidx.lifecycle.Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        when (kind) {
            0 -> callback.onState(value)
        }
    }
}

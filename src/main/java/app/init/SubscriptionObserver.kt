/*
 * Passes each received d on to the owner's DisposableContainer. Values and errors are ignored.
 */
package app.init

class SubscriptionObserver(val owner: DefaultSortedTable) : fb.i_2<Unit> {
    override fun b(d: gb.b_2) {
        (owner.second as DisposableContainer).b(d)
    }

    override fun c(t: Unit) {}

    override fun onError(e: Throwable) {}
}

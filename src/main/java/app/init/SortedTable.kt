package app.init

/**
 * Mode 1 keeps three parallel lists ordered by a primary and a secondary value;
 * any other mode holds a plain object and a disposable container instead.
 */
open class SortedTable(mode: Int) {
    val first: Any

    val second: Any

    var third: Any? = null

    init {
        if (mode != 1) {
            first = Any()
            second = DisposableContainer()
        } else {
            first = ArrayList<String>()
            second = ArrayList<Double>()
            third = ArrayList<Double>()
        }
    }

    /**
     * Non-1 modes only. The resources are rechecked and detached under the lock, then disposed
     * outside it; third is dropped either way.
     */
    fun clear() {
        val disposables = second as DisposableContainer
        run {
            if (!disposables.disposed) {
                val resources = synchronized(disposables) {
                    if (disposables.disposed) {
                        return@run
                    }
                    val current = disposables.resources
                    disposables.resources = null
                    current
                }
                DisposableContainer.dispose(resources)
            }
        }
        third = null
    }

    /**
     * Mode 1 only: other modes fail the casts. Keeps ascending order by firstValue then
     * secondValue, placing ties after existing equals. Example: (1,2),(1,5) plus (1,3) lands at
     * index 1.
     */
    fun insertSorted(coordinate: String, firstValue: Double, secondValue: Double) {
        val stringList = first as MutableList<String>
        // firstValue lives in third and secondValue in second, not in matching order.
        val firstDoubleList = third as MutableList<Double>
        val secondDoubleList = second as MutableList<Double>

        var index = 0
        while (index < stringList.size) {
            val firstValueInList = firstDoubleList[index]
            val secondValueInList = secondDoubleList[index]
            if (firstValue < firstValueInList || (firstValueInList == firstValue && secondValue < secondValueInList)) {
                break
            }
            index++
        }

        stringList.add(index, coordinate)
        firstDoubleList.add(index, firstValue)
        secondDoubleList.add(index, secondValue)
    }
}

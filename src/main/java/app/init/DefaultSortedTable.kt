/*
 * A SortedTable fixed to mode 0, which holds a disposable container.
 */
package app.init

class DefaultSortedTable : SortedTable(0)

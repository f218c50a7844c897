/*
 * Returns a collection's real size and 10 for any other iterable.
 */
package util.collections

fun  Iterable<*>.sizeOrDefault(): Int  {return when (this) {
    is Collection<*> -> this.size
    else -> 10
}}

/*
 * Appends all array elements to an ArrayList in array order.
 */
package util.collections

fun  <T> addAllFrom(list:ArrayList<T>,elements: Array<T>) {
    list.addAll(asList2(elements))
}

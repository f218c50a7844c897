package hc;

// The lock object of a SortedTable that does not keep sorted lists.
public final class b0_2 {
}

package t1;

// A compiled SQL statement: bind by 1-based position, then run it.
public interface f {
    void y(int index, long value);

    void l(int index, String value);

    void R(int index);

    void M(double value, int index);

    // Runs the statement and returns the number of rows it changed.
    int p();

    void close();
}

package p1;

// A read query with its bound arguments, handed to w_2.j.
public final class y_2 {
    final String sql;
    final String[] args;

    private y_2(String sql, int argCount) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    public static y_2 a(int argCount, String sql) {
        return new y_2(sql, argCount);
    }

    public void y(int index, long value) {
        args[index - 1] = Long.toString(value);
    }

    public void l(int index, String value) {
        args[index - 1] = value;
    }

    public void c() {
        java.util.Arrays.fill(args, null);
    }
}

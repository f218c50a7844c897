package p1;

// Inserts entities: d binds one to the statement, e inserts one, f inserts each of an array.
public abstract class i_2<T> extends a0_2 {
    public i_2(w_2 database) {
        super(database);
    }

    public abstract void d(t1.f statement, T entity);

    public final void e(T entity) {
        t1.f statement = a();
        try {
            d(statement, entity);
            statement.p();
        } finally {
            c(statement);
        }
    }

    public final void f(T[] entities) {
        t1.f statement = a();
        try {
            for (T entity : entities) {
                d(statement, entity);
                statement.p();
            }
        } finally {
            c(statement);
        }
    }
}

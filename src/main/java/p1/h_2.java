package p1;

// Deletes or updates one entity: d binds it to the statement.
public abstract class h_2<T> extends a0_2 {
    public h_2(w_2 database) {
        super(database);
    }

    public abstract void d(t1.f statement, T entity);
}

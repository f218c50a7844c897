package p1;

// A statement whose SQL comes from b(): a() compiles it, c() releases it.
public abstract class a0_2 {
    protected final w_2 database;

    public a0_2(w_2 database) {
        this.database = database;
    }

    public abstract String b();

    public t1.f a() {
        return database.compileStatement(b());
    }

    public void c(t1.f statement) {
        statement.close();
    }
}

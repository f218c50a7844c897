package p1;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

// The database behind the DAOs: one SQLite file, transactions, queries and compiled statements.
public abstract class w_2 {
    private final SQLiteOpenHelper helper;

    protected w_2(Context context, String name, int version) {
        helper = new SQLiteOpenHelper(context, name, null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                createTables(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    protected abstract void createTables(SQLiteDatabase db);

    private SQLiteDatabase db() {
        return helper.getWritableDatabase();
    }

    // Queries are allowed on any thread here, the main one included.
    public void b() {
    }

    public void c() {
        db().beginTransaction();
    }

    public void k() {
        db().setTransactionSuccessful();
    }

    public void h() {
        db().endTransaction();
    }

    public Cursor j(y_2 query) {
        return db().rawQuery(query.sql, query.args);
    }

    public t1.f compileStatement(String sql) {
        final SQLiteStatement statement = db().compileStatement(sql);
        return new t1.f() {
            public void y(int index, long value) { statement.bindLong(index, value); }
            public void l(int index, String value) { statement.bindString(index, value); }
            public void R(int index) { statement.bindNull(index); }
            public void M(double value, int index) { statement.bindDouble(index, value); }
            public int p() { return statement.executeUpdateDelete(); }
            public void close() { statement.close(); }
        };
    }
}

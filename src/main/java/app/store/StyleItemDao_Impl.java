/*
 * Maps StyleItem objects to and from rows of style_item through Room. addAll writes through the
 * prepared insert adapter. get and findByName each acquire a one-argument query and hand it to the
 * shared query helper, and clear runs one reusable delete statement. Each write runs in its own
 * transaction, which commits only once setTransactionSuccessful is reached. Each call first
 * asserts that it is not inside a suspending transaction. The cursor-to-object mapping lives only
 * in query, so both lookups fill items the same way.
 */
package app.store;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

import model.StyleItem;

// Data access for the style_item table.
public final class StyleItemDao_Impl implements ItemStore {

    public final RoomDatabase database;

    public final EntityInsertionAdapter<StyleItem> insertAdapter;

    public final SharedSQLiteStatement deleteDefaultStatement;

    public StyleItemDao_Impl(RoomDatabase database) {
        this.database = database;
        insertAdapter = new EntityInsertionAdapter<StyleItem>(database) {
            @Override
            public String createQuery() {
                // nullif turns a bound id of 0 into NULL, so AUTOINCREMENT assigns a new id. Any
                // other id hits OR REPLACE, which replaces the row holding that id. For example,
                // id 0 adds a new row, and id 7 overwrites row 7.
                return "INSERT OR REPLACE INTO `style_item` (`id`,`iid`,`name`,`style`,`size`,`is_online`,`is_premium`,`is_default`,`path`,`category`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, StyleItem entity) {
                // Positions 1 to 10 must follow the column list of the INSERT above. The three
                // booleans are stored as 1 or 0.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getIid());
                statement.bindString(3, entity.getName());
                statement.bindString(4, entity.getStyleFromServer());
                statement.bindLong(5, entity.getSize());
                statement.bindLong(6, entity.isOnline() ? 1L : 0L);
                statement.bindLong(7, entity.isProVersion() ? 1L : 0L);
                statement.bindLong(8, entity.isDefaultItem() ? 1L : 0L);
                statement.bindString(9, entity.getPath());
                statement.bindString(10, entity.getCategory());
            }
        };
        deleteDefaultStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Only rows flagged is_default = 1 are removed. Rows with is_default 0 stay in the
                // table.
                return "DELETE FROM style_item WHERE is_default = 1";
            }
        };
    }

    @Override
    public final void addAll(final StyleItem... objects) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The whole array goes in one transaction. If any insert throws, endTransaction runs
            // without setTransactionSuccessful and rolls back the rows written before it. An empty
            // array changes nothing.
            insertAdapter.insert(objects);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // Looks the item up by iid; throws when there is none, as the result is never null.
    @Override
    public final StyleItem get(final int iid) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM style_item WHERE iid = ? LIMIT 1", 1);
        statement.bindLong(1, iid);
        ArrayList<StyleItem> items = query(statement);
        if (items.isEmpty()) {
            throw new IllegalArgumentException("No style item with iid " + iid);
        }
        return items.get(0);
    }

    // Items of one category (an icon pack's name, or "default"), in iid order.
    @Override
    public final ArrayList<StyleItem> findByName(final String name) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM style_item WHERE category = ? ORDER BY iid ASC", 1);
        statement.bindString(1, name);
        return query(statement);
    }

    @Override
    public final void clear() {
        database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in finally, so it goes
        // back to the shared pool even when the delete throws.
        SupportSQLiteStatement statement = deleteDefaultStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteDefaultStatement.release(statement);
        }
    }

    private ArrayList<StyleItem> query(final RoomSQLiteQuery statement) {
        database.assertNotSuspendingTransaction();
        final Cursor cursor = database.query(statement);
        try {
            // Each column index is looked up by name for every row. A column missing from the
            // result throws instead of filling the wrong field.
            final ArrayList<StyleItem> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final StyleItem item = new StyleItem();
                item.setId(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id")));
                item.setIid(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "iid")));
                item.setName(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "name")));
                item.setStyleFromServer(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "style")));
                item.setSize(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "size")));
                item.setOnline(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "is_online")) != 0);
                item.setProVersion(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "is_premium")) != 0);
                item.setDefaultItem(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "is_default")) != 0);
                item.setPath(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "path")));
                item.setCategory(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "category")));
                // This is called only after every column has been copied into the item, so it
                // works on the loaded values rather than on defaults.
                item.updateStyleType();
                result.add(item);
            }
            return result;
        } finally {
            // Closing the cursor and releasing the query in finally returns both to Room even when
            // mapping a row throws.
            cursor.close();
            statement.release();
        }
    }
}

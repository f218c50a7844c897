/*
 * Maps UserProfile objects to rows of user_profile through Room. addAll inserts through the
 * prepared insert adapter, getAll reads every row into a new list, and clear deletes all rows with
 * a reusable statement. Each write runs in its own transaction, which commits only once
 * setTransactionSuccessful is reached. Each call first asserts that it is not inside a suspending
 * transaction.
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

import model.UserProfile;

// Data access for the user_profile table: the style categories.
public final class UserProfileDao_Impl implements ItemGroup {

    public final RoomDatabase database;

    public final EntityInsertionAdapter<UserProfile> insertAdapter;

    public final SharedSQLiteStatement deleteAllStatement;

    public UserProfileDao_Impl(RoomDatabase database) {
        this.database = database;
        insertAdapter = new EntityInsertionAdapter<UserProfile>(database) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so a new id is generated. A non-zero id makes
                // OR REPLACE overwrite the row that already has it.
                return "INSERT OR REPLACE INTO `user_profile` (`id`,`name`,`is_premium`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, UserProfile entity) {
                statement.bindLong(1, entity.getId());
                statement.bindString(2, entity.getName());
                statement.bindLong(3, entity.isPremium() ? 1L : 0L);
            }
        };
        deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM user_profile";
            }
        };
    }

    @Override
    public final void addAll(final UserProfile... objects) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // One transaction covers the whole array, so an exception on any row rolls back the
            // rows inserted before it.
            insertAdapter.insert(objects);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    // Every category in the order it was added.
    @Override
    public final ArrayList<UserProfile> getAll() {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM user_profile ORDER BY id ASC", 0);
        database.assertNotSuspendingTransaction();
        final Cursor cursor = database.query(statement);
        try {
            // The list is sized to the row count. An empty table gives an empty list, never null.
            final ArrayList<UserProfile> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final UserProfile item = new UserProfile();
                item.setId(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id")));
                item.setName(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "name")));
                // is_premium is stored as an integer, and any non-zero value reads as true.
                item.setPremium(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "is_premium")) != 0);
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public final void clear() {
        database.assertNotSuspendingTransaction();
        // The statement is acquired outside the transaction and released in finally, so the shared
        // statement returns to its pool even if the delete fails.
        SupportSQLiteStatement statement = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(statement);
        }
    }
}

package app.store;

import android.database.Cursor;

import java.util.ArrayList;

import model.UserProfile;
import p1.a0_2;
import p1.i_2;
import p1.w_2;
import p1.y_2;

// Data access for the user_profile table: the style categories.
public final class UserProfileDao_Impl implements ItemGroup {

    public final w_2 database;

    public final i_2<UserProfile> insertAdapter;

    public final a0_2 deleteAllStatement;

    public UserProfileDao_Impl(w_2 database) {
        this.database = database;
        insertAdapter = new i_2<UserProfile>(database) {
            @Override
            public String b() {
                return "INSERT OR REPLACE INTO `user_profile` (`id`,`name`,`is_premium`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void d(t1.f statement, UserProfile entity) {
                statement.y(1, entity.getId());
                statement.l(2, entity.getName());
                statement.y(3, entity.isPremium() ? 1L : 0L);
            }
        };
        deleteAllStatement = new a0_2(database) {
            @Override
            public String b() {
                return "DELETE FROM user_profile";
            }
        };
    }

    @Override
    public final void addAll(final UserProfile... objects) {
        database.b();
        database.c();
        try {
            insertAdapter.f(objects);
            database.k();
        } finally {
            database.h();
        }
    }

    // Every category in the order it was added.
    @Override
    public final ArrayList<UserProfile> getAll() {
        final y_2 statement = y_2.a(0, "SELECT * FROM user_profile ORDER BY id ASC");
        database.b();
        final Cursor cursor = database.j(statement);
        try {
            final ArrayList<UserProfile> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final UserProfile item = new UserProfile();
                item.setId(cursor.getInt(r1.b_2.a(cursor, "id")));
                item.setName(cursor.getString(r1.b_2.a(cursor, "name")));
                item.setPremium(cursor.getInt(r1.b_2.a(cursor, "is_premium")) != 0);
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
            statement.c();
        }
    }

    @Override
    public final void clear() {
        database.b();
        t1.f statement = deleteAllStatement.a();
        database.c();
        try {
            statement.p();
            database.k();
        } finally {
            database.h();
            deleteAllStatement.c(statement);
        }
    }
}

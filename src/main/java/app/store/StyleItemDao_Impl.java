package app.store;

import android.database.Cursor;

import java.util.ArrayList;

import model.StyleItem;
import p1.a0_2;
import p1.i_2;
import p1.w_2;
import p1.y_2;

// Data access for the style_item table.
public final class StyleItemDao_Impl implements ItemStore {

    public final w_2 database;

    public final i_2<StyleItem> insertAdapter;

    public final a0_2 deleteDefaultStatement;

    public StyleItemDao_Impl(w_2 database) {
        this.database = database;
        insertAdapter = new i_2<StyleItem>(database) {
            @Override
            public String b() {
                return "INSERT OR REPLACE INTO `style_item` (`id`,`iid`,`name`,`style`,`size`,`is_online`,`is_premium`,`is_default`,`path`,`category`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void d(t1.f statement, StyleItem entity) {
                statement.y(1, entity.getId());
                statement.y(2, entity.getIid());
                statement.l(3, entity.getName());
                statement.l(4, entity.getStyleFromServer());
                statement.y(5, entity.getSize());
                statement.y(6, entity.isOnline() ? 1L : 0L);
                statement.y(7, entity.isProVersion() ? 1L : 0L);
                statement.y(8, entity.isDefaultItem() ? 1L : 0L);
                statement.l(9, entity.getPath());
                statement.l(10, entity.getCategory());
            }
        };
        deleteDefaultStatement = new a0_2(database) {
            @Override
            public String b() {
                return "DELETE FROM style_item WHERE is_default = 1";
            }
        };
    }

    @Override
    public final void addAll(final StyleItem... objects) {
        database.b();
        database.c();
        try {
            insertAdapter.f(objects);
            database.k();
        } finally {
            database.h();
        }
    }

    // Looks the item up by iid; throws when there is none, as the result is never null.
    @Override
    public final StyleItem get(final int iid) {
        final y_2 statement = y_2.a(1, "SELECT * FROM style_item WHERE iid = ? LIMIT 1");
        statement.y(1, iid);
        ArrayList<StyleItem> items = query(statement);
        if (items.isEmpty()) {
            throw new IllegalArgumentException("No style item with iid " + iid);
        }
        return items.get(0);
    }

    // Items of one category (an icon pack's name, or "default"), in iid order.
    @Override
    public final ArrayList<StyleItem> findByName(final String name) {
        final y_2 statement = y_2.a(1, "SELECT * FROM style_item WHERE category = ? ORDER BY iid ASC");
        statement.l(1, name);
        return query(statement);
    }

    @Override
    public final void clear() {
        database.b();
        t1.f statement = deleteDefaultStatement.a();
        database.c();
        try {
            statement.p();
            database.k();
        } finally {
            database.h();
            deleteDefaultStatement.c(statement);
        }
    }

    private ArrayList<StyleItem> query(final y_2 statement) {
        database.b();
        final Cursor cursor = database.j(statement);
        try {
            final ArrayList<StyleItem> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                final StyleItem item = new StyleItem();
                item.setId(cursor.getInt(r1.b_2.a(cursor, "id")));
                item.setIid(cursor.getInt(r1.b_2.a(cursor, "iid")));
                item.setName(cursor.getString(r1.b_2.a(cursor, "name")));
                item.setStyleFromServer(cursor.getString(r1.b_2.a(cursor, "style")));
                item.setSize(cursor.getInt(r1.b_2.a(cursor, "size")));
                item.setOnline(cursor.getInt(r1.b_2.a(cursor, "is_online")) != 0);
                item.setProVersion(cursor.getInt(r1.b_2.a(cursor, "is_premium")) != 0);
                item.setDefaultItem(cursor.getInt(r1.b_2.a(cursor, "is_default")) != 0);
                item.setPath(cursor.getString(r1.b_2.a(cursor, "path")));
                item.setCategory(cursor.getString(r1.b_2.a(cursor, "category")));
                item.updateStyleType();
                result.add(item);
            }
            return result;
        } finally {
            cursor.close();
            statement.c();
        }
    }
}

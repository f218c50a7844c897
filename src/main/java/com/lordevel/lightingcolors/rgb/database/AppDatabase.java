/*
 * Hands out the three table accessors, each created with this database while the instance is
 * built. getInstance keeps a single static instance and builds a new one only when called with a
 * different application context.
 */
package com.lordevel.lightingcolors.rgb.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.store.ItemGroup;
import app.store.ItemList;
import app.store.ItemStore;
import app.store.StyleItemDao_Impl;
import app.store.ThemeEdgeDao_Impl;
import app.store.UserProfileDao_Impl;

// The app's database: themes (theme_edge), style items (style_item) and style categories (user_profile).
public abstract class AppDatabase extends RoomDatabase {
    private static AppDatabase instance;

    private Context context;
    /**
     * These field initialisers run during construction, so every accessor is tied to this instance
     * and needs no later setup.
     */
    private final ThemeEdgeDao_Impl themeDao = new ThemeEdgeDao_Impl(this);
    private final StyleItemDao_Impl styleItemDao = new StyleItemDao_Impl(this);
    private final UserProfileDao_Impl userProfileDao = new UserProfileDao_Impl(this);

    // One instance per process (per application context); queries are allowed on the main thread.
    public static synchronized AppDatabase getInstance(Context context) {
        // The application context is compared by identity. A match returns the cached instance
        // without building again, and synchronized keeps two threads from building two instances
        // at once.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "rgb_edge.db")
                    .allowMainThreadQueries()
                    .build();
            instance.context = context.getApplicationContext();
        }
        return instance;
    }

    public ItemList itemList() {
        return themeDao;
    }

    public ItemStore itemStore() {
        return styleItemDao;
    }

    public ItemGroup itemGroup() {
        return userProfileDao;
    }
}

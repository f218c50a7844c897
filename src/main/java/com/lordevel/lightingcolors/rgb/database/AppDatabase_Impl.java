/*
 * Supplies Room with the open helper that creates the schema and with the invalidation tracker
 * over the same three tables. TABLES is the list that both the tracker and clearAllTables read, so
 * a new table must be added there as well as in onCreate.
 */
package com.lordevel.lightingcolors.rgb.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

// What Room builds AppDatabase as: the schema of its three tables.
public final class AppDatabase_Impl extends AppDatabase {
    private static final String[] TABLES = {"theme_edge", "style_item", "user_profile"};

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return config.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration.Builder(config.context)
                .name(config.name)
                .callback(new SupportSQLiteOpenHelper.Callback(1) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        // IF NOT EXISTS lets these statements run over existing tables without
                        // error. The column names must match those the DAO queries read, such as
                        // is_premium.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `theme_edge` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `iid` INTEGER NOT NULL, `name` TEXT, `is_default` INTEGER NOT NULL, `is_premium` INTEGER NOT NULL, `is_listener_config` INTEGER NOT NULL, `is_light` INTEGER NOT NULL, `light_thickness` INTEGER NOT NULL, `is_listener_photo` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `time_use` INTEGER NOT NULL, `tag` TEXT, `border_colors` TEXT, `border_style` TEXT, `background_type` TEXT, `background_color` INTEGER NOT NULL, `background_wallpaper` TEXT, `background_photo` TEXT, `border_screen_type` TEXT, `run_type` TEXT, `effect_type` TEXT, `degree_run_linear` REAL NOT NULL, `is_reverse_run_sweep` INTEGER NOT NULL, `orientation_run_linear_type` TEXT, `style_id` INTEGER NOT NULL, `path_border_style` TEXT, `path_size` INTEGER NOT NULL, `border_speed` INTEGER NOT NULL, `border_size` INTEGER NOT NULL, `border_radius_top` INTEGER NOT NULL, `border_radius_bottom` INTEGER NOT NULL, `notch_width_top` INTEGER NOT NULL, `notch_width_bottom` INTEGER NOT NULL, `notch_height` INTEGER NOT NULL, `notch_radius_top` INTEGER NOT NULL, `notch_radius_bottom` INTEGER NOT NULL, `hole_type` TEXT, `hole_position_left` INTEGER NOT NULL, `hole_position_top` INTEGER NOT NULL, `hole_circle_radius` INTEGER NOT NULL, `hole_round_width` INTEGER NOT NULL, `hole_round_height` INTEGER NOT NULL, `infinity_type` TEXT, `infinity_width` INTEGER NOT NULL, `infinity_height` INTEGER NOT NULL, `infinity_u_radius_top` INTEGER NOT NULL, `infinity_v_radius_top` INTEGER NOT NULL, `infinity_v_radius_bottom` INTEGER NOT NULL, `name_text` TEXT)");
                        db.execSQL("CREATE TABLE IF NOT EXISTS `style_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `iid` INTEGER NOT NULL, `name` TEXT, `style` TEXT, `size` INTEGER NOT NULL, `is_online` INTEGER NOT NULL, `is_premium` INTEGER NOT NULL, `is_default` INTEGER NOT NULL, `path` TEXT, `category` TEXT)");
                        db.execSQL("CREATE TABLE IF NOT EXISTS `user_profile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `is_premium` INTEGER NOT NULL)");
                    }

                    @Override
                    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                })
                .build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Room uses this tracker to learn which of these tables a write has changed.
        return new InvalidationTracker(this, TABLES);
    }

    @Override
    public void clearAllTables() {
        // All three deletes run in one transaction, so a failure leaves every table as it was.
        runInTransaction(() -> {
            for (String table : TABLES) {
                getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `" + table + "`");
            }
        });
    }
}

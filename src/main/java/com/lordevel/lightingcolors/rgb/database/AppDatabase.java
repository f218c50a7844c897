package com.lordevel.lightingcolors.rgb.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.store.ItemGroup;
import app.store.ItemList;
import app.store.ItemStore;
import app.store.StyleItemDao_Impl;
import app.store.ThemeEdgeDao_Impl;
import app.store.UserProfileDao_Impl;
import p1.w_2;

// The app's database: themes (theme_edge), style items (style_item) and style categories (user_profile).
public final class AppDatabase extends w_2 {
    private static AppDatabase instance;

    private final Context context;
    private final ThemeEdgeDao_Impl themeDao = new ThemeEdgeDao_Impl(this);
    private final StyleItemDao_Impl styleItemDao = new StyleItemDao_Impl(this);
    private final UserProfileDao_Impl userProfileDao = new UserProfileDao_Impl(this);

    AppDatabase(Context context) {
        super(context, "rgb_edge.db", 1);
        this.context = context;
    }

    // One instance per process (per application context).
    public static synchronized AppDatabase b(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new AppDatabase(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    protected void createTables(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `theme_edge` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `iid` INTEGER NOT NULL, `name` TEXT, `is_default` INTEGER NOT NULL, `is_premium` INTEGER NOT NULL, `is_listener_config` INTEGER NOT NULL, `is_light` INTEGER NOT NULL, `light_thickness` INTEGER NOT NULL, `is_listener_photo` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `time_use` INTEGER NOT NULL, `tag` TEXT, `border_colors` TEXT, `border_style` TEXT, `background_type` TEXT, `background_color` INTEGER NOT NULL, `background_wallpaper` TEXT, `background_photo` TEXT, `border_screen_type` TEXT, `run_type` TEXT, `effect_type` TEXT, `degree_run_linear` REAL NOT NULL, `is_reverse_run_sweep` INTEGER NOT NULL, `orientation_run_linear_type` TEXT, `style_id` INTEGER NOT NULL, `path_border_style` TEXT, `path_size` INTEGER NOT NULL, `border_speed` INTEGER NOT NULL, `border_size` INTEGER NOT NULL, `border_radius_top` INTEGER NOT NULL, `border_radius_bottom` INTEGER NOT NULL, `notch_width_top` INTEGER NOT NULL, `notch_width_bottom` INTEGER NOT NULL, `notch_height` INTEGER NOT NULL, `notch_radius_top` INTEGER NOT NULL, `notch_radius_bottom` INTEGER NOT NULL, `hole_type` TEXT, `hole_position_left` INTEGER NOT NULL, `hole_position_top` INTEGER NOT NULL, `hole_circle_radius` INTEGER NOT NULL, `hole_round_width` INTEGER NOT NULL, `hole_round_height` INTEGER NOT NULL, `infinity_type` TEXT, `infinity_width` INTEGER NOT NULL, `infinity_height` INTEGER NOT NULL, `infinity_u_radius_top` INTEGER NOT NULL, `infinity_v_radius_top` INTEGER NOT NULL, `infinity_v_radius_bottom` INTEGER NOT NULL, `name_text` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `style_item` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `iid` INTEGER NOT NULL, `name` TEXT, `style` TEXT, `size` INTEGER NOT NULL, `is_online` INTEGER NOT NULL, `is_premium` INTEGER NOT NULL, `is_default` INTEGER NOT NULL, `path` TEXT, `category` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_profile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `is_premium` INTEGER NOT NULL)");
    }

    public ItemList o() {
        return themeDao;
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

/*
 * Builds the app's one database object and gives out that single instance. getInstance uses
 * double-checked locking on the volatile instance field and calls buildDatabase only while no
 * instance exists. buildDatabase registers the two schema migrations, picks write-ahead logging or
 * TRUNCATE journaling from the device's RAM class, and loads the AppDatabase_Impl subclass by
 * reflection. It then attaches an open helper made from the assembled configuration. The
 * migrations take the theme_edge table from version 1 to 3 by adding columns with defaults, so
 * rows that already exist get valid values.
 */
package com.cyriren.btschat.database;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import app.data.lighting.db.DatabaseCallback;
import app.data.lighting.db.dao.ThemeDao;

import f.s.f_2;
import f.s.g_2;
import f.s.h_2;
import f.s.i_2;
import f.s.k;
import f.u.a.f.d;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.TreeMap;
import java.util.concurrent.Executor;

public abstract class AppDatabase extends h_2 {

    public abstract ThemeDao themeEdgeDao();

    /**
     * Volatile, so a thread that sees a non-null value in getInstance's unlocked first check also
     * sees a fully built object.
     */
    public static volatile AppDatabase instance;
    public static final Companion companion = new Companion(null);

    /**
     * Upgrades version 1 to 2 with five NOT NULL columns. Each one needs a DEFAULT, because SQLite
     * refuses to add a NOT NULL column without one.
     */
    public static final f.s.m.a_2 MIGRATION_1_2 = new f.s.m.a_2(1, 2) {
        @Override
        public void a(f.u.a.b database) {
            // A null argument never reaches the SQL: if the preceding call returns, throw null
            // raises a NullPointerException.
            if (database == null) {
                h.h.b.c.e("database");
                throw null;
            }
            // The cast reaches the concrete type, whose field b runs each statement through
            // execSQL.
            f.u.a.f.a_2 sql = (f.u.a.f.a_2) database;
            sql.b.execSQL("ALTER TABLE theme_edge ADD run_type TEXT NOT NULL DEFAULT 'SWEEP'");
            sql.b.execSQL("ALTER TABLE theme_edge ADD degree_run_linear REAL NOT NULL DEFAULT 0");
            sql.b.execSQL("ALTER TABLE theme_edge ADD is_reverse_run_sweep INTEGER NOT NULL DEFAULT 0");
            sql.b.execSQL("ALTER TABLE theme_edge ADD orientation_run_linear_type TEXT NOT NULL DEFAULT 'SWEEP'");
            sql.b.execSQL("ALTER TABLE theme_edge ADD path_border_style TEXT NOT NULL DEFAULT 'SWEEP'");
        }
    };

    /**
     * Upgrades version 2 to 3 by adding two integer flag columns that default to 0.
     */
    public static final f.s.m.a_2 MIGRATION_2_3 = new f.s.m.a_2(2, 3) {
        @Override
        public void a(f.u.a.b database) {
            if (database == null) {
                h.h.b.c.e("database");
                throw null;
            }
            f.u.a.f.a_2 sql = (f.u.a.f.a_2) database;
            sql.b.execSQL("ALTER TABLE theme_edge ADD is_listener_config INTEGER NOT NULL DEFAULT 0");
            sql.b.execSQL("ALTER TABLE theme_edge ADD is_listener_photo INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final class Companion {

        public Companion(h.h.b.b marker) {
        }

        public final AppDatabase buildDatabase(Context context) {
            // The package name doubles as the database name, so a blank one is rejected before any
            // other work is done.
            String databaseName = context.getPackageName();
            if (databaseName == null || databaseName.trim().length() == 0) {
                throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
            }

            h_2.c migrationContainer = new h_2.c();

            // Order matters: a later entry with the same start and end replaces an earlier one,
            // and a warning is logged.
            f.s.m.a_2[] migrations = {MIGRATION_1_2, MIGRATION_2_3};

            HashSet<Integer> versions = new HashSet<>();
            for (int i = 0; i < migrations.length; i++) {
                f.s.m.a_2 migration = migrations[i];
                versions.add(migration.a);
                versions.add(migration.b);
            }

            // Indexes each migration by start version, then by end version in a TreeMap.
            // MIGRATION_1_2 lands under 1 → 2 and MIGRATION_2_3 under 2 → 3, so each start version
            // maps to its end versions in sorted order.
            for (int i = 0; i < migrations.length; i++) {
                f.s.m.a_2 migration = migrations[i];
                int start = migration.a;
                int end = migration.b;
                TreeMap<Integer, f.s.m.a_2> targets = migrationContainer.a.get(start);
                if (targets == null) {
                    targets = new TreeMap<>();
                    migrationContainer.a.put(start, targets);
                }
                f.s.m.a_2 existing = targets.get(end);
                if (existing != null) {
                    Log.w("ROOM", "Overriding migration " + existing + " with " + migration);
                }
                targets.put(end, migration);
            }

            h_2.b walMode = h_2.b.WRITE_AHEAD_LOGGING;

            Executor executor = f.c.a.a.a_2.d;

            d openHelperFactory = new d();

            // Write-ahead logging unless there is no activity manager or the device is low on RAM
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            // isLowRamDevice exists only from API 19, so older devices count as not low on RAM and
            // keep write-ahead logging. A null activity manager or a low-RAM device gets TRUNCATE.
            h_2.b journalMode = activityManager != null
                    && (Build.VERSION.SDK_INT >= 19 ? !activityManager.isLowRamDevice() : true) ? walMode : h_2.b.TRUNCATE;

            // Later steps read this object back: b is the context, c is the name, a builds the
            // helper and g holds the chosen journal mode.
            f.s.a_2 configuration = new f.s.a_2(context, databaseName, openHelperFactory, migrationContainer, null, true,
                    journalMode, executor, executor, false, false, true, null, null, null);

            // Generated implementation is looked up by name: <package>.<Outer_Inner>_Impl
            String fullPackage = AppDatabase.class.getPackage().getName();

            String canonicalName = AppDatabase.class.getCanonicalName();

            // Example: package com.cyriren.btschat.database and canonical name
            // com.cyriren.btschat.database.AppDatabase give "AppDatabase", then
            // "AppDatabase_Impl".
            String implName = (!fullPackage.isEmpty() ? canonicalName.substring(fullPackage.length() + 1) : canonicalName)
                    .replace('.', '_') + "_Impl";

            Object newInstance;

            try {
                // Every reflective failure is rethrown as a RuntimeException naming the class, so
                // a missing subclass fails on the first build.
                newInstance = Class.forName(fullPackage.isEmpty() ? implName : fullPackage + "." + implName).newInstance();
            } catch (ClassNotFoundException e) {
                throw new RuntimeException("cannot find implementation for " + AppDatabase.class.getCanonicalName() + ". " + implName + " does not exist");
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Cannot access the constructor" + AppDatabase.class.getCanonicalName());
            } catch (InstantiationException e) {
                throw new RuntimeException("Failed to create an instance of " + AppDatabase.class.getCanonicalName());
            }

            h_2 database = (h_2) newInstance;

            AppDatabase_Impl impl = (AppDatabase_Impl) database;

            i_2 openHelper = new i_2(configuration, new DatabaseCallback(impl, 3), "d6cc184865df0dfd4d80913bfa37260c",
                    "3f50d109bbbd244d70dc42ac28de7d4e");

            Context configContext = configuration.b;
            String configName = configuration.c;
            if (configContext == null) {
                throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
            }

            f.u.a.c.b helperConfiguration = new f.u.a.c.b(configContext, configName, openHelper);
            // The factory in configuration.a turns context, name and open helper into the helper
            // stored on the database. A helper that is a k also receives the configuration.
            f.u.a.c helper = configuration.a.a(helperConfiguration);
            database.c_3 = helper;
            if (helper instanceof k) {
                ((k) helper).f_4 = configuration;
            }

            // True only when the journal mode chosen above was write-ahead logging. The same value
            // goes to the helper and to the database, so the two agree.
            boolean writeAheadLogging = configuration.g == walMode;
            database.c_3.a(writeAheadLogging);
            database.g = configuration.e;
            database.b_3 = configuration.h;
            new ArrayDeque<>();
            database.e = configuration.f;
            database.f_4 = writeAheadLogging;

            if (configuration.j) {
                f_2 tracker = database.d;
                new g_2(configuration.b, configuration.c, tracker, tracker.d.b_3);
            }

            return (AppDatabase) database;
        }

        /**
         * Rejects a null context, then builds at most once while instance is null. If two threads
         * arrive together, both see null and one builds under the lock. The other then rereads the
         * field, finds the instance and returns it.
         */
        public final AppDatabase getInstance(Context context) {
            if (context == null) {
                h.h.b.c.e("context");
                throw null;
            }

            AppDatabase appDatabase = AppDatabase.instance;

            if (appDatabase == null) {
                synchronized (this) {
                    appDatabase = AppDatabase.instance;
                    if (appDatabase == null) {
                        appDatabase = AppDatabase.instance = AppDatabase.companion.buildDatabase(context);
                    }
                }
            }

            return appDatabase;
        }

    }

}

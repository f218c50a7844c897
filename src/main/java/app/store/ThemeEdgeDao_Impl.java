/*
 * Reads and writes BorderConfig objects in the theme_edge table of the RoomDatabase passed to the
 * constructor. Each write opens its own transaction and runs one of four helper statements built
 * once in the constructor: an INSERT OR REPLACE of every column, an UPDATE and a DELETE that both
 * match on id, and a DELETE of every row whose is_default is 1. Each read runs a SELECT *, finds
 * every column's position by name and copies each row into a new BorderConfig through its setters.
 * Before returning, each read closes the cursor and releases the query. Apart from the database
 * and the helpers, the class keeps no state between calls.
 */
package app.store;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

// Data access for the theme_edge table.
public final class ThemeEdgeDao_Impl implements ItemList {

    /**
     * Shared by every method. Writes call beginTransaction, setTransactionSuccessful and
     * endTransaction on it, and reads pass their query to it. The constructor gives the same
     * instance to all four helpers, so their statements run on this database and inside the
     * transactions the write methods open here.
     */
    public final RoomDatabase database;

    /**
     * Serves both add and addAll. Because its SQL is INSERT OR REPLACE, both methods overwrite a
     * stored row that collides with the new one on a key. This class has no path that inserts a
     * row without possibly replacing one.
     */
    public final ThemeEdgeInsertAdapter insertAdapter;

    /**
     * Serves only remove. It binds the id alone, so every other field of the passed object is
     * ignored when removing.
     */
    public final ThemeEdgeDeleteAdapter deleteAdapter;

    /**
     * Serves only update. It writes all 49 columns from the object, so each stored value is
     * replaced by whatever the object currently holds, including fields the caller never set.
     * There is no partial update.
     */
    public final ThemeEdgeUpdateAdapter updateAdapter;

    /**
     * Serves only clear. Its DELETE has no placeholders, so clear executes it without binding
     * anything first.
     */
    public final ThemeEdgeDeleteDefaultStatement deleteDefaultStatement;

    /**
     * Each helper is created once here and reused by every later call, all against the same
     * database. The statements they compile therefore belong to the database whose transactions
     * the write methods open.
     */
    public ThemeEdgeDao_Impl(RoomDatabase database) {
        this.database = database;
        insertAdapter = new ThemeEdgeInsertAdapter(database);
        deleteAdapter = new ThemeEdgeDeleteAdapter(database);
        updateAdapter = new ThemeEdgeUpdateAdapter(database);
        deleteDefaultStatement = new ThemeEdgeDeleteDefaultStatement(database);
    }

	/**
	 * Writes one object. Its id goes through nullif(?, 0) in the insert SQL, so an id of 0 reaches
	 * the table as NULL and the table's definition decides the stored id. Any other id is written
	 * as given and, under OR REPLACE, replaces a row already holding it. The method returns
	 * nothing, so a caller that passes id 0 does not learn the stored id from this call.
	 */
	@Override
    public final void add(final model.BorderConfig object) {
        // These two calls sit before the try. If either throws, neither setTransactionSuccessful()
        // nor endTransaction() below runs.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // If this throws, setTransactionSuccessful() is skipped and control goes straight to
            // endTransaction() in the finally block.
            insertAdapter.insert(object);
            // endTransaction() commits only when this line was reached first and otherwise rolls
            // back. The single insert is therefore either fully stored or not stored at all.
            database.setTransactionSuccessful();
        } finally {
            // Runs both on the normal path and when the insert throws, so every call that got past
            // beginTransaction() above ends with exactly one endTransaction().
            database.endTransaction();
        }
    }

	/**
	 * Deletes the row whose id equals object.getId(), and no other field takes part. A missing row
	 * is not an error: executeUpdateDelete() returns the number of rows removed, here 0, and the
	 * method discards it, so the caller cannot tell whether anything was deleted. Example:
	 * removing an object with id 7 and any name deletes the row with id 7 if one exists and does
	 * nothing otherwise.
	 */
	@Override
    public final void remove(final model.BorderConfig object) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Taken inside the outer try, so a failure here still reaches endTransaction() below.
            final SupportSQLiteStatement statement = deleteAdapter.acquire();
            try {
                // The statement may still carry a value bound by an earlier call, so its single id
                // placeholder is bound again every time before executing.
                deleteAdapter.bind(statement, object);
                // If execution throws, the inner finally hands the statement back first. Then the
                // outer finally runs endTransaction(), and setTransactionSuccessful() is skipped.
                statement.executeUpdateDelete();
            } finally {
                // Runs on both paths, and always before the outer finally's endTransaction().
                deleteAdapter.release(statement);
            }
            // Reached whenever the DELETE returned normally, including when it matched no row.
            // Such a call still commits an empty transaction.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

	/**
	 * Rewrites every column of the row whose id equals the object's id with the object's current
	 * values. It never creates a row: when no row has that id, zero rows change and no exception
	 * is raised. The count is discarded, so the caller cannot tell that nothing changed. Unlike
	 * add, an id of 0 is used as is, so the call then looks for a row whose id is 0.
	 */
	@Override
    public final void update(final model.BorderConfig object) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Taken after beginTransaction(), so acquiring, binding, running and releasing the
            // statement all happen inside the transaction bracket.
            final SupportSQLiteStatement statement = updateAdapter.acquire();
            try {
                // Fills all 50 placeholders: first the 49 SET values, then the id again for the
                // WHERE clause.
                updateAdapter.bind(statement, object);
                // Under UPDATE OR ABORT a constraint failure throws here. The inner finally still
                // runs, then endTransaction(), and setTransactionSuccessful() is skipped.
                statement.executeUpdateDelete();
            } finally {
                // Hands the statement back before setTransactionSuccessful() or endTransaction()
                // run. It is therefore free for the next caller even when the UPDATE aborted.
                updateAdapter.release(statement);
            }
            // Reached when the UPDATE returned normally, whether it changed one row or none.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Writes all objects inside one beginTransaction()/endTransaction() bracket. If any object's
     * insert throws, setTransactionSuccessful() is skipped for the whole call, not just for that
     * object. Each insert is OR REPLACE, so two objects that collide on the same key leave a single
     * row.
     */
    @Override
    public final void addAll(final model.BorderConfig... objects) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The objects are inserted in array order through one helper call. When two of them
            // collide on a key, the later element is the row that remains. With an empty array no
            // insert runs, yet the transaction still opens and commits.
            insertAdapter.insert(objects);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Looks the row up by iid, not by id, and returns null when no row has that iid. If several
     * rows share the iid, LIMIT 1 keeps one, and because the query has no ORDER BY, which one is
     * not fixed. Example: with rows of iid 3 and 4, get(4) returns a new BorderConfig carrying all
     * 49 columns of that row and get(9) returns null. Each call builds a fresh object, so two
     * calls for the same iid return distinct instances.
     */
    @Override
    public final model.BorderConfig get(final int iid) {
        // The second argument equals the number of ? placeholders in the SQL, which is one here.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM theme_edge WHERE iid = ?  LIMIT 1", 1);
        // Placeholders are numbered from 1, so the single iid goes to index 1. bindLong widens the
        // int to a long, which loses nothing.
        int _argIndex = 1;
        statement.bindLong(_argIndex, iid);
        // Room's guard against running this blocking read inside a suspending transaction. Unlike
        // the writes, this read opens no transaction of its own.
        database.assertNotSuspendingTransaction();
        // Everything from here to the return sits inside try. A failing column lookup or getter
        // therefore still closes the cursor and releases the query.
        final Cursor _cursor = database.query(statement);
        try {
            // Every column position is found by name once, before any row is read, and then reused
            // for the row. The mapping therefore does not depend on the column order that SELECT *
            // produces. A lookup throws when the result has no column of that name, which ends the
            // read before any object is built. Because the lookups run even when no row matched, a
            // missing column fails the call rather than yielding null.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIid = CursorUtil.getColumnIndexOrThrow(_cursor, "iid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
            final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "is_premium");
            final int _cursorIndexOfIsListenerConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "is_listener_config");
            final int _cursorIndexOfIsLight = CursorUtil.getColumnIndexOrThrow(_cursor, "is_light");
            final int _cursorIndexOfLightThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "light_thickness");
            final int _cursorIndexOfIsListenerPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "is_listener_photo");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfTimeUse = CursorUtil.getColumnIndexOrThrow(_cursor, "time_use");
            final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
            final int _cursorIndexOfBorderColors = CursorUtil.getColumnIndexOrThrow(_cursor, "border_colors");
            final int _cursorIndexOfBorderStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "border_style");
            final int _cursorIndexOfBackgroundType = CursorUtil.getColumnIndexOrThrow(_cursor, "background_type");
            final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "background_color");
            final int _cursorIndexOfBackgroundWallpaper = CursorUtil.getColumnIndexOrThrow(_cursor, "background_wallpaper");
            final int _cursorIndexOfBackgroundPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "background_photo");
            final int _cursorIndexOfBorderScreenType = CursorUtil.getColumnIndexOrThrow(_cursor, "border_screen_type");
            final int _cursorIndexOfRunType = CursorUtil.getColumnIndexOrThrow(_cursor, "run_type");
            final int _cursorIndexOfEffectType = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_type");
            final int _cursorIndexOfDegreeRunLinear = CursorUtil.getColumnIndexOrThrow(_cursor, "degree_run_linear");
            final int _cursorIndexOfIsReverseRunSweep = CursorUtil.getColumnIndexOrThrow(_cursor, "is_reverse_run_sweep");
            final int _cursorIndexOfOrientationRunLinearType = CursorUtil.getColumnIndexOrThrow(_cursor, "orientation_run_linear_type");
            final int _cursorIndexOfStyleId = CursorUtil.getColumnIndexOrThrow(_cursor, "style_id");
            final int _cursorIndexOfPathBorderStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "path_border_style");
            final int _cursorIndexOfPathSize = CursorUtil.getColumnIndexOrThrow(_cursor, "path_size");
            final int _cursorIndexOfBorderSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "border_speed");
            final int _cursorIndexOfBorderSize = CursorUtil.getColumnIndexOrThrow(_cursor, "border_size");
            final int _cursorIndexOfBorderRadiusTop = CursorUtil.getColumnIndexOrThrow(_cursor, "border_radius_top");
            final int _cursorIndexOfBorderRadiusBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "border_radius_bottom");
            final int _cursorIndexOfNotchWidthTop = CursorUtil.getColumnIndexOrThrow(_cursor, "notch_width_top");
            final int _cursorIndexOfNotchWidthBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "notch_width_bottom");
            final int _cursorIndexOfNotchHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "notch_height");
            final int _cursorIndexOfNotchRadiusTop = CursorUtil.getColumnIndexOrThrow(_cursor, "notch_radius_top");
            final int _cursorIndexOfNotchRadiusBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "notch_radius_bottom");
            final int _cursorIndexOfHoleType = CursorUtil.getColumnIndexOrThrow(_cursor, "hole_type");
            final int _cursorIndexOfHolePositionLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "hole_position_left");
            final int _cursorIndexOfHolePositionTop = CursorUtil.getColumnIndexOrThrow(_cursor, "hole_position_top");
            final int _cursorIndexOfHoleCircleRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "hole_circle_radius");
            final int _cursorIndexOfHoleRoundWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "hole_round_width");
            final int _cursorIndexOfHoleRoundHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "hole_round_height");
            final int _cursorIndexOfInfinityType = CursorUtil.getColumnIndexOrThrow(_cursor, "infinity_type");
            final int _cursorIndexOfInfinityWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "infinity_width");
            final int _cursorIndexOfInfinityHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "infinity_height");
            final int _cursorIndexOfInfinityURadiusTop = CursorUtil.getColumnIndexOrThrow(_cursor, "infinity_u_radius_top");
            final int _cursorIndexOfInfinityVRadiusTop = CursorUtil.getColumnIndexOrThrow(_cursor, "infinity_v_radius_top");
            final int _cursorIndexOfInfinityVRadiusBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "infinity_v_radius_bottom");
            final int _cursorIndexOfNameText = CursorUtil.getColumnIndexOrThrow(_cursor, "name_text");
            // Declared final without a value. Each branch of the if below assigns it exactly once,
            // and the compiler checks this.
            final model.BorderConfig _result;
            // moveToFirst() returns false when the query matched no row, and that selects the null
            // result. LIMIT 1 allows at most one row, so nothing beyond the first is read.
            if (_cursor.moveToFirst()) {
                _result = new model.BorderConfig();
                final int _tmpId;
                // id and iid are plain ints read without a null check, unlike the text columns
                // below.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final int _tmpIid;
                _tmpIid = _cursor.getInt(_cursorIndexOfIid);
                _result.setIid(_tmpIid);
                final String _tmpName;
                // Text columns are tested with isNull before getString, so an SQL NULL becomes a
                // Java null. The insert and update helpers bind a null field as NULL, so a null
                // string comes back unchanged after a write and a read.
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _result.setName(_tmpName);
                final boolean _tmpIsDefault;
                final int _tmp;
                // Flags are stored as integers, and any non-zero value reads as true: a stored 1
                // gives true, 0 gives false, and 2 would give true as well. The helpers in this
                // package only ever write 1 or 0 here.
                _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
                _tmpIsDefault = _tmp != 0;
                // This is the flag that getAll() and clear() filter on. A row returned by get()
                // may have it either true or false.
                _result.setDefault(_tmpIsDefault);
                final boolean _tmpIsPremium;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsPremium);
                _tmpIsPremium = _tmp_1 != 0;
                _result.setPremium(_tmpIsPremium);
                final boolean _tmpIsListenerConfig;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsListenerConfig);
                _tmpIsListenerConfig = _tmp_2 != 0;
                _result.setListenerConfig(_tmpIsListenerConfig);
                final boolean _tmpIsLight;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsLight);
                _tmpIsLight = _tmp_3 != 0;
                _result.setLight(_tmpIsLight);
                final int _tmpLightThickness;
                _tmpLightThickness = _cursor.getInt(_cursorIndexOfLightThickness);
                _result.setLightThickness(_tmpLightThickness);
                final boolean _tmpIsListenerPhoto;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsListenerPhoto);
                _tmpIsListenerPhoto = _tmp_4 != 0;
                _result.setListenerPhoto(_tmpIsListenerPhoto);
                final long _tmpCreateTime;
                // create_time is the only column read with getLong, so the full long written by
                // bindLong in the helpers comes back intact. time_use just below is read with
                // getInt.
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _result.setCreateTime(_tmpCreateTime);
                final int _tmpTimeUse;
                _tmpTimeUse = _cursor.getInt(_cursorIndexOfTimeUse);
                _result.setTimeUse(_tmpTimeUse);
                final String _tmpTag;
                if (_cursor.isNull(_cursorIndexOfTag)) {
                    _tmpTag = null;
                } else {
                    _tmpTag = _cursor.getString(_cursorIndexOfTag);
                }
                // tag, not name, is the column findByName() searches, and it is filled here from
                // the stored text or null.
                _result.setTag(_tmpTag);
                final String _tmpBorderColors;
                if (_cursor.isNull(_cursorIndexOfBorderColors)) {
                    _tmpBorderColors = null;
                } else {
                    _tmpBorderColors = _cursor.getString(_cursorIndexOfBorderColors);
                }
                _result.setBorderColors(_tmpBorderColors);
                final String _tmpBorderStyle;
                if (_cursor.isNull(_cursorIndexOfBorderStyle)) {
                    _tmpBorderStyle = null;
                } else {
                    _tmpBorderStyle = _cursor.getString(_cursorIndexOfBorderStyle);
                }
                _result.setBorderStyle(_tmpBorderStyle);
                final String _tmpBackgroundType;
                if (_cursor.isNull(_cursorIndexOfBackgroundType)) {
                    _tmpBackgroundType = null;
                } else {
                    _tmpBackgroundType = _cursor.getString(_cursorIndexOfBackgroundType);
                }
                _result.setBackgroundType(_tmpBackgroundType);
                final int _tmpBackgroundColor;
                // background_color is an int written with bindLong and read with getInt. Any int,
                // negative ones included, comes back with the same value, because widening to long
                // keeps the sign.
                _tmpBackgroundColor = _cursor.getInt(_cursorIndexOfBackgroundColor);
                _result.setBackgroundColor(_tmpBackgroundColor);
                final String _tmpBackgroundWallpaper;
                if (_cursor.isNull(_cursorIndexOfBackgroundWallpaper)) {
                    _tmpBackgroundWallpaper = null;
                } else {
                    _tmpBackgroundWallpaper = _cursor.getString(_cursorIndexOfBackgroundWallpaper);
                }
                _result.setBackgroundWallpaper(_tmpBackgroundWallpaper);
                final String _tmpBackgroundPhoto;
                if (_cursor.isNull(_cursorIndexOfBackgroundPhoto)) {
                    _tmpBackgroundPhoto = null;
                } else {
                    _tmpBackgroundPhoto = _cursor.getString(_cursorIndexOfBackgroundPhoto);
                }
                _result.setBackgroundPhoto(_tmpBackgroundPhoto);
                final String _tmpBorderScreenType;
                if (_cursor.isNull(_cursorIndexOfBorderScreenType)) {
                    _tmpBorderScreenType = null;
                } else {
                    _tmpBorderScreenType = _cursor.getString(_cursorIndexOfBorderScreenType);
                }
                _result.setBorderScreenType(_tmpBorderScreenType);
                final String _tmpRunType;
                if (_cursor.isNull(_cursorIndexOfRunType)) {
                    _tmpRunType = null;
                } else {
                    _tmpRunType = _cursor.getString(_cursorIndexOfRunType);
                }
                _result.setRunType(_tmpRunType);
                final String _tmpEffectType;
                if (_cursor.isNull(_cursorIndexOfEffectType)) {
                    _tmpEffectType = null;
                } else {
                    _tmpEffectType = _cursor.getString(_cursorIndexOfEffectType);
                }
                _result.setEffectType(_tmpEffectType);
                final float _tmpDegreeRunLinear;
                // degree_run_linear is the only floating-point column. The helpers write it with
                // bindDouble, and it is read back here with getFloat.
                _tmpDegreeRunLinear = _cursor.getFloat(_cursorIndexOfDegreeRunLinear);
                _result.setDegreeRunLinear(_tmpDegreeRunLinear);
                final boolean _tmpIsReverseRunSweep;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsReverseRunSweep);
                _tmpIsReverseRunSweep = _tmp_5 != 0;
                _result.setReverseRunSweep(_tmpIsReverseRunSweep);
                final String _tmpOrientationRunLinearType;
                if (_cursor.isNull(_cursorIndexOfOrientationRunLinearType)) {
                    _tmpOrientationRunLinearType = null;
                } else {
                    _tmpOrientationRunLinearType = _cursor.getString(_cursorIndexOfOrientationRunLinearType);
                }
                _result.setOrientationRunLinearType(_tmpOrientationRunLinearType);
                final int _tmpStyleId;
                _tmpStyleId = _cursor.getInt(_cursorIndexOfStyleId);
                _result.setStyleId(_tmpStyleId);
                final String _tmpPathBorderStyle;
                if (_cursor.isNull(_cursorIndexOfPathBorderStyle)) {
                    _tmpPathBorderStyle = null;
                } else {
                    _tmpPathBorderStyle = _cursor.getString(_cursorIndexOfPathBorderStyle);
                }
                _result.setPathBorderStyle(_tmpPathBorderStyle);
                final int _tmpPathSize;
                _tmpPathSize = _cursor.getInt(_cursorIndexOfPathSize);
                _result.setPathSize(_tmpPathSize);
                final int _tmpBorderSpeed;
                _tmpBorderSpeed = _cursor.getInt(_cursorIndexOfBorderSpeed);
                _result.setBorderSpeed(_tmpBorderSpeed);
                final int _tmpBorderSize;
                _tmpBorderSize = _cursor.getInt(_cursorIndexOfBorderSize);
                _result.setBorderSize(_tmpBorderSize);
                final int _tmpBorderRadiusTop;
                _tmpBorderRadiusTop = _cursor.getInt(_cursorIndexOfBorderRadiusTop);
                _result.setBorderRadiusTop(_tmpBorderRadiusTop);
                final int _tmpBorderRadiusBottom;
                _tmpBorderRadiusBottom = _cursor.getInt(_cursorIndexOfBorderRadiusBottom);
                _result.setBorderRadiusBottom(_tmpBorderRadiusBottom);
                final int _tmpNotchWidthTop;
                _tmpNotchWidthTop = _cursor.getInt(_cursorIndexOfNotchWidthTop);
                _result.setNotchWidthTop(_tmpNotchWidthTop);
                final int _tmpNotchWidthBottom;
                _tmpNotchWidthBottom = _cursor.getInt(_cursorIndexOfNotchWidthBottom);
                _result.setNotchWidthBottom(_tmpNotchWidthBottom);
                final int _tmpNotchHeight;
                _tmpNotchHeight = _cursor.getInt(_cursorIndexOfNotchHeight);
                _result.setNotchHeight(_tmpNotchHeight);
                final int _tmpNotchRadiusTop;
                _tmpNotchRadiusTop = _cursor.getInt(_cursorIndexOfNotchRadiusTop);
                _result.setNotchRadiusTop(_tmpNotchRadiusTop);
                final int _tmpNotchRadiusBottom;
                _tmpNotchRadiusBottom = _cursor.getInt(_cursorIndexOfNotchRadiusBottom);
                _result.setNotchRadiusBottom(_tmpNotchRadiusBottom);
                final String _tmpHoleType;
                if (_cursor.isNull(_cursorIndexOfHoleType)) {
                    _tmpHoleType = null;
                } else {
                    _tmpHoleType = _cursor.getString(_cursorIndexOfHoleType);
                }
                _result.setHoleType(_tmpHoleType);
                final int _tmpHolePositionLeft;
                _tmpHolePositionLeft = _cursor.getInt(_cursorIndexOfHolePositionLeft);
                _result.setHolePositionLeft(_tmpHolePositionLeft);
                final int _tmpHolePositionTop;
                _tmpHolePositionTop = _cursor.getInt(_cursorIndexOfHolePositionTop);
                _result.setHolePositionTop(_tmpHolePositionTop);
                final int _tmpHoleCircleRadius;
                _tmpHoleCircleRadius = _cursor.getInt(_cursorIndexOfHoleCircleRadius);
                _result.setHoleCircleRadius(_tmpHoleCircleRadius);
                final int _tmpHoleRoundWidth;
                _tmpHoleRoundWidth = _cursor.getInt(_cursorIndexOfHoleRoundWidth);
                _result.setHoleRoundWidth(_tmpHoleRoundWidth);
                final int _tmpHoleRoundHeight;
                _tmpHoleRoundHeight = _cursor.getInt(_cursorIndexOfHoleRoundHeight);
                _result.setHoleRoundHeight(_tmpHoleRoundHeight);
                final String _tmpInfinityType;
                if (_cursor.isNull(_cursorIndexOfInfinityType)) {
                    _tmpInfinityType = null;
                } else {
                    _tmpInfinityType = _cursor.getString(_cursorIndexOfInfinityType);
                }
                _result.setInfinityType(_tmpInfinityType);
                final int _tmpInfinityWidth;
                _tmpInfinityWidth = _cursor.getInt(_cursorIndexOfInfinityWidth);
                _result.setInfinityWidth(_tmpInfinityWidth);
                final int _tmpInfinityHeight;
                _tmpInfinityHeight = _cursor.getInt(_cursorIndexOfInfinityHeight);
                _result.setInfinityHeight(_tmpInfinityHeight);
                final int _tmpInfinityURadiusTop;
                _tmpInfinityURadiusTop = _cursor.getInt(_cursorIndexOfInfinityURadiusTop);
                _result.setInfinityURadiusTop(_tmpInfinityURadiusTop);
                final int _tmpInfinityVRadiusTop;
                _tmpInfinityVRadiusTop = _cursor.getInt(_cursorIndexOfInfinityVRadiusTop);
                _result.setInfinityVRadiusTop(_tmpInfinityVRadiusTop);
                final int _tmpInfinityVRadiusBottom;
                _tmpInfinityVRadiusBottom = _cursor.getInt(_cursorIndexOfInfinityVRadiusBottom);
                _result.setInfinityVRadiusBottom(_tmpInfinityVRadiusBottom);
                final String _tmpNameText;
                if (_cursor.isNull(_cursorIndexOfNameText)) {
                    _tmpNameText = null;
                } else {
                    _tmpNameText = _cursor.getString(_cursorIndexOfNameText);
                }
                _result.setNameText(_tmpNameText);
            } else {
                // No row matched, so the method returns null rather than a blank BorderConfig.
                // Callers must check for null before using the result.
                _result = null;
            }
            // The return value is fixed before the finally block runs. The object holds values
            // already taken from the cursor, so closing the cursor afterwards does not change it.
            return _result;
        } finally {
            // Runs whether the mapping succeeded or threw, and closes the cursor before release()
            // is called on the statement.
            _cursor.close();
            // After this call neither the query object nor its bound iid may be used, which is why
            // the cursor is closed first.
            statement.release();
        }
    }

    /**
     * Returns the row with the largest iid, because the query sorts by iid descending and keeps
     * one row. An empty table gives null. Example: rows with iid 2, 7 and 5 give the row with iid
     * 7. No filter on is_default applies, so default and non-default rows are treated alike. If
     * two rows share the largest iid, which one comes back is not fixed.
     */
    @Override
    public final model.BorderConfig first() {
        // The second argument is 0 because the SQL has no placeholder, so nothing is bound before
        // the query runs.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM theme_edge ORDER BY iid DESC LIMIT 1", 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = database.query(statement);
        try {
            // The same name-based lookups appear in all four reads. A new entity column therefore
            // needs a lookup and a setter call in each read, plus a matching column name and bind
            // position in both the insert and update helpers.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIid = CursorUtil.getColumnIndexOrThrow(_cursor, "iid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
            final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "is_premium");
            final int _cursorIndexOfIsListenerConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "is_listener_config");
            final int _cursorIndexOfIsLight = CursorUtil.getColumnIndexOrThrow(_cursor, "is_light");
            final int _cursorIndexOfLightThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "light_thickness");
            final int _cursorIndexOfIsListenerPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "is_listener_photo");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfTimeUse = CursorUtil.getColumnIndexOrThrow(_cursor, "time_use");
            final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
            final int _cursorIndexOfBorderColors = CursorUtil.getColumnIndexOrThrow(_cursor, "border_colors");
            final int _cursorIndexOfBorderStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "border_style");
            final int _cursorIndexOfBackgroundType = CursorUtil.getColumnIndexOrThrow(_cursor, "background_type");
            final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "background_color");
            final int _cursorIndexOfBackgroundWallpaper = CursorUtil.getColumnIndexOrThrow(_cursor, "background_wallpaper");
            final int _cursorIndexOfBackgroundPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "background_photo");
            final int _cursorIndexOfBorderScreenType = CursorUtil.getColumnIndexOrThrow(_cursor, "border_screen_type");
            final int _cursorIndexOfRunType = CursorUtil.getColumnIndexOrThrow(_cursor, "run_type");
            final int _cursorIndexOfEffectType = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_type");
            final int _cursorIndexOfDegreeRunLinear = CursorUtil.getColumnIndexOrThrow(_cursor, "degree_run_linear");
            final int _cursorIndexOfIsReverseRunSweep = CursorUtil.getColumnIndexOrThrow(_cursor, "is_reverse_run_sweep");
            final int _cursorIndexOfOrientationRunLinearType = CursorUtil.getColumnIndexOrThrow(_cursor, "orientation_run_linear_type");
            final int _cursorIndexOfStyleId = CursorUtil.getColumnIndexOrThrow(_cursor, "style_id");
            final int _cursorIndexOfPathBorderStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "path_border_style");
            final int _cursorIndexOfPathSize = CursorUtil.getColumnIndexOrThrow(_cursor, "path_size");
            final int _cursorIndexOfBorderSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "border_speed");
            final int _cursorIndexOfBorderSize = CursorUtil.getColumnIndexOrThrow(_cursor, "border_size");
            final int _cursorIndexOfBorderRadiusTop = CursorUtil.getColumnIndexOrThrow(_cursor, "border_radius_top");
            final int _cursorIndexOfBorderRadiusBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "border_radius_bottom");
            final int _cursorIndexOfNotchWidthTop = CursorUtil.getColumnIndexOrThrow(_cursor, "notch_width_top");
            final int _cursorIndexOfNotchWidthBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "notch_width_bottom");
            final int _cursorIndexOfNotchHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "notch_height");
            final int _cursorIndexOfNotchRadiusTop = CursorUtil.getColumnIndexOrThrow(_cursor, "notch_radius_top");
            final int _cursorIndexOfNotchRadiusBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "notch_radius_bottom");
            final int _cursorIndexOfHoleType = CursorUtil.getColumnIndexOrThrow(_cursor, "hole_type");
            final int _cursorIndexOfHolePositionLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "hole_position_left");
            final int _cursorIndexOfHolePositionTop = CursorUtil.getColumnIndexOrThrow(_cursor, "hole_position_top");
            final int _cursorIndexOfHoleCircleRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "hole_circle_radius");
            final int _cursorIndexOfHoleRoundWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "hole_round_width");
            final int _cursorIndexOfHoleRoundHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "hole_round_height");
            final int _cursorIndexOfInfinityType = CursorUtil.getColumnIndexOrThrow(_cursor, "infinity_type");
            final int _cursorIndexOfInfinityWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "infinity_width");
            final int _cursorIndexOfInfinityHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "infinity_height");
            final int _cursorIndexOfInfinityURadiusTop = CursorUtil.getColumnIndexOrThrow(_cursor, "infinity_u_radius_top");
            final int _cursorIndexOfInfinityVRadiusTop = CursorUtil.getColumnIndexOrThrow(_cursor, "infinity_v_radius_top");
            final int _cursorIndexOfInfinityVRadiusBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "infinity_v_radius_bottom");
            final int _cursorIndexOfNameText = CursorUtil.getColumnIndexOrThrow(_cursor, "name_text");
            final model.BorderConfig _result;
            // The query has no WHERE clause, so this is false only when the table holds no rows at
            // all.
            if (_cursor.moveToFirst()) {
                _result = new model.BorderConfig();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final int _tmpIid;
                _tmpIid = _cursor.getInt(_cursorIndexOfIid);
                // The iid set here is the value the query sorted on, so it is the largest iid
                // stored in the table.
                _result.setIid(_tmpIid);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _result.setName(_tmpName);
                final boolean _tmpIsDefault;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
                _tmpIsDefault = _tmp != 0;
                _result.setDefault(_tmpIsDefault);
                final boolean _tmpIsPremium;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsPremium);
                _tmpIsPremium = _tmp_1 != 0;
                _result.setPremium(_tmpIsPremium);
                final boolean _tmpIsListenerConfig;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsListenerConfig);
                _tmpIsListenerConfig = _tmp_2 != 0;
                _result.setListenerConfig(_tmpIsListenerConfig);
                final boolean _tmpIsLight;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsLight);
                _tmpIsLight = _tmp_3 != 0;
                _result.setLight(_tmpIsLight);
                final int _tmpLightThickness;
                _tmpLightThickness = _cursor.getInt(_cursorIndexOfLightThickness);
                _result.setLightThickness(_tmpLightThickness);
                final boolean _tmpIsListenerPhoto;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsListenerPhoto);
                _tmpIsListenerPhoto = _tmp_4 != 0;
                _result.setListenerPhoto(_tmpIsListenerPhoto);
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _result.setCreateTime(_tmpCreateTime);
                final int _tmpTimeUse;
                _tmpTimeUse = _cursor.getInt(_cursorIndexOfTimeUse);
                _result.setTimeUse(_tmpTimeUse);
                final String _tmpTag;
                if (_cursor.isNull(_cursorIndexOfTag)) {
                    _tmpTag = null;
                } else {
                    _tmpTag = _cursor.getString(_cursorIndexOfTag);
                }
                _result.setTag(_tmpTag);
                final String _tmpBorderColors;
                if (_cursor.isNull(_cursorIndexOfBorderColors)) {
                    _tmpBorderColors = null;
                } else {
                    _tmpBorderColors = _cursor.getString(_cursorIndexOfBorderColors);
                }
                _result.setBorderColors(_tmpBorderColors);
                final String _tmpBorderStyle;
                if (_cursor.isNull(_cursorIndexOfBorderStyle)) {
                    _tmpBorderStyle = null;
                } else {
                    _tmpBorderStyle = _cursor.getString(_cursorIndexOfBorderStyle);
                }
                _result.setBorderStyle(_tmpBorderStyle);
                final String _tmpBackgroundType;
                if (_cursor.isNull(_cursorIndexOfBackgroundType)) {
                    _tmpBackgroundType = null;
                } else {
                    _tmpBackgroundType = _cursor.getString(_cursorIndexOfBackgroundType);
                }
                _result.setBackgroundType(_tmpBackgroundType);
                final int _tmpBackgroundColor;
                _tmpBackgroundColor = _cursor.getInt(_cursorIndexOfBackgroundColor);
                _result.setBackgroundColor(_tmpBackgroundColor);
                final String _tmpBackgroundWallpaper;
                if (_cursor.isNull(_cursorIndexOfBackgroundWallpaper)) {
                    _tmpBackgroundWallpaper = null;
                } else {
                    _tmpBackgroundWallpaper = _cursor.getString(_cursorIndexOfBackgroundWallpaper);
                }
                _result.setBackgroundWallpaper(_tmpBackgroundWallpaper);
                final String _tmpBackgroundPhoto;
                if (_cursor.isNull(_cursorIndexOfBackgroundPhoto)) {
                    _tmpBackgroundPhoto = null;
                } else {
                    _tmpBackgroundPhoto = _cursor.getString(_cursorIndexOfBackgroundPhoto);
                }
                _result.setBackgroundPhoto(_tmpBackgroundPhoto);
                final String _tmpBorderScreenType;
                if (_cursor.isNull(_cursorIndexOfBorderScreenType)) {
                    _tmpBorderScreenType = null;
                } else {
                    _tmpBorderScreenType = _cursor.getString(_cursorIndexOfBorderScreenType);
                }
                _result.setBorderScreenType(_tmpBorderScreenType);
                final String _tmpRunType;
                if (_cursor.isNull(_cursorIndexOfRunType)) {
                    _tmpRunType = null;
                } else {
                    _tmpRunType = _cursor.getString(_cursorIndexOfRunType);
                }
                _result.setRunType(_tmpRunType);
                final String _tmpEffectType;
                if (_cursor.isNull(_cursorIndexOfEffectType)) {
                    _tmpEffectType = null;
                } else {
                    _tmpEffectType = _cursor.getString(_cursorIndexOfEffectType);
                }
                _result.setEffectType(_tmpEffectType);
                final float _tmpDegreeRunLinear;
                _tmpDegreeRunLinear = _cursor.getFloat(_cursorIndexOfDegreeRunLinear);
                _result.setDegreeRunLinear(_tmpDegreeRunLinear);
                final boolean _tmpIsReverseRunSweep;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsReverseRunSweep);
                _tmpIsReverseRunSweep = _tmp_5 != 0;
                _result.setReverseRunSweep(_tmpIsReverseRunSweep);
                final String _tmpOrientationRunLinearType;
                if (_cursor.isNull(_cursorIndexOfOrientationRunLinearType)) {
                    _tmpOrientationRunLinearType = null;
                } else {
                    _tmpOrientationRunLinearType = _cursor.getString(_cursorIndexOfOrientationRunLinearType);
                }
                _result.setOrientationRunLinearType(_tmpOrientationRunLinearType);
                final int _tmpStyleId;
                _tmpStyleId = _cursor.getInt(_cursorIndexOfStyleId);
                _result.setStyleId(_tmpStyleId);
                final String _tmpPathBorderStyle;
                if (_cursor.isNull(_cursorIndexOfPathBorderStyle)) {
                    _tmpPathBorderStyle = null;
                } else {
                    _tmpPathBorderStyle = _cursor.getString(_cursorIndexOfPathBorderStyle);
                }
                _result.setPathBorderStyle(_tmpPathBorderStyle);
                final int _tmpPathSize;
                _tmpPathSize = _cursor.getInt(_cursorIndexOfPathSize);
                _result.setPathSize(_tmpPathSize);
                final int _tmpBorderSpeed;
                _tmpBorderSpeed = _cursor.getInt(_cursorIndexOfBorderSpeed);
                _result.setBorderSpeed(_tmpBorderSpeed);
                final int _tmpBorderSize;
                _tmpBorderSize = _cursor.getInt(_cursorIndexOfBorderSize);
                _result.setBorderSize(_tmpBorderSize);
                final int _tmpBorderRadiusTop;
                _tmpBorderRadiusTop = _cursor.getInt(_cursorIndexOfBorderRadiusTop);
                _result.setBorderRadiusTop(_tmpBorderRadiusTop);
                final int _tmpBorderRadiusBottom;
                _tmpBorderRadiusBottom = _cursor.getInt(_cursorIndexOfBorderRadiusBottom);
                _result.setBorderRadiusBottom(_tmpBorderRadiusBottom);
                final int _tmpNotchWidthTop;
                _tmpNotchWidthTop = _cursor.getInt(_cursorIndexOfNotchWidthTop);
                _result.setNotchWidthTop(_tmpNotchWidthTop);
                final int _tmpNotchWidthBottom;
                _tmpNotchWidthBottom = _cursor.getInt(_cursorIndexOfNotchWidthBottom);
                _result.setNotchWidthBottom(_tmpNotchWidthBottom);
                final int _tmpNotchHeight;
                _tmpNotchHeight = _cursor.getInt(_cursorIndexOfNotchHeight);
                _result.setNotchHeight(_tmpNotchHeight);
                final int _tmpNotchRadiusTop;
                _tmpNotchRadiusTop = _cursor.getInt(_cursorIndexOfNotchRadiusTop);
                _result.setNotchRadiusTop(_tmpNotchRadiusTop);
                final int _tmpNotchRadiusBottom;
                _tmpNotchRadiusBottom = _cursor.getInt(_cursorIndexOfNotchRadiusBottom);
                _result.setNotchRadiusBottom(_tmpNotchRadiusBottom);
                final String _tmpHoleType;
                if (_cursor.isNull(_cursorIndexOfHoleType)) {
                    _tmpHoleType = null;
                } else {
                    _tmpHoleType = _cursor.getString(_cursorIndexOfHoleType);
                }
                _result.setHoleType(_tmpHoleType);
                final int _tmpHolePositionLeft;
                _tmpHolePositionLeft = _cursor.getInt(_cursorIndexOfHolePositionLeft);
                _result.setHolePositionLeft(_tmpHolePositionLeft);
                final int _tmpHolePositionTop;
                _tmpHolePositionTop = _cursor.getInt(_cursorIndexOfHolePositionTop);
                _result.setHolePositionTop(_tmpHolePositionTop);
                final int _tmpHoleCircleRadius;
                _tmpHoleCircleRadius = _cursor.getInt(_cursorIndexOfHoleCircleRadius);
                _result.setHoleCircleRadius(_tmpHoleCircleRadius);
                final int _tmpHoleRoundWidth;
                _tmpHoleRoundWidth = _cursor.getInt(_cursorIndexOfHoleRoundWidth);
                _result.setHoleRoundWidth(_tmpHoleRoundWidth);
                final int _tmpHoleRoundHeight;
                _tmpHoleRoundHeight = _cursor.getInt(_cursorIndexOfHoleRoundHeight);
                _result.setHoleRoundHeight(_tmpHoleRoundHeight);
                final String _tmpInfinityType;
                if (_cursor.isNull(_cursorIndexOfInfinityType)) {
                    _tmpInfinityType = null;
                } else {
                    _tmpInfinityType = _cursor.getString(_cursorIndexOfInfinityType);
                }
                _result.setInfinityType(_tmpInfinityType);
                final int _tmpInfinityWidth;
                _tmpInfinityWidth = _cursor.getInt(_cursorIndexOfInfinityWidth);
                _result.setInfinityWidth(_tmpInfinityWidth);
                final int _tmpInfinityHeight;
                _tmpInfinityHeight = _cursor.getInt(_cursorIndexOfInfinityHeight);
                _result.setInfinityHeight(_tmpInfinityHeight);
                final int _tmpInfinityURadiusTop;
                _tmpInfinityURadiusTop = _cursor.getInt(_cursorIndexOfInfinityURadiusTop);
                _result.setInfinityURadiusTop(_tmpInfinityURadiusTop);
                final int _tmpInfinityVRadiusTop;
                _tmpInfinityVRadiusTop = _cursor.getInt(_cursorIndexOfInfinityVRadiusTop);
                _result.setInfinityVRadiusTop(_tmpInfinityVRadiusTop);
                final int _tmpInfinityVRadiusBottom;
                _tmpInfinityVRadiusBottom = _cursor.getInt(_cursorIndexOfInfinityVRadiusBottom);
                _result.setInfinityVRadiusBottom(_tmpInfinityVRadiusBottom);
                final String _tmpNameText;
                if (_cursor.isNull(_cursorIndexOfNameText)) {
                    _tmpNameText = null;
                } else {
                    _tmpNameText = _cursor.getString(_cursorIndexOfNameText);
                }
                _result.setNameText(_tmpNameText);
            } else {
                // Reached only for an empty table, and the caller then receives null.
                _result = null;
            }
            return _result;
        } finally {
            // Same cleanup order as get: the cursor first, then release() on the statement.
            _cursor.close();
            statement.release();
        }
    }

    /**
     * Returns only rows whose is_default is 1, oldest create_time first, with equal create_time
     * ordered by iid ascending. Example: rows (create_time 50, iid 3), (50, 1) and (20, 9) come
     * back as iid 9, 1, 3. With no matching row the list is empty, never null. These are the same
     * rows clear() deletes.
     */
    @Override
    public final ArrayList<model.BorderConfig> getAll() {
        // is_default = 1 matches the 1 the helpers write for true. A row holding another non-zero
        // value there would read as true in the other reads but would not be listed here.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM theme_edge WHERE is_default = 1 ORDER BY create_time ASC, iid ASC", 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = database.query(statement);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIid = CursorUtil.getColumnIndexOrThrow(_cursor, "iid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
            final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "is_premium");
            final int _cursorIndexOfIsListenerConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "is_listener_config");
            final int _cursorIndexOfIsLight = CursorUtil.getColumnIndexOrThrow(_cursor, "is_light");
            final int _cursorIndexOfLightThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "light_thickness");
            final int _cursorIndexOfIsListenerPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "is_listener_photo");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfTimeUse = CursorUtil.getColumnIndexOrThrow(_cursor, "time_use");
            final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
            final int _cursorIndexOfBorderColors = CursorUtil.getColumnIndexOrThrow(_cursor, "border_colors");
            final int _cursorIndexOfBorderStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "border_style");
            final int _cursorIndexOfBackgroundType = CursorUtil.getColumnIndexOrThrow(_cursor, "background_type");
            final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "background_color");
            final int _cursorIndexOfBackgroundWallpaper = CursorUtil.getColumnIndexOrThrow(_cursor, "background_wallpaper");
            final int _cursorIndexOfBackgroundPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "background_photo");
            final int _cursorIndexOfBorderScreenType = CursorUtil.getColumnIndexOrThrow(_cursor, "border_screen_type");
            final int _cursorIndexOfRunType = CursorUtil.getColumnIndexOrThrow(_cursor, "run_type");
            final int _cursorIndexOfEffectType = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_type");
            final int _cursorIndexOfDegreeRunLinear = CursorUtil.getColumnIndexOrThrow(_cursor, "degree_run_linear");
            final int _cursorIndexOfIsReverseRunSweep = CursorUtil.getColumnIndexOrThrow(_cursor, "is_reverse_run_sweep");
            final int _cursorIndexOfOrientationRunLinearType = CursorUtil.getColumnIndexOrThrow(_cursor, "orientation_run_linear_type");
            final int _cursorIndexOfStyleId = CursorUtil.getColumnIndexOrThrow(_cursor, "style_id");
            final int _cursorIndexOfPathBorderStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "path_border_style");
            final int _cursorIndexOfPathSize = CursorUtil.getColumnIndexOrThrow(_cursor, "path_size");
            final int _cursorIndexOfBorderSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "border_speed");
            final int _cursorIndexOfBorderSize = CursorUtil.getColumnIndexOrThrow(_cursor, "border_size");
            final int _cursorIndexOfBorderRadiusTop = CursorUtil.getColumnIndexOrThrow(_cursor, "border_radius_top");
            final int _cursorIndexOfBorderRadiusBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "border_radius_bottom");
            final int _cursorIndexOfNotchWidthTop = CursorUtil.getColumnIndexOrThrow(_cursor, "notch_width_top");
            final int _cursorIndexOfNotchWidthBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "notch_width_bottom");
            final int _cursorIndexOfNotchHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "notch_height");
            final int _cursorIndexOfNotchRadiusTop = CursorUtil.getColumnIndexOrThrow(_cursor, "notch_radius_top");
            final int _cursorIndexOfNotchRadiusBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "notch_radius_bottom");
            final int _cursorIndexOfHoleType = CursorUtil.getColumnIndexOrThrow(_cursor, "hole_type");
            final int _cursorIndexOfHolePositionLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "hole_position_left");
            final int _cursorIndexOfHolePositionTop = CursorUtil.getColumnIndexOrThrow(_cursor, "hole_position_top");
            final int _cursorIndexOfHoleCircleRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "hole_circle_radius");
            final int _cursorIndexOfHoleRoundWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "hole_round_width");
            final int _cursorIndexOfHoleRoundHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "hole_round_height");
            final int _cursorIndexOfInfinityType = CursorUtil.getColumnIndexOrThrow(_cursor, "infinity_type");
            final int _cursorIndexOfInfinityWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "infinity_width");
            final int _cursorIndexOfInfinityHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "infinity_height");
            final int _cursorIndexOfInfinityURadiusTop = CursorUtil.getColumnIndexOrThrow(_cursor, "infinity_u_radius_top");
            final int _cursorIndexOfInfinityVRadiusTop = CursorUtil.getColumnIndexOrThrow(_cursor, "infinity_v_radius_top");
            final int _cursorIndexOfInfinityVRadiusBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "infinity_v_radius_bottom");
            final int _cursorIndexOfNameText = CursorUtil.getColumnIndexOrThrow(_cursor, "name_text");
            // Sized from getCount(), the number of rows the query matched, so the list does not
            // need to grow while it fills.
            final ArrayList<model.BorderConfig> _result = new ArrayList<model.BorderConfig>(_cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext() lands on row one.
            // The loop ends when it returns false, and an empty result skips the body entirely.
            while (_cursor.moveToNext()) {
                final model.BorderConfig _item;
                // A fresh object is built for each row, so no two entries in the list share state.
                _item = new model.BorderConfig();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpIid;
                _tmpIid = _cursor.getInt(_cursorIndexOfIid);
                // iid breaks ties in the sort. The value read here decided this row's position
                // among rows with equal create_time.
                _item.setIid(_tmpIid);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final boolean _tmpIsDefault;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
                _tmpIsDefault = _tmp != 0;
                // Always true in this list, because the query keeps only rows with is_default = 1
                // and a non-zero value reads as true.
                _item.setDefault(_tmpIsDefault);
                final boolean _tmpIsPremium;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsPremium);
                _tmpIsPremium = _tmp_1 != 0;
                _item.setPremium(_tmpIsPremium);
                final boolean _tmpIsListenerConfig;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsListenerConfig);
                _tmpIsListenerConfig = _tmp_2 != 0;
                _item.setListenerConfig(_tmpIsListenerConfig);
                final boolean _tmpIsLight;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsLight);
                _tmpIsLight = _tmp_3 != 0;
                _item.setLight(_tmpIsLight);
                final int _tmpLightThickness;
                _tmpLightThickness = _cursor.getInt(_cursorIndexOfLightThickness);
                _item.setLightThickness(_tmpLightThickness);
                final boolean _tmpIsListenerPhoto;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsListenerPhoto);
                _tmpIsListenerPhoto = _tmp_4 != 0;
                _item.setListenerPhoto(_tmpIsListenerPhoto);
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                // create_time never decreases from one list entry to the next, because the query
                // sorts on it ascending.
                _item.setCreateTime(_tmpCreateTime);
                final int _tmpTimeUse;
                _tmpTimeUse = _cursor.getInt(_cursorIndexOfTimeUse);
                _item.setTimeUse(_tmpTimeUse);
                final String _tmpTag;
                if (_cursor.isNull(_cursorIndexOfTag)) {
                    _tmpTag = null;
                } else {
                    _tmpTag = _cursor.getString(_cursorIndexOfTag);
                }
                _item.setTag(_tmpTag);
                final String _tmpBorderColors;
                if (_cursor.isNull(_cursorIndexOfBorderColors)) {
                    _tmpBorderColors = null;
                } else {
                    _tmpBorderColors = _cursor.getString(_cursorIndexOfBorderColors);
                }
                _item.setBorderColors(_tmpBorderColors);
                final String _tmpBorderStyle;
                if (_cursor.isNull(_cursorIndexOfBorderStyle)) {
                    _tmpBorderStyle = null;
                } else {
                    _tmpBorderStyle = _cursor.getString(_cursorIndexOfBorderStyle);
                }
                _item.setBorderStyle(_tmpBorderStyle);
                final String _tmpBackgroundType;
                if (_cursor.isNull(_cursorIndexOfBackgroundType)) {
                    _tmpBackgroundType = null;
                } else {
                    _tmpBackgroundType = _cursor.getString(_cursorIndexOfBackgroundType);
                }
                _item.setBackgroundType(_tmpBackgroundType);
                final int _tmpBackgroundColor;
                _tmpBackgroundColor = _cursor.getInt(_cursorIndexOfBackgroundColor);
                _item.setBackgroundColor(_tmpBackgroundColor);
                final String _tmpBackgroundWallpaper;
                if (_cursor.isNull(_cursorIndexOfBackgroundWallpaper)) {
                    _tmpBackgroundWallpaper = null;
                } else {
                    _tmpBackgroundWallpaper = _cursor.getString(_cursorIndexOfBackgroundWallpaper);
                }
                _item.setBackgroundWallpaper(_tmpBackgroundWallpaper);
                final String _tmpBackgroundPhoto;
                if (_cursor.isNull(_cursorIndexOfBackgroundPhoto)) {
                    _tmpBackgroundPhoto = null;
                } else {
                    _tmpBackgroundPhoto = _cursor.getString(_cursorIndexOfBackgroundPhoto);
                }
                _item.setBackgroundPhoto(_tmpBackgroundPhoto);
                final String _tmpBorderScreenType;
                if (_cursor.isNull(_cursorIndexOfBorderScreenType)) {
                    _tmpBorderScreenType = null;
                } else {
                    _tmpBorderScreenType = _cursor.getString(_cursorIndexOfBorderScreenType);
                }
                _item.setBorderScreenType(_tmpBorderScreenType);
                final String _tmpRunType;
                if (_cursor.isNull(_cursorIndexOfRunType)) {
                    _tmpRunType = null;
                } else {
                    _tmpRunType = _cursor.getString(_cursorIndexOfRunType);
                }
                _item.setRunType(_tmpRunType);
                final String _tmpEffectType;
                if (_cursor.isNull(_cursorIndexOfEffectType)) {
                    _tmpEffectType = null;
                } else {
                    _tmpEffectType = _cursor.getString(_cursorIndexOfEffectType);
                }
                _item.setEffectType(_tmpEffectType);
                final float _tmpDegreeRunLinear;
                _tmpDegreeRunLinear = _cursor.getFloat(_cursorIndexOfDegreeRunLinear);
                _item.setDegreeRunLinear(_tmpDegreeRunLinear);
                final boolean _tmpIsReverseRunSweep;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsReverseRunSweep);
                _tmpIsReverseRunSweep = _tmp_5 != 0;
                _item.setReverseRunSweep(_tmpIsReverseRunSweep);
                final String _tmpOrientationRunLinearType;
                if (_cursor.isNull(_cursorIndexOfOrientationRunLinearType)) {
                    _tmpOrientationRunLinearType = null;
                } else {
                    _tmpOrientationRunLinearType = _cursor.getString(_cursorIndexOfOrientationRunLinearType);
                }
                _item.setOrientationRunLinearType(_tmpOrientationRunLinearType);
                final int _tmpStyleId;
                _tmpStyleId = _cursor.getInt(_cursorIndexOfStyleId);
                _item.setStyleId(_tmpStyleId);
                final String _tmpPathBorderStyle;
                if (_cursor.isNull(_cursorIndexOfPathBorderStyle)) {
                    _tmpPathBorderStyle = null;
                } else {
                    _tmpPathBorderStyle = _cursor.getString(_cursorIndexOfPathBorderStyle);
                }
                _item.setPathBorderStyle(_tmpPathBorderStyle);
                final int _tmpPathSize;
                _tmpPathSize = _cursor.getInt(_cursorIndexOfPathSize);
                _item.setPathSize(_tmpPathSize);
                final int _tmpBorderSpeed;
                _tmpBorderSpeed = _cursor.getInt(_cursorIndexOfBorderSpeed);
                _item.setBorderSpeed(_tmpBorderSpeed);
                final int _tmpBorderSize;
                _tmpBorderSize = _cursor.getInt(_cursorIndexOfBorderSize);
                _item.setBorderSize(_tmpBorderSize);
                final int _tmpBorderRadiusTop;
                _tmpBorderRadiusTop = _cursor.getInt(_cursorIndexOfBorderRadiusTop);
                _item.setBorderRadiusTop(_tmpBorderRadiusTop);
                final int _tmpBorderRadiusBottom;
                _tmpBorderRadiusBottom = _cursor.getInt(_cursorIndexOfBorderRadiusBottom);
                _item.setBorderRadiusBottom(_tmpBorderRadiusBottom);
                final int _tmpNotchWidthTop;
                _tmpNotchWidthTop = _cursor.getInt(_cursorIndexOfNotchWidthTop);
                _item.setNotchWidthTop(_tmpNotchWidthTop);
                final int _tmpNotchWidthBottom;
                _tmpNotchWidthBottom = _cursor.getInt(_cursorIndexOfNotchWidthBottom);
                _item.setNotchWidthBottom(_tmpNotchWidthBottom);
                final int _tmpNotchHeight;
                _tmpNotchHeight = _cursor.getInt(_cursorIndexOfNotchHeight);
                _item.setNotchHeight(_tmpNotchHeight);
                final int _tmpNotchRadiusTop;
                _tmpNotchRadiusTop = _cursor.getInt(_cursorIndexOfNotchRadiusTop);
                _item.setNotchRadiusTop(_tmpNotchRadiusTop);
                final int _tmpNotchRadiusBottom;
                _tmpNotchRadiusBottom = _cursor.getInt(_cursorIndexOfNotchRadiusBottom);
                _item.setNotchRadiusBottom(_tmpNotchRadiusBottom);
                final String _tmpHoleType;
                if (_cursor.isNull(_cursorIndexOfHoleType)) {
                    _tmpHoleType = null;
                } else {
                    _tmpHoleType = _cursor.getString(_cursorIndexOfHoleType);
                }
                _item.setHoleType(_tmpHoleType);
                final int _tmpHolePositionLeft;
                _tmpHolePositionLeft = _cursor.getInt(_cursorIndexOfHolePositionLeft);
                _item.setHolePositionLeft(_tmpHolePositionLeft);
                final int _tmpHolePositionTop;
                _tmpHolePositionTop = _cursor.getInt(_cursorIndexOfHolePositionTop);
                _item.setHolePositionTop(_tmpHolePositionTop);
                final int _tmpHoleCircleRadius;
                _tmpHoleCircleRadius = _cursor.getInt(_cursorIndexOfHoleCircleRadius);
                _item.setHoleCircleRadius(_tmpHoleCircleRadius);
                final int _tmpHoleRoundWidth;
                _tmpHoleRoundWidth = _cursor.getInt(_cursorIndexOfHoleRoundWidth);
                _item.setHoleRoundWidth(_tmpHoleRoundWidth);
                final int _tmpHoleRoundHeight;
                _tmpHoleRoundHeight = _cursor.getInt(_cursorIndexOfHoleRoundHeight);
                _item.setHoleRoundHeight(_tmpHoleRoundHeight);
                final String _tmpInfinityType;
                if (_cursor.isNull(_cursorIndexOfInfinityType)) {
                    _tmpInfinityType = null;
                } else {
                    _tmpInfinityType = _cursor.getString(_cursorIndexOfInfinityType);
                }
                _item.setInfinityType(_tmpInfinityType);
                final int _tmpInfinityWidth;
                _tmpInfinityWidth = _cursor.getInt(_cursorIndexOfInfinityWidth);
                _item.setInfinityWidth(_tmpInfinityWidth);
                final int _tmpInfinityHeight;
                _tmpInfinityHeight = _cursor.getInt(_cursorIndexOfInfinityHeight);
                _item.setInfinityHeight(_tmpInfinityHeight);
                final int _tmpInfinityURadiusTop;
                _tmpInfinityURadiusTop = _cursor.getInt(_cursorIndexOfInfinityURadiusTop);
                _item.setInfinityURadiusTop(_tmpInfinityURadiusTop);
                final int _tmpInfinityVRadiusTop;
                _tmpInfinityVRadiusTop = _cursor.getInt(_cursorIndexOfInfinityVRadiusTop);
                _item.setInfinityVRadiusTop(_tmpInfinityVRadiusTop);
                final int _tmpInfinityVRadiusBottom;
                _tmpInfinityVRadiusBottom = _cursor.getInt(_cursorIndexOfInfinityVRadiusBottom);
                _item.setInfinityVRadiusBottom(_tmpInfinityVRadiusBottom);
                final String _tmpNameText;
                if (_cursor.isNull(_cursorIndexOfNameText)) {
                    _tmpNameText = null;
                } else {
                    _tmpNameText = _cursor.getString(_cursorIndexOfNameText);
                }
                _item.setNameText(_tmpNameText);
                // Added in cursor order, which is the order the ORDER BY clause fixed.
                _result.add(_item);
            }
            // The list is a new ArrayList owned by the caller. It has no tie to the cursor that
            // the finally block closes.
            return _result;
        } finally {
            _cursor.close();
            statement.release();
        }
    }

    /**
     * Matches on the tag column, not on name: a row is returned when its tag contains the argument
     * anywhere. Example: for "blue", the tags "blue", "dark_blue_1" and "Blue" all match, the last
     * because SQLite's LIKE ignores ASCII letter case by default. A row with a NULL tag never
     * matches, since NULL LIKE a pattern is not true. Results come newest create_time first, and
     * no match gives an empty list.
     */
    @Override
    public final ArrayList<model.BorderConfig> findByName(final String name) {
        // SQLite's || operator joins the argument between two % wildcards, so the argument is
        // bound as a value and never becomes SQL text. A % or _ inside the argument is still read
        // by LIKE as a wildcard.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM theme_edge WHERE tag LIKE '%' || ? || '%' ORDER BY create_time DESC", 1);
        int _argIndex = 1;
        // Index 1 is the only placeholder, and it sits inside the LIKE pattern.
        statement.bindString(_argIndex, name);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = database.query(statement);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfIid = CursorUtil.getColumnIndexOrThrow(_cursor, "iid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
            final int _cursorIndexOfIsPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "is_premium");
            final int _cursorIndexOfIsListenerConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "is_listener_config");
            final int _cursorIndexOfIsLight = CursorUtil.getColumnIndexOrThrow(_cursor, "is_light");
            final int _cursorIndexOfLightThickness = CursorUtil.getColumnIndexOrThrow(_cursor, "light_thickness");
            final int _cursorIndexOfIsListenerPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "is_listener_photo");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
            final int _cursorIndexOfTimeUse = CursorUtil.getColumnIndexOrThrow(_cursor, "time_use");
            final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
            final int _cursorIndexOfBorderColors = CursorUtil.getColumnIndexOrThrow(_cursor, "border_colors");
            final int _cursorIndexOfBorderStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "border_style");
            final int _cursorIndexOfBackgroundType = CursorUtil.getColumnIndexOrThrow(_cursor, "background_type");
            final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "background_color");
            final int _cursorIndexOfBackgroundWallpaper = CursorUtil.getColumnIndexOrThrow(_cursor, "background_wallpaper");
            final int _cursorIndexOfBackgroundPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "background_photo");
            final int _cursorIndexOfBorderScreenType = CursorUtil.getColumnIndexOrThrow(_cursor, "border_screen_type");
            final int _cursorIndexOfRunType = CursorUtil.getColumnIndexOrThrow(_cursor, "run_type");
            final int _cursorIndexOfEffectType = CursorUtil.getColumnIndexOrThrow(_cursor, "effect_type");
            final int _cursorIndexOfDegreeRunLinear = CursorUtil.getColumnIndexOrThrow(_cursor, "degree_run_linear");
            final int _cursorIndexOfIsReverseRunSweep = CursorUtil.getColumnIndexOrThrow(_cursor, "is_reverse_run_sweep");
            final int _cursorIndexOfOrientationRunLinearType = CursorUtil.getColumnIndexOrThrow(_cursor, "orientation_run_linear_type");
            final int _cursorIndexOfStyleId = CursorUtil.getColumnIndexOrThrow(_cursor, "style_id");
            final int _cursorIndexOfPathBorderStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "path_border_style");
            final int _cursorIndexOfPathSize = CursorUtil.getColumnIndexOrThrow(_cursor, "path_size");
            final int _cursorIndexOfBorderSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "border_speed");
            final int _cursorIndexOfBorderSize = CursorUtil.getColumnIndexOrThrow(_cursor, "border_size");
            final int _cursorIndexOfBorderRadiusTop = CursorUtil.getColumnIndexOrThrow(_cursor, "border_radius_top");
            final int _cursorIndexOfBorderRadiusBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "border_radius_bottom");
            final int _cursorIndexOfNotchWidthTop = CursorUtil.getColumnIndexOrThrow(_cursor, "notch_width_top");
            final int _cursorIndexOfNotchWidthBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "notch_width_bottom");
            final int _cursorIndexOfNotchHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "notch_height");
            final int _cursorIndexOfNotchRadiusTop = CursorUtil.getColumnIndexOrThrow(_cursor, "notch_radius_top");
            final int _cursorIndexOfNotchRadiusBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "notch_radius_bottom");
            final int _cursorIndexOfHoleType = CursorUtil.getColumnIndexOrThrow(_cursor, "hole_type");
            final int _cursorIndexOfHolePositionLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "hole_position_left");
            final int _cursorIndexOfHolePositionTop = CursorUtil.getColumnIndexOrThrow(_cursor, "hole_position_top");
            final int _cursorIndexOfHoleCircleRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "hole_circle_radius");
            final int _cursorIndexOfHoleRoundWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "hole_round_width");
            final int _cursorIndexOfHoleRoundHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "hole_round_height");
            final int _cursorIndexOfInfinityType = CursorUtil.getColumnIndexOrThrow(_cursor, "infinity_type");
            final int _cursorIndexOfInfinityWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "infinity_width");
            final int _cursorIndexOfInfinityHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "infinity_height");
            final int _cursorIndexOfInfinityURadiusTop = CursorUtil.getColumnIndexOrThrow(_cursor, "infinity_u_radius_top");
            final int _cursorIndexOfInfinityVRadiusTop = CursorUtil.getColumnIndexOrThrow(_cursor, "infinity_v_radius_top");
            final int _cursorIndexOfInfinityVRadiusBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "infinity_v_radius_bottom");
            final int _cursorIndexOfNameText = CursorUtil.getColumnIndexOrThrow(_cursor, "name_text");
            // Sized to the number of rows whose tag matched.
            final ArrayList<model.BorderConfig> _result = new ArrayList<model.BorderConfig>(_cursor.getCount());
            // Each pass builds one object for the current row, and rows arrive with the largest
            // create_time first.
            while (_cursor.moveToNext()) {
                final model.BorderConfig _item;
                _item = new model.BorderConfig();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final int _tmpIid;
                _tmpIid = _cursor.getInt(_cursorIndexOfIid);
                _item.setIid(_tmpIid);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final boolean _tmpIsDefault;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
                _tmpIsDefault = _tmp != 0;
                _item.setDefault(_tmpIsDefault);
                final boolean _tmpIsPremium;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsPremium);
                _tmpIsPremium = _tmp_1 != 0;
                _item.setPremium(_tmpIsPremium);
                final boolean _tmpIsListenerConfig;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsListenerConfig);
                _tmpIsListenerConfig = _tmp_2 != 0;
                _item.setListenerConfig(_tmpIsListenerConfig);
                final boolean _tmpIsLight;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsLight);
                _tmpIsLight = _tmp_3 != 0;
                _item.setLight(_tmpIsLight);
                final int _tmpLightThickness;
                _tmpLightThickness = _cursor.getInt(_cursorIndexOfLightThickness);
                _item.setLightThickness(_tmpLightThickness);
                final boolean _tmpIsListenerPhoto;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsListenerPhoto);
                _tmpIsListenerPhoto = _tmp_4 != 0;
                _item.setListenerPhoto(_tmpIsListenerPhoto);
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                // create_time never increases from one list entry to the next, because the query
                // sorts on it descending.
                _item.setCreateTime(_tmpCreateTime);
                final int _tmpTimeUse;
                _tmpTimeUse = _cursor.getInt(_cursorIndexOfTimeUse);
                _item.setTimeUse(_tmpTimeUse);
                final String _tmpTag;
                if (_cursor.isNull(_cursorIndexOfTag)) {
                    _tmpTag = null;
                } else {
                    _tmpTag = _cursor.getString(_cursorIndexOfTag);
                }
                // This tag is the column the pattern was matched against. In every returned object
                // it is therefore non-null and contains the argument, up to ASCII letter case.
                _item.setTag(_tmpTag);
                final String _tmpBorderColors;
                if (_cursor.isNull(_cursorIndexOfBorderColors)) {
                    _tmpBorderColors = null;
                } else {
                    _tmpBorderColors = _cursor.getString(_cursorIndexOfBorderColors);
                }
                _item.setBorderColors(_tmpBorderColors);
                final String _tmpBorderStyle;
                if (_cursor.isNull(_cursorIndexOfBorderStyle)) {
                    _tmpBorderStyle = null;
                } else {
                    _tmpBorderStyle = _cursor.getString(_cursorIndexOfBorderStyle);
                }
                _item.setBorderStyle(_tmpBorderStyle);
                final String _tmpBackgroundType;
                if (_cursor.isNull(_cursorIndexOfBackgroundType)) {
                    _tmpBackgroundType = null;
                } else {
                    _tmpBackgroundType = _cursor.getString(_cursorIndexOfBackgroundType);
                }
                _item.setBackgroundType(_tmpBackgroundType);
                final int _tmpBackgroundColor;
                _tmpBackgroundColor = _cursor.getInt(_cursorIndexOfBackgroundColor);
                _item.setBackgroundColor(_tmpBackgroundColor);
                final String _tmpBackgroundWallpaper;
                if (_cursor.isNull(_cursorIndexOfBackgroundWallpaper)) {
                    _tmpBackgroundWallpaper = null;
                } else {
                    _tmpBackgroundWallpaper = _cursor.getString(_cursorIndexOfBackgroundWallpaper);
                }
                _item.setBackgroundWallpaper(_tmpBackgroundWallpaper);
                final String _tmpBackgroundPhoto;
                if (_cursor.isNull(_cursorIndexOfBackgroundPhoto)) {
                    _tmpBackgroundPhoto = null;
                } else {
                    _tmpBackgroundPhoto = _cursor.getString(_cursorIndexOfBackgroundPhoto);
                }
                _item.setBackgroundPhoto(_tmpBackgroundPhoto);
                final String _tmpBorderScreenType;
                if (_cursor.isNull(_cursorIndexOfBorderScreenType)) {
                    _tmpBorderScreenType = null;
                } else {
                    _tmpBorderScreenType = _cursor.getString(_cursorIndexOfBorderScreenType);
                }
                _item.setBorderScreenType(_tmpBorderScreenType);
                final String _tmpRunType;
                if (_cursor.isNull(_cursorIndexOfRunType)) {
                    _tmpRunType = null;
                } else {
                    _tmpRunType = _cursor.getString(_cursorIndexOfRunType);
                }
                _item.setRunType(_tmpRunType);
                final String _tmpEffectType;
                if (_cursor.isNull(_cursorIndexOfEffectType)) {
                    _tmpEffectType = null;
                } else {
                    _tmpEffectType = _cursor.getString(_cursorIndexOfEffectType);
                }
                _item.setEffectType(_tmpEffectType);
                final float _tmpDegreeRunLinear;
                _tmpDegreeRunLinear = _cursor.getFloat(_cursorIndexOfDegreeRunLinear);
                _item.setDegreeRunLinear(_tmpDegreeRunLinear);
                final boolean _tmpIsReverseRunSweep;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsReverseRunSweep);
                _tmpIsReverseRunSweep = _tmp_5 != 0;
                _item.setReverseRunSweep(_tmpIsReverseRunSweep);
                final String _tmpOrientationRunLinearType;
                if (_cursor.isNull(_cursorIndexOfOrientationRunLinearType)) {
                    _tmpOrientationRunLinearType = null;
                } else {
                    _tmpOrientationRunLinearType = _cursor.getString(_cursorIndexOfOrientationRunLinearType);
                }
                _item.setOrientationRunLinearType(_tmpOrientationRunLinearType);
                final int _tmpStyleId;
                _tmpStyleId = _cursor.getInt(_cursorIndexOfStyleId);
                _item.setStyleId(_tmpStyleId);
                final String _tmpPathBorderStyle;
                if (_cursor.isNull(_cursorIndexOfPathBorderStyle)) {
                    _tmpPathBorderStyle = null;
                } else {
                    _tmpPathBorderStyle = _cursor.getString(_cursorIndexOfPathBorderStyle);
                }
                _item.setPathBorderStyle(_tmpPathBorderStyle);
                final int _tmpPathSize;
                _tmpPathSize = _cursor.getInt(_cursorIndexOfPathSize);
                _item.setPathSize(_tmpPathSize);
                final int _tmpBorderSpeed;
                _tmpBorderSpeed = _cursor.getInt(_cursorIndexOfBorderSpeed);
                _item.setBorderSpeed(_tmpBorderSpeed);
                final int _tmpBorderSize;
                _tmpBorderSize = _cursor.getInt(_cursorIndexOfBorderSize);
                _item.setBorderSize(_tmpBorderSize);
                final int _tmpBorderRadiusTop;
                _tmpBorderRadiusTop = _cursor.getInt(_cursorIndexOfBorderRadiusTop);
                _item.setBorderRadiusTop(_tmpBorderRadiusTop);
                final int _tmpBorderRadiusBottom;
                _tmpBorderRadiusBottom = _cursor.getInt(_cursorIndexOfBorderRadiusBottom);
                _item.setBorderRadiusBottom(_tmpBorderRadiusBottom);
                final int _tmpNotchWidthTop;
                _tmpNotchWidthTop = _cursor.getInt(_cursorIndexOfNotchWidthTop);
                _item.setNotchWidthTop(_tmpNotchWidthTop);
                final int _tmpNotchWidthBottom;
                _tmpNotchWidthBottom = _cursor.getInt(_cursorIndexOfNotchWidthBottom);
                _item.setNotchWidthBottom(_tmpNotchWidthBottom);
                final int _tmpNotchHeight;
                _tmpNotchHeight = _cursor.getInt(_cursorIndexOfNotchHeight);
                _item.setNotchHeight(_tmpNotchHeight);
                final int _tmpNotchRadiusTop;
                _tmpNotchRadiusTop = _cursor.getInt(_cursorIndexOfNotchRadiusTop);
                _item.setNotchRadiusTop(_tmpNotchRadiusTop);
                final int _tmpNotchRadiusBottom;
                _tmpNotchRadiusBottom = _cursor.getInt(_cursorIndexOfNotchRadiusBottom);
                _item.setNotchRadiusBottom(_tmpNotchRadiusBottom);
                final String _tmpHoleType;
                if (_cursor.isNull(_cursorIndexOfHoleType)) {
                    _tmpHoleType = null;
                } else {
                    _tmpHoleType = _cursor.getString(_cursorIndexOfHoleType);
                }
                _item.setHoleType(_tmpHoleType);
                final int _tmpHolePositionLeft;
                _tmpHolePositionLeft = _cursor.getInt(_cursorIndexOfHolePositionLeft);
                _item.setHolePositionLeft(_tmpHolePositionLeft);
                final int _tmpHolePositionTop;
                _tmpHolePositionTop = _cursor.getInt(_cursorIndexOfHolePositionTop);
                _item.setHolePositionTop(_tmpHolePositionTop);
                final int _tmpHoleCircleRadius;
                _tmpHoleCircleRadius = _cursor.getInt(_cursorIndexOfHoleCircleRadius);
                _item.setHoleCircleRadius(_tmpHoleCircleRadius);
                final int _tmpHoleRoundWidth;
                _tmpHoleRoundWidth = _cursor.getInt(_cursorIndexOfHoleRoundWidth);
                _item.setHoleRoundWidth(_tmpHoleRoundWidth);
                final int _tmpHoleRoundHeight;
                _tmpHoleRoundHeight = _cursor.getInt(_cursorIndexOfHoleRoundHeight);
                _item.setHoleRoundHeight(_tmpHoleRoundHeight);
                final String _tmpInfinityType;
                if (_cursor.isNull(_cursorIndexOfInfinityType)) {
                    _tmpInfinityType = null;
                } else {
                    _tmpInfinityType = _cursor.getString(_cursorIndexOfInfinityType);
                }
                _item.setInfinityType(_tmpInfinityType);
                final int _tmpInfinityWidth;
                _tmpInfinityWidth = _cursor.getInt(_cursorIndexOfInfinityWidth);
                _item.setInfinityWidth(_tmpInfinityWidth);
                final int _tmpInfinityHeight;
                _tmpInfinityHeight = _cursor.getInt(_cursorIndexOfInfinityHeight);
                _item.setInfinityHeight(_tmpInfinityHeight);
                final int _tmpInfinityURadiusTop;
                _tmpInfinityURadiusTop = _cursor.getInt(_cursorIndexOfInfinityURadiusTop);
                _item.setInfinityURadiusTop(_tmpInfinityURadiusTop);
                final int _tmpInfinityVRadiusTop;
                _tmpInfinityVRadiusTop = _cursor.getInt(_cursorIndexOfInfinityVRadiusTop);
                _item.setInfinityVRadiusTop(_tmpInfinityVRadiusTop);
                final int _tmpInfinityVRadiusBottom;
                _tmpInfinityVRadiusBottom = _cursor.getInt(_cursorIndexOfInfinityVRadiusBottom);
                _item.setInfinityVRadiusBottom(_tmpInfinityVRadiusBottom);
                final String _tmpNameText;
                if (_cursor.isNull(_cursorIndexOfNameText)) {
                    _tmpNameText = null;
                } else {
                    _tmpNameText = _cursor.getString(_cursorIndexOfNameText);
                }
                _item.setNameText(_tmpNameText);
                // Appended in cursor order, which keeps the newest-first order of the query.
                _result.add(_item);
            }
            // The list is complete before the return, and the finally block then closes the cursor
            // and releases the query.
            return _result;
        } finally {
            _cursor.close();
            statement.release();
        }
    }

	// Removes all default entries.
	@Override
	public final void clear() {
		// Room's guard against running this blocking write inside a suspending transaction. It
		// runs before the statement is taken, so a failure here leaves nothing to hand back.
		database.assertNotSuspendingTransaction();
		// Unlike the other writes, the statement is taken before beginTransaction(). If taking it
		// throws, beginTransaction() has not been called and nothing below runs.
		SupportSQLiteStatement statement = deleteDefaultStatement.acquire();
		database.beginTransaction();
		try {
			// One DELETE removes every row whose is_default is 1, which are the rows getAll()
			// returns. Rows with is_default 0 remain and stay reachable through get, first and
			// findByName. Finding no such row is not an error, and the deleted count is discarded.
			statement.executeUpdateDelete();
			// Reached only when the DELETE returned normally. Otherwise endTransaction() rolls
			// back and no row is removed.
			database.setTransactionSuccessful();
		} finally {
			// Here endTransaction() runs first and the statement is handed back last. This is the
			// reverse of remove and update, where the statement goes back inside the bracket.
			database.endTransaction();
			deleteDefaultStatement.release(statement);
		}
	}
}

/*
 * Holds the parameterless DELETE that clear() runs, removing every theme_edge row whose is_default
 * equals 1.
 */
package app.store;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ThemeEdgeDeleteDefaultStatement extends SharedSQLiteStatement {

	public ThemeEdgeDeleteDefaultStatement(RoomDatabase database) {
		super(database);
	}

	@Override
	public final String createQuery() {
		return "DELETE FROM theme_edge WHERE is_default = 1";
	}
}

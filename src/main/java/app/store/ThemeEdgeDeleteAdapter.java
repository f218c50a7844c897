/*
 * Supplies the DELETE that remove() in ThemeEdgeDao_Impl runs and binds the object's id as its
 * only argument, so a row is deleted by id alone, whatever the other fields hold.
 */
package app.store;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ThemeEdgeDeleteAdapter extends EntityDeletionOrUpdateAdapter<model.BorderConfig> {

	public ThemeEdgeDeleteAdapter(RoomDatabase database) {
		super(database);
	}

	@Override
	public final String createQuery() {
		return "DELETE FROM `theme_edge` WHERE `id` = ?";
	}

	@Override
	public final void bind(final SupportSQLiteStatement statement, final model.BorderConfig entity) {
		statement.bindLong(1, entity.getId());
	}
}

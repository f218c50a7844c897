package app.store;

import p1.h_2;
import p1.w_2;

public final class ThemeEdgeDeleteAdapter extends h_2<model.BorderConfig> {

	public ThemeEdgeDeleteAdapter(w_2 database) {
		super(database);
	}

	@Override
	public final String b() {
		// Matches on id only; no other field affects which row goes.
		return "DELETE FROM `theme_edge` WHERE `id` = ?";
	}

	@Override
	public final void d(final t1.f statement, final model.BorderConfig entity) {
		statement.y(1, entity.getId());
	}
}

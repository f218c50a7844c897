package app.store;

import p1.a0_2;
import p1.w_2;

public final class ThemeEdgeDeleteDefaultStatement extends a0_2 {

	public ThemeEdgeDeleteDefaultStatement(w_2 database) {
		super(database);
	}

	@Override
	public final String b() {
		// Same is_default = 1 test as getAll, so it removes exactly that list.
		return "DELETE FROM theme_edge WHERE is_default = 1";
	}
}

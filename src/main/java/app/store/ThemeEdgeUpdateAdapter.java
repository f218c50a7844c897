/*
 * Turns one BorderConfig into an UPDATE OR ABORT that rewrites all 49 theme_edge columns of the
 * row with the same id. The DAO's update method acquires it, calls bind and executes it. Positions
 * 1 to 49 follow the SET list in createQuery, and position 50 fills the WHERE clause, so the
 * statement has one more placeholder than the insert.
 */
package app.store;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ThemeEdgeUpdateAdapter extends EntityDeletionOrUpdateAdapter<model.BorderConfig> {

	public ThemeEdgeUpdateAdapter(RoomDatabase database) {
		super(database);
	}

	@Override
	public final String createQuery() {
		// When no row has the bound id, zero rows are affected and no error is raised. OR ABORT
		// stops this one statement on a constraint failure and backs out only its own changes,
		// whereas the insert's OR REPLACE deletes the colliding row and carries on.
		return "UPDATE OR ABORT `theme_edge` SET `id` = ?,`iid` = ?,`name` = ?,`is_default` = ?,`is_premium` = ?,`is_listener_config` = ?,`is_light` = ?,`light_thickness` = ?,`is_listener_photo` = ?,`create_time` = ?,`time_use` = ?,`tag` = ?,`border_colors` = ?,`border_style` = ?,`background_type` = ?,`background_color` = ?,`background_wallpaper` = ?,`background_photo` = ?,`border_screen_type` = ?,`run_type` = ?,`effect_type` = ?,`degree_run_linear` = ?,`is_reverse_run_sweep` = ?,`orientation_run_linear_type` = ?,`style_id` = ?,`path_border_style` = ?,`path_size` = ?,`border_speed` = ?,`border_size` = ?,`border_radius_top` = ?,`border_radius_bottom` = ?,`notch_width_top` = ?,`notch_width_bottom` = ?,`notch_height` = ?,`notch_radius_top` = ?,`notch_radius_bottom` = ?,`hole_type` = ?,`hole_position_left` = ?,`hole_position_top` = ?,`hole_circle_radius` = ?,`hole_round_width` = ?,`hole_round_height` = ?,`infinity_type` = ?,`infinity_width` = ?,`infinity_height` = ?,`infinity_u_radius_top` = ?,`infinity_v_radius_top` = ?,`infinity_v_radius_bottom` = ?,`name_text` = ? WHERE `id` = ?";
	}

	@Override
	public final void bind(final SupportSQLiteStatement statement, final model.BorderConfig entity) {
		// Unlike the insert, position 1 is bound directly with no nullif, so an id of 0 is written
		// as 0.
		statement.bindLong(1, entity.getId());
		statement.bindLong(2, entity.getIid());
		if (entity.getName() == null) {
			statement.bindNull(3);
		} else {
			statement.bindString(3, entity.getName());
		}
		// Flags are written as 1 or 0, as in the insert. A row updated with isDefault() true
		// therefore still matches the is_default = 1 filter of getAll() and clear().
		statement.bindLong(4, entity.isDefault() ? 1L : 0L);
		statement.bindLong(5, entity.isPremium() ? 1L : 0L);
		statement.bindLong(6, entity.isListenerConfig() ? 1L : 0L);
		statement.bindLong(7, entity.isLight() ? 1L : 0L);
		statement.bindLong(8, entity.getLightThickness());
		statement.bindLong(9, entity.isListenerPhoto() ? 1L : 0L);
		statement.bindLong(10, entity.getCreateTime());
		statement.bindLong(11, entity.getTimeUse());
		if (entity.getTag() == null) {
			statement.bindNull(12);
		} else {
			statement.bindString(12, entity.getTag());
		}
		if (entity.getBorderColors() == null) {
			statement.bindNull(13);
		} else {
			statement.bindString(13, entity.getBorderColors());
		}
		if (entity.getBorderStyle() == null) {
			statement.bindNull(14);
		} else {
			statement.bindString(14, entity.getBorderStyle());
		}
		if (entity.getBackgroundType() == null) {
			statement.bindNull(15);
		} else {
			statement.bindString(15, entity.getBackgroundType());
		}
		statement.bindLong(16, entity.getBackgroundColor());
		if (entity.getBackgroundWallpaper() == null) {
			statement.bindNull(17);
		} else {
			statement.bindString(17, entity.getBackgroundWallpaper());
		}
		if (entity.getBackgroundPhoto() == null) {
			statement.bindNull(18);
		} else {
			statement.bindString(18, entity.getBackgroundPhoto());
		}
		if (entity.getBorderScreenType() == null) {
			statement.bindNull(19);
		} else {
			statement.bindString(19, entity.getBorderScreenType());
		}
		if (entity.getRunType() == null) {
			statement.bindNull(20);
		} else {
			statement.bindString(20, entity.getRunType());
		}
		if (entity.getEffectType() == null) {
			statement.bindNull(21);
		} else {
			statement.bindString(21, entity.getEffectType());
		}
		// Bound as a double, as in the insert, and read back by the DAO with getFloat.
		statement.bindDouble(22, entity.getDegreeRunLinear());
		statement.bindLong(23, entity.isReverseRunSweep() ? 1L : 0L);
		if (entity.getOrientationRunLinearType() == null) {
			statement.bindNull(24);
		} else {
			statement.bindString(24, entity.getOrientationRunLinearType());
		}
		statement.bindLong(25, entity.getStyleId());
		if (entity.getPathBorderStyle() == null) {
			statement.bindNull(26);
		} else {
			statement.bindString(26, entity.getPathBorderStyle());
		}
		statement.bindLong(27, entity.getPathSize());
		statement.bindLong(28, entity.getBorderSpeed());
		statement.bindLong(29, entity.getBorderSize());
		statement.bindLong(30, entity.getBorderRadiusTop());
		statement.bindLong(31, entity.getBorderRadiusBottom());
		statement.bindLong(32, entity.getNotchWidthTop());
		statement.bindLong(33, entity.getNotchWidthBottom());
		statement.bindLong(34, entity.getNotchHeight());
		statement.bindLong(35, entity.getNotchRadiusTop());
		statement.bindLong(36, entity.getNotchRadiusBottom());
		if (entity.getHoleType() == null) {
			statement.bindNull(37);
		} else {
			statement.bindString(37, entity.getHoleType());
		}
		statement.bindLong(38, entity.getHolePositionLeft());
		statement.bindLong(39, entity.getHolePositionTop());
		statement.bindLong(40, entity.getHoleCircleRadius());
		statement.bindLong(41, entity.getHoleRoundWidth());
		statement.bindLong(42, entity.getHoleRoundHeight());
		if (entity.getInfinityType() == null) {
			statement.bindNull(43);
		} else {
			statement.bindString(43, entity.getInfinityType());
		}
		statement.bindLong(44, entity.getInfinityWidth());
		statement.bindLong(45, entity.getInfinityHeight());
		statement.bindLong(46, entity.getInfinityURadiusTop());
		statement.bindLong(47, entity.getInfinityVRadiusTop());
		statement.bindLong(48, entity.getInfinityVRadiusBottom());
		if (entity.getNameText() == null) {
			statement.bindNull(49);
		} else {
			statement.bindString(49, entity.getNameText());
		}
		// Position 50 fills WHERE id = ? with the same getId() used at position 1. The SET for id
		// therefore writes back the value that selected the row, and an update never changes a
		// row's id.
		statement.bindLong(50, entity.getId());
	}
}

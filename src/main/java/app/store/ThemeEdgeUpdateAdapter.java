package app.store;

import p1.h_2;
import p1.w_2;

/**
 * Binds a BorderConfig to the UPDATE. Positions 1 to 49 follow the SET list, and position 50 is
 * the id in the WHERE clause.
 */
public final class ThemeEdgeUpdateAdapter extends h_2<model.BorderConfig> {

	public ThemeEdgeUpdateAdapter(w_2 database) {
		super(database);
	}

	@Override
	public final String b() {
		// OR ABORT makes a constraint failure end this statement with an error and undo its own
		// changes. There is no nullif here, so an id of 0 is written and matched as 0 and only
		// reaches a row stored with id 0.
		return "UPDATE OR ABORT `theme_edge` SET `id` = ?,`iid` = ?,`name` = ?,`is_default` = ?,`is_premium` = ?,`is_listener_config` = ?,`is_light` = ?,`light_thickness` = ?,`is_listener_photo` = ?,`create_time` = ?,`time_use` = ?,`tag` = ?,`border_colors` = ?,`border_style` = ?,`background_type` = ?,`background_color` = ?,`background_wallpaper` = ?,`background_photo` = ?,`border_screen_type` = ?,`run_type` = ?,`effect_type` = ?,`degree_run_linear` = ?,`is_reverse_run_sweep` = ?,`orientation_run_linear_type` = ?,`style_id` = ?,`path_border_style` = ?,`path_size` = ?,`border_speed` = ?,`border_size` = ?,`border_radius_top` = ?,`border_radius_bottom` = ?,`notch_width_top` = ?,`notch_width_bottom` = ?,`notch_height` = ?,`notch_radius_top` = ?,`notch_radius_bottom` = ?,`hole_type` = ?,`hole_position_left` = ?,`hole_position_top` = ?,`hole_circle_radius` = ?,`hole_round_width` = ?,`hole_round_height` = ?,`infinity_type` = ?,`infinity_width` = ?,`infinity_height` = ?,`infinity_u_radius_top` = ?,`infinity_v_radius_top` = ?,`infinity_v_radius_bottom` = ?,`name_text` = ? WHERE `id` = ?";
	}

	@Override
	public final void d(final t1.f statement, final model.BorderConfig entity) {
		// The id set here equals the id matched at position 50, so an update never moves a row to
		// another id.
		statement.y(1, entity.getId());
		statement.y(2, entity.getIid());
		if (entity.getName() == null) {
			statement.R(3);
		} else {
			statement.l(3, entity.getName());
		}
		statement.y(4, entity.isDefault() ? 1L : 0L);
		statement.y(5, entity.isPremium() ? 1L : 0L);
		statement.y(6, entity.isListenerConfig() ? 1L : 0L);
		statement.y(7, entity.isLight() ? 1L : 0L);
		statement.y(8, entity.getLightThickness());
		statement.y(9, entity.isListenerPhoto() ? 1L : 0L);
		statement.y(10, entity.getCreateTime());
		statement.y(11, entity.getTimeUse());
		if (entity.getTag() == null) {
			statement.R(12);
		} else {
			statement.l(12, entity.getTag());
		}
		if (entity.getBorderColors() == null) {
			statement.R(13);
		} else {
			statement.l(13, entity.getBorderColors());
		}
		if (entity.getBorderStyle() == null) {
			statement.R(14);
		} else {
			statement.l(14, entity.getBorderStyle());
		}
		if (entity.getBackgroundType() == null) {
			statement.R(15);
		} else {
			statement.l(15, entity.getBackgroundType());
		}
		statement.y(16, entity.getBackgroundColor());
		if (entity.getBackgroundWallpaper() == null) {
			statement.R(17);
		} else {
			statement.l(17, entity.getBackgroundWallpaper());
		}
		if (entity.getBackgroundPhoto() == null) {
			statement.R(18);
		} else {
			statement.l(18, entity.getBackgroundPhoto());
		}
		if (entity.getBorderScreenType() == null) {
			statement.R(19);
		} else {
			statement.l(19, entity.getBorderScreenType());
		}
		if (entity.getRunType() == null) {
			statement.R(20);
		} else {
			statement.l(20, entity.getRunType());
		}
		if (entity.getEffectType() == null) {
			statement.R(21);
		} else {
			statement.l(21, entity.getEffectType());
		}
		// Value first and position second, as in the insert adapter.
		statement.M(entity.getDegreeRunLinear(), 22);
		statement.y(23, entity.isReverseRunSweep() ? 1L : 0L);
		if (entity.getOrientationRunLinearType() == null) {
			statement.R(24);
		} else {
			statement.l(24, entity.getOrientationRunLinearType());
		}
		statement.y(25, entity.getStyleId());
		if (entity.getPathBorderStyle() == null) {
			statement.R(26);
		} else {
			statement.l(26, entity.getPathBorderStyle());
		}
		statement.y(27, entity.getPathSize());
		statement.y(28, entity.getBorderSpeed());
		statement.y(29, entity.getBorderSize());
		statement.y(30, entity.getBorderRadiusTop());
		statement.y(31, entity.getBorderRadiusBottom());
		statement.y(32, entity.getNotchWidthTop());
		statement.y(33, entity.getNotchWidthBottom());
		statement.y(34, entity.getNotchHeight());
		statement.y(35, entity.getNotchRadiusTop());
		statement.y(36, entity.getNotchRadiusBottom());
		if (entity.getHoleType() == null) {
			statement.R(37);
		} else {
			statement.l(37, entity.getHoleType());
		}
		statement.y(38, entity.getHolePositionLeft());
		statement.y(39, entity.getHolePositionTop());
		statement.y(40, entity.getHoleCircleRadius());
		statement.y(41, entity.getHoleRoundWidth());
		statement.y(42, entity.getHoleRoundHeight());
		if (entity.getInfinityType() == null) {
			statement.R(43);
		} else {
			statement.l(43, entity.getInfinityType());
		}
		statement.y(44, entity.getInfinityWidth());
		statement.y(45, entity.getInfinityHeight());
		statement.y(46, entity.getInfinityURadiusTop());
		statement.y(47, entity.getInfinityVRadiusTop());
		statement.y(48, entity.getInfinityVRadiusBottom());
		if (entity.getNameText() == null) {
			statement.R(49);
		} else {
			statement.l(49, entity.getNameText());
		}
		// Fills the WHERE placeholder. Positions 1 to 49 must stay aligned with the SET list.
		statement.y(50, entity.getId());
	}
}

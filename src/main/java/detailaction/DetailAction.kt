package detailaction

/**
 * What a screen does once its interstitial is done with. MainNewActivity.launchAction opens the
 * wallpaper catalogue, a download, a theme's detail, theme creation or a theme's edit for them; the
 * UNUSED constants are routed nowhere.
 */
enum class DetailAction {
    UNUSED_0,
    UNUSED_1,
    UNUSED_2,
    ADS_DETAIL_WALLPAPER,
    ADS_DETAIL_MAGIC_WALLPAPER,
    UNUSED_5,
    ADS_MAIN_DETAIL_THEME,
    UNUSED_7,
    ADS_CREATE_THEME,
    ADS_UPDATE_MAIN_THEME,
}

package app.feed.items

/**
 * Extras of the area-code picker's result (AreaActivity): the display name of the area, which its
 * callers read under several names, and the bare dialling code.
 */
object IntentKeys {
    const val AREA_NAME = "areaName"
    const val AREA_CODE = AREA_NAME
    const val KEY_AREA = AREA_NAME
    const val AREA_NUM = "areaNum"
}

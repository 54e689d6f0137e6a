/*
 * Maps an icon key string to a drawable resource id; several keys share one drawable.
 */
package tv.mola.app.utils

import tv.mola.app.R

fun getIconRes(iconString: String?): Int {
    // Null, any unmatched key, and keys that differ only in letter case all fall back to
    // subs_icon_checklist, so callers always get a valid resource id.
    return when (iconString) {
        "iconMPS", "land_mpsIcon" -> R.drawable.subs_icon_mps
        "iconMolaHBO","SubsMolaHBOIcon" -> R.drawable.subs_mola_hbo
        "iconMOLA" -> R.drawable.subs_icon_mola_tv
        "iconHBOMonthly" -> R.drawable.subs_icon_hbo_month
        "iconHBOYearly" -> R.drawable.subs_icon_hbo_year
        "iconFeature1" -> R.drawable.subs_icon_tayangan
        "iconFeature2" -> R.drawable.subs_icon_perangkat
        "iconFeature3" -> R.drawable.subs_icon_user
        "iconTicket", "land_ticket" -> R.drawable.subs_icon_tiket
        "iconMOLA2" -> R.drawable.ic_mola_toolbar
        "hbo" -> R.drawable.subs_icon_hbo
        else -> R.drawable.subs_icon_checklist
    }
}

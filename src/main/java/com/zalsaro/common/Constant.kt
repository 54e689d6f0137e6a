package com.zalsaro.common

object Constant {

    object GoogleAD {
        /**
         * The ad server hands a Google banner its unit id as the source url: an Ad Manager path
         * ("/network/unit") or an AdMob id ("ca-app-pub-..."). Anything else is no Google unit.
         */
        fun checkGoogleBannerUnitID(url: String?): String? {
            val id = url?.trim() ?: return null
            return if (id.startsWith("/") || id.startsWith("ca-app-pub-")) id else null
        }
    }
}

/*
 * Turns a navigation destination id, plus an optional extra string, into two strings:
 * getPageContent gives a short page label and getPath gives a URL-style path. Both functions are
 * stateless companion members with parallel when branches, so a destination added to one needs a
 * matching branch in the other to keep the pair consistent. Unmatched ids return an empty string.
 */
package tv.mola.app.utils

import tv.mola.app.R

class TrackingHelper {
    companion object {
        /**
         * The extra argument only affects the home destination, where it selects the tab label;
         * for every other id it is ignored.
         */
        fun getPageContent(destinationId: Int, extra: String = ""): String {
            var pageContent = ""

            when (destinationId) {
                R.id.homeScreenView -> {
                    // Matching is exact and case-sensitive, so "Kids" or the default empty extra
                    // both fall to else and give "".
                    pageContent = when(extra) {
                        "home" -> "home"
                        "living" -> "living"
                        "kids" -> "kids"
                        "sports" -> "sports"
                        else -> ""
                    }
                }
                R.id.liveScreenView -> {
                    pageContent = "live schedule"
                }
                R.id.leagueMatchScreenView -> {
                    pageContent = "match list"
                }
                R.id.gameScreenView -> {
                    pageContent = "games"
                }
                R.id.qrScreenView -> {
                    pageContent = "mps app"
                }
                R.id.myWatchlistScreenView -> {
                    pageContent = "favorite"
                }
                R.id.inboxScreenView -> {
                    pageContent = "inbox"
                }
                R.id.myAccountScreenView -> {
                    pageContent = "profile"
                }
                R.id.subscriptionBuyScreenView -> {
                    pageContent = "subscribe"
                }
                R.id.orderHistoryScreenView -> {
                    pageContent = "payment history"
                }
                R.id.subMenuScreenView -> {
                    pageContent = "settings"
                }
                R.id.videoScreenView -> {
                    pageContent = "video detail"
                }
                R.id.recommendationScreenView -> {
                    pageContent = "recommendation"
                }
                R.id.categoryScreenView -> {
                    pageContent = "playlist"
                }
                else -> {}
            }

            return pageContent
        }

        /**
         * Here extra is used in three places: the home tab, the video id and the category segment.
         * Callers must pass the value that suits the destination.
         */
        fun getPath(destinationId: Int, extra: String=""): String {
            var pageContent = ""

            when (destinationId) {
                R.id.homeScreenView -> {
                    pageContent = when(extra) {
                        "home" -> "/"
                        "living" -> "/living"
                        "kids" -> "/kids"
                        "sports" -> "/sports"
                        else -> ""
                    }
                }
                // Both screens give the same path even though getPageContent labels them
                // differently ("live schedule" and "match list").
                R.id.liveScreenView, R.id.leagueMatchScreenView -> {
                    pageContent = "/matches"
                }
                R.id.gameScreenView -> {
                    pageContent = "/games"
                }
                R.id.qrScreenView -> {
                    pageContent = "/profile/mps-app"
                }
                R.id.myWatchlistScreenView -> {
                    pageContent = "/profile/favorite"
                }
                R.id.inboxScreenView -> {
                    pageContent = "/profile/inbox"
                }
                R.id.myAccountScreenView -> {
                    pageContent = "/profile"
                }
                R.id.subscriptionBuyScreenView -> {
                    pageContent = "/profile/subscription"
                }
                R.id.orderHistoryScreenView -> {
                    pageContent = "/profile/payment-history"
                }
                R.id.subMenuScreenView -> {
                    pageContent = "/profile/settings"
                }
                R.id.videoScreenView -> {
                    // Extra is inserted as given, so "abc" gives "/watch?v=abc" and an empty extra
                    // gives "/watch?v=".
                    pageContent = "/watch?v=$extra"
                }
                R.id.recommendationScreenView -> {
                    pageContent = "/recommendation"
                }
                R.id.categoryScreenView -> {
                    // For example, extra "42" gives "/playlist/42"; with the default extra the
                    // result ends in a bare slash.
                    pageContent = "/playlist/$extra"
                }
                else -> {}
            }

            return pageContent
        }
    }
}

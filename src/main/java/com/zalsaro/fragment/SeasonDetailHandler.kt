/*
 * Handles the season detail loaded after a series result is tapped and picks the screen to open.
 * With more than one content, it opens the series info screen for the tapped season. With one
 * content, it opens that content's detail; with none, it opens nothing. The fragment's loading
 * dialog is dismissed in every case.
 */
package com.zalsaro.fragment

import com.zalsaro.activity.newVod.TabletSeriesInfoActivity
import com.zalsaro.activity.newVod.TabletVodDetailActivity
import com.zalsaro.network.bean.VodSeasonData

class SeasonDetailHandler(
    private val fragment: SearchVideoLiveFragment,
    private val seasonsAssetId: String,
) : (VodSeasonData.SeasonsDetail) -> Unit {
    override fun invoke(season: VodSeasonData.SeasonsDetail) {
        // For example, two contents open the series screen, one opens its detail, and zero only
        // closes the dialog.
        if (season.contents.size > 1) {
            TabletSeriesInfoActivity.start(fragment.requireContext(), seasonsAssetId)
            fragment.loadingDialog.dismissDialog()
        } else {
            (season.contents.firstOrNull())?.let { detail ->
                TabletVodDetailActivity.start(fragment.requireContext(), detail.contentId)
            }
          fragment.loadingDialog.dismissDialog()
        }
      fragment.loadingDialog.dismissDialog()
    }
}

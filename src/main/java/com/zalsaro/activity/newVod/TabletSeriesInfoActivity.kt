/*
 * Shows the seasons of a series. `start` passes a seasons asset id. `onCreate` attaches a vertical
 * list backed by `SeriesAdapter` and asks the view model to load the season detail. When
 * `vodSeasons` emits a value with non-null `seasonsDetail`, `startObserve` fills the list, the
 * description, the poster, the count and the title. Each season row holds its own horizontal list
 * with a fresh `EpisodesAdapter`. Tapping an episode opens `TabletVodDetailActivity` with the
 * row's content id and that episode's `listSort`.
 */
package com.zalsaro.activity.newVod

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseRecyclerTextBinding
import app.databinding.SeriesDetailBindingBase
import app.databinding.TitledPosterItemBaseBinding
import app.viewmodel.VodViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.dpInt
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.DensityUtils
import com.zalsaro.common.views.adapterItemDecoration.SpaceItemDecoration
import com.zalsaro.common.views.adapterItemDecoration.VerticalItemDecoration
import com.zalsaro.home.R
import com.zalsaro.network.bean.EpisodeInfo
import com.zalsaro.network.bean.VodSeasonData

class TabletSeriesInfoActivity : BaseVMActivity<VodViewModel, SeriesDetailBindingBase>() {
    /**
     * Being lazy, the same adapter instance is shared by the `RecyclerView` setup and the
     * observer.
     */
    private val seriesAdapter by lazy { SeriesAdapter() }
    /**
     * If the extra is absent this is "", and that value is still passed to the load request.
     */
    private val seasonsAssetId:String by lazy { intent.getStringExtra("seasonsAssetId") ?: "" }

    override fun provideContentViewId(): Int {
        return R.layout.tablet_activity_series_info
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dataBinding.apply {
            recyclerView.layoutManager = LinearLayoutManager(this@TabletSeriesInfoActivity)

            recyclerView.adapter = seriesAdapter
        }

        // The load is requested after the adapter is attached; its result arrives only through the
        // `vodSeasons` observer in `startObserve`.
        viewModel.getSeasonDetailInfo(seasonsAssetId)
    }

    override fun startObserve() {
        // Emissions that are null, or whose `seasonsDetail` is null, change nothing on screen.
        viewModel.vodSeasons.observe(this) { vodSeasons ->
            vodSeasons?.seasonsDetail?.let {
                // `setList` replaces all current rows with the season contents; a null list leaves
                // the adapter empty.
                seriesAdapter.setList(vodSeasons.seasonsDetail?.contents)

                dataBinding.apply {
                    // `34f.dpInt` converts 34 dp to whole pixels for the vertical spacing between
                    // season rows.
                    recyclerView.addItemDecoration(
                        VerticalItemDecoration(
                            34f.dpInt,
                            false
                        )
                    )

                    description.text = vodSeasons.seasonsDetail?.description

                    bigPoster.loadImage(this@TabletSeriesInfoActivity, vodSeasons.seasonsDetail?.background, R.drawable.placeholder_banner_1500x840)

                    seriesCount.visible()

                    // The count view is made visible here, and `seasonsTotalNum` is formatted into
                    // the string resource as text.
                    seriesCount.text = getString(R.string.vod_series_detail_count, it.seasonsTotalNum.toString())

                    title.text = vodSeasons.seasonsDetail?.seasonsName
                }
            }
        }
    }

    override fun initVM(): VodViewModel {
        return ViewModelProvider(this)[VodViewModel::class.java]
    }

    /**
     * Binds one row per season content, each row having a title and a horizontal episode list.
     */
    class SeriesAdapter : BaseQuickAdapter<VodSeasonData.SeasonsDetail.Content, BaseDataBindingHolder<BaseRecyclerTextBinding>>(R.layout.tablet_item_vod_series_list) {
        override fun convert(
            holder: BaseDataBindingHolder<BaseRecyclerTextBinding>,
            item: VodSeasonData.SeasonsDetail.Content
        ) {
            // If the holder has no binding, the row is left unbound.
            holder.dataBinding?.let {
                it.tvTitle.text = item.title
                // A new layout manager and adapter are created on every bind, so a recycled row
                // never keeps the previous item's episodes.
                it.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

                val episodesAdapter = EpisodesAdapter()

                it.recyclerView.adapter = episodesAdapter

                // A single VOD is shown as one episode entry
                if(item.type == "vod"){
                    // A null poster becomes "", and the title and content id come straight from
                    // the row.
                    val episodeInfo = EpisodeInfo(
                            title = item.title,
                            poster = item.poster ?: "",
                            contentId = item.contentId
                    )
                    // The adapter is fresh, so `addData` leaves it with exactly this one entry.
                    episodesAdapter.addData(episodeInfo)
                }else{
                    // Any type other than "vod" shows the item's own episode list.
                    episodesAdapter.setList(item.episodes)
                }

                // The content id comes from the season row, while the second argument is the
                // tapped episode's `listSort` as a string.
                episodesAdapter.setOnItemClickListener { adapter, _, position ->
                    TabletVodDetailActivity.start(context, item.contentId, (adapter.getItem(position) as EpisodeInfo).listSort.toString())
                }

                // Because the same `RecyclerView` is reused when a holder is rebound, this check
                // stops spacing from being added again on every bind.
                if(it.recyclerView.itemDecorationCount == 0) {
                    it.recyclerView.addItemDecoration(SeriesItemDecoration(it))
                }
            }
        }

        class SeriesItemDecoration(dataBinding: BaseRecyclerTextBinding) : SpaceItemDecoration() {
            /**
             * Both offsets are converted from dp to pixels once, using the nested list's context.
             */
            private var leftOffset = DensityUtils.dp2px(dataBinding.recyclerView.context, 16f)
            private var rightOffset = DensityUtils.dp2px(dataBinding.recyclerView.context, 12f)

            override fun getItemOffset(
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
                position: Int,
                itemCount: Int,
                spanCount: Int,
                spanIndex: Int,
                direction: Direction
            ): Int {
                // Example: position 0 gets 16 dp on the left and 12 dp on the right. Later items
                // get 0 on the left and 12 on the right, so neighbours are 12 dp apart. The top
                // and bottom get 0.
                return when {
                    direction == Direction.LEFT && position == 0 -> leftOffset
                    direction == Direction.RIGHT -> rightOffset
                    else -> 0
                }
            }
        }

        /**
         * Binds each episode's poster and title; clicks are handled by the listener set in
         * `SeriesAdapter`.
         */
        class EpisodesAdapter : BaseQuickAdapter<EpisodeInfo, BaseDataBindingHolder<TitledPosterItemBaseBinding>>(R.layout.tablet_item_video_horizontal) {
            override fun convert(
                holder: BaseDataBindingHolder<TitledPosterItemBaseBinding>,
                item: EpisodeInfo
            ) {
                holder.dataBinding?.let {
                    // No placeholder drawable is passed here, unlike the call that loads the big
                    // poster.
                    it.poster.loadImage(context, item.poster)
                    it.title.text = item.title
                }
            }
        }
    }

    companion object {
        /**
         * With a null context the method returns without launching anything.
         */
        fun start(context: Context?, seasonsAssetId: String) {
            context ?: return
            val intent = android.content.Intent(context, TabletSeriesInfoActivity::class.java).apply {
                putExtra("seasonsAssetId", seasonsAssetId)
            }
            context?.startActivity(intent)
        }
    }
}

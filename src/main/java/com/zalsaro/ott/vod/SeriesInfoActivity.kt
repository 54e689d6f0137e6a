/*
 * Shows a season's detail page: a poster, description, title, episode count and one horizontal
 * episode row per content entry. onCreate attaches SeriesAdapter to the vertical list and asks the
 * view model for the season named by the "seasonsAssetId" extra. startObserve fills the header and
 * the list when vodSeasons emits. Each row builds its own EpisodesAdapter and spaces its cards
 * with SeriesSpaceItemDecoration. Tapping a card opens VodActivity for that episode.
 */
package com.zalsaro.ott.vod

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.getDpInt
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.DensityUtils
import com.zalsaro.common.views.adapterItemDecoration.SpaceItemDecoration
import com.zalsaro.common.views.adapterItemDecoration.VerticalItemDecoration
import com.zalsaro.network.bean.EpisodeInfo
import com.zalsaro.network.bean.VodSeasonData
import com.zalsaro.ott.R
import app.databinding3.AbstractRecyclerTitleBinding
import app.databinding3.EpisodeCardBinding
import app.databinding3.ListItemBaseBinding
import app.viewmodel.VodViewModel

class SeriesInfoActivity : BaseVMActivity<VodViewModel, ListItemBaseBinding>() {
    private val seriesAdapter by lazy {
        SeriesAdapter()
    }

    companion object {

        /**
         * The id travels as the "seasonsAssetId" extra, which the lazy seasonsAssetId property
         * reads back, falling back to an empty string.
         */
        fun launch(
            context: Context?,
            seasonsAssetId: String
        ) {
            val intent = Intent(
                context,
                SeriesInfoActivity::class.java
            )
            intent.putExtra("seasonsAssetId", seasonsAssetId)
            context?.startActivity(intent)
        }
    }

    override fun initVM(): VodViewModel {
        return ViewModelProvider(this).get(VodViewModel::class.java)
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_series_info
    }

    private val seasonsAssetId by lazy {
        intent.getStringExtra("seasonsAssetId") ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        dataBinding.recyclerView.adapter = seriesAdapter
        // The adapter is attached before the request; the result is handled by the vodSeasons
        // observer in startObserve.
        viewModel.getSeasonDetailInfo(seasonsAssetId)

    }

    override fun startObserve() {
        // Null emissions, and emissions whose seasonsDetail is null, leave the screen unchanged.
        viewModel.vodSeasons.observe(this) {
            it?.apply {
                this.seasonsDetail?.also {
                    seriesAdapter.setList(this.seasonsDetail.contents)
                    dataBinding.recyclerView.addItemDecoration(
                        VerticalItemDecoration(
                            getDpInt(30f),
                            true
                        )
                    )
                    dataBinding.description.text = this.seasonsDetail.description
                    dataBinding.bigPoster.loadImage(
                        this@SeriesInfoActivity,
                        this.seasonsDetail.background,
                        R.drawable.placeholder_banner_1500x840
                    )
                    dataBinding.seriesCount.visible()
                    // Inside also, it refers to seasonsDetail rather than the emitted value, so
                    // the count comes from seasonsDetail.seasonsTotalNum.
                    dataBinding.seriesCount.text = getString(
                        R.string.vod_series_detail_count,
                        it.seasonsTotalNum.toString()
                    )

                    dataBinding.title.text = this.seasonsDetail.seasonsName
                }
            }

        }
    }


    class SeriesAdapter :
        BaseQuickAdapter<VodSeasonData.SeasonsDetail.Content, BaseDataBindingHolder<AbstractRecyclerTitleBinding>>(
            R.layout.item_vod_series_list
        ) {
        /**
         * Runs on every bind, including rebinds of recycled rows, so the inner layout manager and
         * episode adapter are replaced each time.
         */
        override fun convert(
            holder: BaseDataBindingHolder<AbstractRecyclerTitleBinding>,
            item: VodSeasonData.SeasonsDetail.Content
        ) {
            holder.dataBinding?.apply {

                titleView.text = item.title

                recyclerView.layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                val episodesAdapter = EpisodesAdapter()
                recyclerView.adapter = episodesAdapter
                //单个 vod 作为一集显示
                if (item.type == "vod") {
                    // The single card takes listSort, title and contentId from the content itself,
                    // and a null poster becomes an empty string.
                    episodesAdapter.addData(
                        EpisodeInfo(
                            listSort = item.listSort,
                            title = item.title,
                            poster = item.poster ?: "",
                            contentId = item.contentId
                        )
                    )
                } else {
                    episodesAdapter.setList(item.episodes)
                }

                // Every card in a row opens the row's contentId and passes the tapped card's
                // listSort as a string. For example, a card whose listSort is 3 sends "3".
                episodesAdapter.setOnItemClickListener { adapter, view, position ->
                    VodActivity.launch(
                        context,
                        item.contentId,
                        episodesAdapter.data[position].listSort.toString()
                    )
                }
                // Holders are reused across binds, so this check keeps one spacing decoration per
                // inner list instead of adding another on each bind.
                if (recyclerView.itemDecorationCount == 0) {
                    recyclerView.addItemDecoration(SeriesSpaceItemDecoration(this))
                }

            }
        }

        /**
         * Each card shows only the poster and title of its EpisodeInfo.
         */
        class EpisodesAdapter :
            BaseQuickAdapter<EpisodeInfo, BaseDataBindingHolder<EpisodeCardBinding>>(
                R.layout.item_ott_vod_video_horizontal
            ) {
            override fun convert(
                holder: BaseDataBindingHolder<EpisodeCardBinding>,
                item: EpisodeInfo
            ) {
                holder.dataBinding?.apply {
                    posterImage.imageView.loadImage(context, item.poster)
                    titleView.text = item.title
                }
            }
        }

        /**
         * Both gaps are converted from dp once per decoration, using the inner list's context.
         */
        class SeriesSpaceItemDecoration(binding: AbstractRecyclerTitleBinding) :
            SpaceItemDecoration() {

            private val leftSpacing =
                DensityUtils.dp2px(binding.recyclerView.context, 16f)

            private val rightSpacing =
                DensityUtils.dp2px(binding.recyclerView.context, 12f)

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
                // Only the first card gets the 16dp left gap, every card gets the 12dp right gap,
                // and all other sides get none. For three cards, the left offsets are 16dp, 0, 0
                // and the right offsets are 12dp each.
                return if (direction == Direction.LEFT && position == 0) {
                    leftSpacing
                } else if (direction == Direction.RIGHT) {
                    rightSpacing
                } else {
                    0
                }
            }
        }

    }
}

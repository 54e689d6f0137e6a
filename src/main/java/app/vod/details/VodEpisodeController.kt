/*
 * Runs the season and episode pickers of a video-on-demand details panel: it binds views from the
 * given container, shows season names and the current season's episodes in horizontal
 * RecyclerViews, and opens dialogs offering the same choices. List taps and dialog choices end in
 * updateSelection, selectEpisode or onEpisodeItemClick, which store the chosen indices, refill the
 * episode list from the chosen season and move highlight and scroll position. Each chosen episode
 * is reported to OnPlayNextEpisodeListener. The season adapter is built during construction, but
 * the episode adapter only in initEpisodeAdapter, which has to run before setEpisodes,
 * selectEpisode, updateSelection or an episode tap. Indices use -1 for nothing selected.
 */
package app.vod.details

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalsaro.adapter.vod.TabletEpisodeTextAdapter
import com.zalsaro.adapter.vod.TabletSeasonAdapter
import com.zalsaro.common.expand.viewExpand.getDpInt
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.LogUtil
import com.zalsaro.common.views.adapterItemDecoration.LinerItemDecoration
import com.zalsaro.home.R
import com.zalsaro.network.bean.EpisodeInfo
import com.zalsaro.network.bean.PlayListData
import com.zalsaro.network.bean.VodSeasonData
import app.vod.dialog.VodEpisodeDialog

/**点播详情剧集工具类*/
class VodEpisodeController(private val container: View) {

    /**
     * These views are looked up once in init from container.
     */
    private lateinit var episodeContainer: View
    private lateinit var episodeTitleContainer: View
    private lateinit var seasonContainer: View
    private lateinit var rvSeasonName: RecyclerView
    private lateinit var rvEpisode: RecyclerView
    private lateinit var all: TextView
    private lateinit var seasonAll: TextView
    /**
     * Set only in initEpisodeAdapter; touching it before that first call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var episodeAdapter: TabletEpisodeTextAdapter

    private lateinit var playListContainer: View
    private lateinit var playListTitleContainer: View
    private lateinit var rvPlayList: RecyclerView
    private var playList: List<PlayListData.Content> = mutableListOf()

    /**
     * Index into seasons, -1 when none is chosen.
     */
    private var selectedSeason = -1
    /**
     * Index into episodes, -1 for none; kept while browsing other seasons so returning to the same
     * season restores the highlight.
     */
    private var selectedEpisode = -1

    private var pendingEpisode = -1

    /**
     * Built in initCallbacks and handed to every dialog, so dialog choices run through the same
     * selection code as list taps.
     */
    private lateinit var dialogCallback: VodEpisodeDialog.Builder.Listener

    /**
     * seasons and episodes are only cleared and refilled, never reassigned, so the list objects
     * passed to the adapters and dialog builders are the ones later edited.
     */
    private val seasons = mutableListOf<VodSeasonData.SeasonsDetail.Content>()
    private val episodes = mutableListOf<EpisodeInfo>() // 当前季的集

    /**
     * Kept so selection changes can scroll the chosen item to the start edge with
     * scrollToPositionWithOffset.
     */
    private lateinit var episodeLayoutManager: LinearLayoutManager
    private val seasonLayoutManager: LinearLayoutManager

    private lateinit var seasonAdapter: TabletSeasonAdapter
    private var playNextEpisodeListener: OnPlayNextEpisodeListener? = null

    /**
     * Only the most recently built dialog is kept, so reset can dismiss only that one.
     */
    private var dialog:VodEpisodeDialog?=null

    /**
     * The views and seasonLayoutManager must be assigned before initSeasonAdapter reads them, or
     * the lateinit reads would throw.
     */
    init {
        episodeContainer = container.findViewById(R.id.episode_container)
        episodeTitleContainer = container.findViewById(R.id.episode_title_container)
        seasonContainer = container.findViewById(R.id.season_container)

        rvSeasonName = container.findViewById(R.id.rv_season_name)
        rvEpisode = container.findViewById(R.id.rv_episode)

        seasonAll = container.findViewById(R.id.season_all)
        all = container.findViewById(R.id.all)

        playListContainer = container.findViewById(R.id.play_list_container)
        playListTitleContainer = container.findViewById(R.id.play_list_title_container)
        rvPlayList = container.findViewById(R.id.rv_play_list)
        episodeLayoutManager = LinearLayoutManager(container.context, LinearLayoutManager.HORIZONTAL, false)

        seasonLayoutManager = LinearLayoutManager(container.context, LinearLayoutManager.HORIZONTAL, false)

        initSeasonAdapter()
        initCallbacks()

        seasonAll.visible()
        all.visible()

    }

    /**初始化剧集列表及其点击监听*/
    fun initEpisodeAdapter(){
        rvEpisode.layoutManager = episodeLayoutManager
        // addItemDecoration adds another decoration on every call, so this check keeps repeated
        // initEpisodeAdapter calls from stacking extra spacing.
        if (rvEpisode.itemDecorationCount == 0) {
            //左、右 item之间的间隔
            val itemSpace = getDpInt(8f)

            //上、下item之间的间隔
            val topBottomSpace = getDpInt(24f)
            rvEpisode.addItemDecoration(
                LinerItemDecoration(itemSpace, topBottomSpace,true)
            )
        }



        // Each call replaces any earlier adapter, and its click listener, with a new one over the
        // same episodes list.
        episodeAdapter = TabletEpisodeTextAdapter(
            layoutId = R.layout.tablet_item_vod_episode_mgr,
            dataList = episodes
        )
        rvEpisode.adapter = episodeAdapter

        episodeAdapter.setOnItemClickListener { adapter, view, position ->
            onEpisodeItemClick(adapter, view, position)
        }
    }
    fun initSeasonAdapter(){
        rvSeasonName.layoutManager = seasonLayoutManager


        seasonAdapter = TabletSeasonAdapter(
            i = R.layout.tablet_item_vod_season_title,
            data = seasons
        )
        seasonAdapter.setOnItemClickListener { adapter, view, position ->
            onSeasonItemClick(adapter, view, position)
        }
        // At construction selectedSeason is still -1, so no season starts highlighted.
        seasonAdapter.setSelectedPosition(selectedSeason)
        rvSeasonName.adapter = seasonAdapter


        // Both dialogs open on the current selection; their results come back through
        // dialogCallback.
        episodeTitleContainer.setOnClickListener { view ->
            showEpisodeDialog(view)
        }

        seasonContainer.setOnClickListener { view ->
            showSeasonDialog(view)

        }

    }

    fun initCallbacks(){
        dialogCallback = object :VodEpisodeDialog.Builder.Listener{
            // A dialog episode choice moves the list highlight and tells the playback listener,
            // like a direct tap.
            override fun onEpisodeSelected(episode: Int) {
                selectEpisode(episode)
                playNextEpisodeListener?.onPlayNextEpisode(episode)
            }

            override fun onSeasonSelected(season: Int) {
                // Unlike onSeasonItemClick, selectedSeason is not stored afterwards, so a
                // different season with episode -1 leaves the stored season unchanged.
                if(season==selectedSeason){ // 原季
                    updateSelection(season, selectedEpisode)
                }else{// 非原季，切换到新页面
                    updateSelection(season, -1)
                }
                LogUtil.e("VodDetailsEpisodeControler onPlaySeasonChange",season.toString())

            }

            override fun onSeasonAndEpisodeSelected(season: Int, episode: Int) {
                updateSelection(season, episode)
                LogUtil.e("VodDetailsEpisodeControler onBottomSelected","$season : $episode")

            }

            override fun onNextSeasonEpisode(season: Int, episode: Int) {
                updateSelection(season, episode)
                LogUtil.e(
                    "VodDetailsEpisodeControler onPlayNextSeasonEpisode",
                    "$season : $episode"
                )
            }
        }
    }

    /**
     * The listener hears of the tap before the adapter highlight moves.
     */
    private fun onEpisodeItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position :Int){
        selectedEpisode = position
        playNextEpisodeListener?.onPlayNextEpisode(position)
        episodeAdapter.refreshSelectPosition()
        episodeAdapter.setSelectPosition(position)
        episodeAdapter.setSelectedPosition(position)
    }

    /**
     * Re-tapping the current season keeps its episode highlighted; another season loads its
     * episodes with -1 as episode, so nothing is highlighted.
     */
    private fun onSeasonItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position :Int){
        if(position==selectedSeason){ // 原季
            updateSelection(position, selectedEpisode)
        }else{// 非原季，切换到新页面
            updateSelection(position, -1)
        }
        // Needed because updateSelection does not store the season when episode is -1.
        selectedSeason = position
    }

    /**
     * Each call builds a new dialog over the current episodes and highlight and replaces the
     * dialog field.
     */
    private fun showEpisodeDialog(view:View){
        dialog = VodEpisodeDialog.Builder(container.context)
            .setEpisodes(episodes, selectedEpisode)
            .setListener(dialogCallback)
            .build()
        dialog?.show()
    }

    private fun showSeasonDialog(view:View){
        dialog = VodEpisodeDialog.Builder(container.context)
            .setSeasons(seasons, selectedSeason,selectedEpisode)
            .setListener(dialogCallback)
            .build()
        dialog?.show()
    }

    /**
     * Flat episode mode: shows the episode rows, hides the season picker and swaps the list
     * contents before redrawing.
     */
    fun setEpisodes(episodes: List<EpisodeInfo>) {
        episodeContainer.visibility=View.VISIBLE
        seasonContainer.visibility=View.GONE
        episodeTitleContainer.visibility=View.VISIBLE
        this.episodes.clear()
        this.episodes.addAll(episodes)
        episodeAdapter.notifyDataSetChanged()
    }
    /**
     * Offset 0 puts the chosen episode at the start edge instead of just bringing it into view.
     */
    fun selectEpisode(episode:Int){
        selectedEpisode = episode
        episodeAdapter.setSelectedPosition(selectedEpisode)
        episodeAdapter.refreshSelectPosition()
        episodeAdapter.setSelectPosition(selectedEpisode)
        rvEpisode.scrollToPosition(selectedEpisode)
        episodeLayoutManager.scrollToPositionWithOffset(episode, 0)
    }
    fun setOnBottomSelectedListener(listener:BottomSelectedListener){

    }
    fun setOnPlayNextEpisodeListener(listener:OnPlayNextEpisodeListener){
        playNextEpisodeListener = listener
    }
    fun setOnPlayNextSeasonEpisodeListener(listener: OnPlayNextSeasonEpisodeListener){

    }


    /**
     * With three seasons, updateSelection(1, 4) stores 1 and 4 and loads seasons[1].episodes;
     * updateSelection(2, -1) loads season 2's episodes but keeps the stored pair;
     * updateSelection(5, 2) ends with 0 and -1 stored.
     */
    fun updateSelection(season: Int, episode: Int) {
        if(episode!=-1){
            selectedSeason = season
            selectedEpisode = episode
        }
        // A -1 or out-of-range season falls back to season 0 with no episode and skips the refill
        // below.
        if(season>=seasons.size||season==-1){
            selectedSeason=0
            selectedEpisode=-1
        }
        if(season>=0&&seasons.size>season){
          val episodeList =  seasons[season].episodes
            episodes.clear()
            episodes.addAll(episodeList)
        }

        // The adapters and scroll calls get the season and episode arguments as given, not the
        // stored fields, so an episode of -1 clears the highlight.
        seasonAdapter.setSelectedPosition(season)
        rvSeasonName.scrollToPosition(season)
        seasonLayoutManager.scrollToPositionWithOffset(season, 0)

        episodeAdapter.setSelectedPosition(episode)
        episodeAdapter.refreshSelectPosition()
        episodeAdapter.setSelectPosition(episode)
        rvEpisode.scrollToPosition(episode)
        episodeLayoutManager.scrollToPositionWithOffset(episode, 0)
    }

    /**
     * Empties both lists, clears both selections and closes the last opened dialog.
     */
    fun reset(){
        episodeContainer.visibility=View.GONE
        episodes.clear()
        seasons.clear()
        selectedSeason=-1
        selectedEpisode=-1
        dialog?.dismiss()
    }

    interface OnPlayNextEpisodeListener {
        /**
         * episode is an index into the current season's episode list.
         */
        fun onPlayNextEpisode(episode: Int)
    }

    interface BottomSelectedListener

    interface OnPlayNextSeasonEpisodeListener

}

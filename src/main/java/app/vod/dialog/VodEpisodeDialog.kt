/*
 * Builds a bottom episode picker dialog that shows either a grid of episodes alone or a horizontal
 * row of seasons above that grid. Callers fill the Builder through setEpisodes or setSeasons and
 * setListener, then call build, which inflates the layout, wires the adapters and sizes the
 * window. The builder keeps its season and episode lists and selected indexes as shared state, and
 * a season change refills the episode list in place. All setters must run before build, because
 * createDialog reads hasSeasons and the selections only once. Taps are reported back through
 * Listener.
 */
package app.vod.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalsaro.adapter.vod.TabletEpisodeTextAdapter
import com.zalsaro.adapter.vod.TabletSeasonAdapter
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.util.LogUtil
import com.zalsaro.home.R
import com.zalsaro.network.bean.EpisodeInfo
import com.zalsaro.network.bean.VodSeasonData
import kotlin.math.max
import kotlin.math.min

/**
 * vod集数选择器(Dialog)
 */
class VodEpisodeDialog(context: Context) : Dialog(context, R.style.commonDialog) {
    /**
     * Returns early when the dialog is already visible, so repeated calls do not show it a second
     * time.
     */
    override fun show() {
        if(isShowing)
            return
        super.show()
    }

    class Builder(private val context: Context) {
        /**
         * Both lists are cleared and refilled in place rather than replaced, and these same list
         * objects are passed to the adapters.
         */
        private var seasons: MutableList<VodSeasonData.SeasonsDetail.Content> = mutableListOf()
        private var episodes: MutableList<EpisodeInfo> = mutableListOf()

        private lateinit var seasonAdapter: TabletSeasonAdapter
        private lateinit var episodeAdapter: TabletEpisodeTextAdapter
        private lateinit var seasonRecycler: RecyclerView
        private lateinit var episodeRecycler: RecyclerView

        /**
         * Replaced by a fresh instance in createDialog, so each built dialog gets its own layout
         * managers. The grid starts at 5 spans and is switched to 6 after layout.
         */
        private var gridLayoutManager: GridLayoutManager = GridLayoutManager(context, 5)
        private var linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        private var listener: Listener? = null

        /**
         * A value of -1 means nothing is selected.
         */
        private var selectedSeason: Int = -1
        private var selectedEpisode: Int = -1

        /**
         * Set only by setSeasons, and it decides which setup path createDialog takes.
         */
        private var hasSeasons = false

        private var layoutRes: Int = R.layout.tablet_dialog_vod_bottom_episode

        fun build() = createDialog()

        /**
         * The recyclers are looked up first, and the season list is set up before the episode
         * list. selectSeasonAndEpisode then uses both lateinit adapters, so reordering these steps
         * would touch an adapter before it is assigned.
         */
        private fun createDialog(): VodEpisodeDialog {
            val dialog = VodEpisodeDialog(context)
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(layoutRes, null) //使用自定义布局
            val mainLayout = view.findViewById<View>(R.id.main_layout)
            mainLayout.clickDelay {
                dialog.dismiss()
            }
            //点击顶部区域时消失此dialog
            val topContainer = view.findViewById<View>(R.id.top_container)

            seasonRecycler = view.findViewById(R.id.rv_season_name)
            episodeRecycler = view.findViewById(R.id.rv_episode)
            gridLayoutManager = GridLayoutManager(context, 5)
            linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            if (hasSeasons) {
                setupSeasonList()
                setupEpisodeList()

                // Applies the starting selection, loads that season's episodes, and fires
                // onSeasonAndEpisodeSelected once while the dialog is being built.
                selectSeasonAndEpisode(selectedSeason, selectedEpisode)
            } else {
                setupEpisodeListOnly()
            }
            topContainer.setOnClickListener {
                dismissDialog(dialog,it)
            }
            dialog.setContentView(view) //添加自定义view
            configureWindow(dialog)
            return dialog
        }

        private fun dismissDialog(dialog: VodEpisodeDialog, view: View) {
            dialog.dismiss()
        }

        private fun configureWindow(dialog: Dialog) {
            val window = dialog.window
            if (window != null) {
                val windowManager =  context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val size = Point()
                windowManager.defaultDisplay.getSize(size)

                // Width takes the larger side and height takes the smaller, so a 1080x1920 display
                // gives 1920x1080 whichever way the screen is turned.
                val widthMax = max(size.x, size.y)
                val heightMin = min(size.x, size.y)
                val params = window.attributes
                params.width = widthMax //设置宽度为最大宽度
                params.height = heightMin //设置高度为最小宽度
                params.gravity = Gravity.RIGHT //设置在右侧
                params.dimAmount = 0.5f //窗口外不透明度
                window.setBackgroundDrawableResource(R.color.transparent)
                // Touching outside does not cancel the dialog. It closes through taps on
                // main_layout or top_container.
                dialog.setCanceledOnTouchOutside(false)
            }
        }

        /**
         * Used when no seasons were given: the season row is hidden and episode taps are reported
         * without a season.
         */
        private fun setupEpisodeListOnly() {
            seasonRecycler.visibility = View.GONE

            episodeRecycler.layoutManager = gridLayoutManager
            // The posted block runs after the view is attached, and it sets the grid to 6 spans.
            episodeRecycler.post {
                onEpisodeListLaidOut()
            }
            episodeAdapter = TabletEpisodeTextAdapter(R.layout.tablet_item_vod_episode, episodes)
            episodeRecycler.adapter = episodeAdapter
            episodeAdapter.setOnItemClickListener { adapter, view, position ->
                onEpisodeClick(adapter, view, position)
            }
            // Restores the highlight and scroll position from the index passed to setEpisodes.
            episodeAdapter.setSelectedPosition(selectedEpisode)
            episodeRecycler.scrollToPosition(selectedEpisode)
        }

        /**
         * Used in season mode, where highlight and scroll are applied later by
         * selectSeasonAndEpisode and taps are reported together with the season.
         */
        private fun setupEpisodeList() {
            episodeRecycler.layoutManager = gridLayoutManager
            episodeRecycler.post {
                onEpisodeTabletLaidOut()
            }
            episodeAdapter = TabletEpisodeTextAdapter(R.layout.tablet_item_vod_episode, episodes)
            episodeRecycler.adapter = episodeAdapter
            episodeAdapter.setOnItemClickListener { adapter, view, position ->
                onNextSeasonEpisodeClick(adapter, view, position)
            }
        }

        private fun onEpisodeListLaidOut() {
            val spanCount = 6

            this.gridLayoutManager.spanCount = spanCount
        }

        private fun onEpisodeTabletLaidOut() {
            val spanCount = 6

            gridLayoutManager.spanCount = spanCount
        }

        /**
         * Tapping the season held in selectedSeason keeps the episode highlight, and tapping any
         * other season clears it. With season 2 and episode 4 selected, tapping 2 gives (2,4) and
         * tapping 3 gives (3,-1).
         */
        private fun onSeasonClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            if (position == selectedSeason) {
                selectSeasonAndEpisode(position, selectedEpisode)
            } else {
                selectSeasonAndEpisode(position, -1)
            }
            LogUtil.e("VodEpisodeDialog onPlaySeasonChange",position.toString())
            listener?.onSeasonSelected(position)
        }

        private fun onEpisodeClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            selectedEpisode = position
            episodeAdapter.setSelectedPosition(selectedEpisode)
            listener?.onEpisodeSelected(position)
        }

        /**
         * The season is read from the season adapter's highlighted row, so the episode is paired
         * with the season currently shown.
         */
        private fun onNextSeasonEpisodeClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            selectedSeason = seasonAdapter!!.getSelectedPosition()
            selectedEpisode = position
            episodeAdapter.setSelectedPosition(position)
            LogUtil.e("VodEpisodeDialog onPlayNextSeasonEpisode","$selectedSeason : $selectedEpisode")
            listener?.onNextSeasonEpisode(selectedSeason, selectedEpisode)
        }

        private fun setupSeasonList() {
            seasonRecycler.visibility = View.VISIBLE
            seasonRecycler.layoutManager = linearLayoutManager

            seasonAdapter = TabletSeasonAdapter(R.layout.tablet_item_vod_season_title, seasons)
            seasonAdapter.setOnItemClickListener { adapter, view, position ->
                onSeasonClick(adapter, view, position)
            }
            seasonRecycler.adapter = seasonAdapter
            seasonAdapter.setSelectedPosition(selectedSeason)
            episodeRecycler.scrollToPosition(selectedSeason)
        }

        /**
         * A season of -1, one past the end of the list, or one with null episodes leaves the
         * episode list unchanged. The highlight and the listener still receive the given indexes,
         * so with 3 seasons, season 3 is still reported.
         */
        private fun selectSeasonAndEpisode(season: Int, episode: Int) {
            if (seasons.size <= season || season == -1) {
            } else {
                seasons[season].episodes?.let { list ->
                    episodes.clear()
                    episodes.addAll(list)
                }
            }
            seasonAdapter.setSelectedPosition(season)
            seasonRecycler.scrollToPosition(season)
            // An offset of 0 moves the chosen item to the start edge of the list.
            linearLayoutManager.scrollToPositionWithOffset(season, 0)

            episodeAdapter.setSelectedPosition(episode)
            episodeRecycler.scrollToPosition(episode)
            gridLayoutManager.scrollToPositionWithOffset(episode, 0)
            LogUtil.e("VodEpisodeDialog onBottomSelected","$season : $episode")
            listener?.onSeasonAndEpisodeSelected(season, episode)
        }

        /**
         * Does not set hasSeasons, so if setSeasons is also called the dialog still builds in
         * season mode.
         */
        fun setEpisodes(episodeList: List<EpisodeInfo>, selectedEpisode: Int): Builder {
            this.selectedEpisode = selectedEpisode

            episodes.clear()
            episodes.addAll(episodeList)
            return this
        }

        /**
         * Also sets selectedEpisode, so whichever of the two setters runs last decides the
         * starting episode.
         */
        fun setSeasons(seasonList: List<VodSeasonData.SeasonsDetail.Content>, selectedSeason: Int, selectedEpisode: Int): Builder {
            hasSeasons = true
            seasons.clear()
            seasons.addAll(seasonList)
            this.selectedSeason = selectedSeason
            this.selectedEpisode = selectedEpisode
            return this
        }

        fun setListener(callback: Listener): Builder {
            listener = callback
            return this
        }

        /**
         * Callbacks run on each tap, and onSeasonAndEpisodeSelected also runs once during build.
         */
        interface Listener {
            fun onSeasonAndEpisodeSelected(seasonNum: Int, episodeIndex: Int)
            fun onNextSeasonEpisode(seasonNum: Int, nextEpisodeIndex: Int)
            fun onSeasonSelected(seasonNum: Int)
            fun onEpisodeSelected(episodeIndex: Int)
        }
    }
}

/*
 * Lists offline video downloads in a five-column grid and lets the user pause, resume, play,
 * delete and open details for them. Downloads are grouped by content id. The top level shows one
 * tile per group, and tapping an episode group opens this same activity in secondary mode for that
 * one group. A download listener plus a 250ms main-thread refresh loop redraw progress while the
 * manager is busy. Edit mode puts per-position checkboxes on the items for bulk deletion, and a
 * wifi toggle pauses or resumes all downloads.
 */
package com.zalsaro.activity.newVod

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager as Media3DownloadManager
import androidx.media3.exoplayer.scheduler.Requirements
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.DownloadManagerBinding
import app.download.DownloadInfo
import app.viewmodel.AuthViewModel
import dialog.NetworkRemindDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellato.elrefen.offline.DownloadManager
import com.tellato.elrefen.offline.DownloadManagerHolder
import com.zalsaro.activity.TabletOfflinePlayActivity
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.dialog.PopTipsDialog
import com.zalsaro.common.expand.viewExpand.drawableNull
import com.zalsaro.common.expand.viewExpand.drawableRight
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.visibilityState
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.common.util.Utils
import com.zalsaro.common.util.XMDeviceUtil
import com.zalsaro.home.R
import java.text.SimpleDateFormat
import java.util.Date

/**
 * @Description: 下载管理
 */
@Route(path = "/tablet_ott/TabletDownloadActivity")
class TabletDownloadActivity : BaseVMActivity<AuthViewModel, DownloadManagerBinding>() {
    /**
     * True when this screen shows the episodes of one content id instead of the grouped top level;
     * read from the launch intent in onCreate.
     */
    private var secondaryInterface: Boolean = false
    /**
     * Assigned in onCreate before the listener is added or the refresh loop starts, because both
     * touch it and a lateinit read before assignment throws.
     */
    private lateinit var downloadAdapter: DownloadAdapter
    private var isEditMode: Boolean = false
    /**
     * Toggled by each select-all tap and reset to false by setEditMode, so the first tap after
     * entering or leaving edit mode always selects.
     */
    private var allSelected: Boolean = false
    /**
     * Content id of the group shown in secondary mode, or empty when the extra is absent.
     */
    private var contentId: String = ""

    // 下载未空闲时每 250ms 刷新一次进度
    private val handler = object : Handler(Looper.getMainLooper()) {
        // Drops any pending refresh first so repeated triggers never stack more than one delayed
        // message. It reschedules itself only while the manager reports work, so the loop stops
        // once downloads go idle.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            removeMessages(143924)
            if (!DownloadManagerHolder.getDownloadManager().isIdle) {
                sendEmptyMessageDelayed(143924, 250)
                downloadAdapter.notifyDataSetChanged()
            } else {
                removeMessages(143924)
            }
        }
    }

    /**
     * Only onDownloadChanged and onIdle add behaviour; the other overrides just call through.
     */
    private val downloadListener = object : Media3DownloadManager.Listener {
        override fun onDownloadsPausedChanged(
            downloadManager: Media3DownloadManager,
            downloadsPaused: Boolean
        ) {
            super.onDownloadsPausedChanged(downloadManager, downloadsPaused)
        }

        override fun onDownloadRemoved(downloadManager: Media3DownloadManager, download: Download) {
            super.onDownloadRemoved(downloadManager, download)
        }

        override fun onWaitingForRequirementsChanged(
            downloadManager: Media3DownloadManager,
            waitingForRequirements: Boolean
        ) {
            super.onWaitingForRequirementsChanged(downloadManager, waitingForRequirements)
        }

        override fun onDownloadChanged(
            downloadManager: Media3DownloadManager,
            download: Download,
            finalException: Exception?
        ) {
            super.onDownloadChanged(downloadManager, download, finalException)
            // Kicks off the polling loop so progress keeps updating between change events.
            handler.sendEmptyMessage(143924)
            downloadAdapter.notifyDataSetChanged()
        }

        override fun onIdle(downloadManager: Media3DownloadManager) {
            super.onIdle(downloadManager)
            // Cancels the pending refresh as soon as the manager goes idle.
            handler.removeMessages(143924)
        }

        override fun onRequirementsStateChanged(
            downloadManager: Media3DownloadManager,
            requirements: Requirements,
            notMetRequirements: Int
        ) {
            super.onRequirementsStateChanged(downloadManager, requirements, notMetRequirements)

        }

        override fun onInitialized(downloadManager: Media3DownloadManager) {
            super.onInitialized(downloadManager)
        }
    }
    /**
     * Insertion-ordered map from content id to its downloads. For example, downloads A (episode of
     * X), B (movie Y) and C (episode of X) give X:[A, C] and Y:[B], and the top level then lists
     * [A, B].
     */
    private var downloadGroups = LinkedHashMap<String, ArrayList<Download>>()
    /**
     * The cancel button's selected flag doubles as the edit-mode switch, so each tap flips the
     * mode.
     */
    private fun onCancelClick() {
        dataBinding.cancel.isSelected = !dataBinding.cancel.isSelected
        setEditMode(dataBinding.cancel.isSelected)
    }

    /**
     * Top-level click handler. In edit mode it only toggles the checkbox state of the tapped
     * position.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val download = downloadAdapter.data[position]
        val downloadInfo = DownloadManager.parseDownloadInfo(download)
        val taskId = download.request.id
        // The click is ignored when the manager no longer knows this task id; this check runs
        // before the edit-mode branch.
        val downloadById = DownloadManager.queryDownloadById(taskId) ?: return
        if (isEditMode) {
            downloadAdapter.checkedStates[position] = !(downloadAdapter.checkedStates[position]
                ?: false)
            downloadAdapter.notifyItemChanged(position)
            return
        }
        // An episode tile at the top level stands for a whole group, so it opens a secondary
        // instance of this screen for that content id.
        if (downloadInfo.isEpisode && !secondaryInterface) {
            TabletDownloadActivity.start(this, downloadInfo.contentId, true)
        } else {
            // STOPPED and FAILED clear the stop reason, DOWNLOADING stops the task and COMPLETED
            // opens offline playback. Any other state, such as QUEUED, does nothing.
            when (downloadById.state) {
                Download.STATE_STOPPED -> {
                    DownloadManager.clearStopReason(taskId)
                }

                Download.STATE_DOWNLOADING -> {
                    DownloadManager.stopDownloads(taskId)
                }

                Download.STATE_COMPLETED -> {
                    TabletOfflinePlayActivity.start(this, taskId)
                }

                Download.STATE_FAILED -> {
                    DownloadManager.clearStopReason(taskId)
                }
            }
        }
    }

    /**
     * Click handler for secondary mode. It has the same state actions as onItemClick but never
     * navigates into a group, since every item here is a single episode.
     */
    private fun onItemClickEditMode(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val download = downloadAdapter.data[position]
        if (isEditMode) {
            downloadAdapter.checkedStates[position] = !(downloadAdapter.checkedStates[position]
                ?: false)
            downloadAdapter.notifyItemChanged(position)
            return
        }
        val taskId = download.request.id
        val downloadById = DownloadManager.queryDownloadById(taskId) ?: return
        when (downloadById.state) {
            Download.STATE_STOPPED -> {
                DownloadManager.clearStopReason(taskId)
            }

            Download.STATE_DOWNLOADING -> {
                DownloadManager.stopDownloads(taskId)
            }

            Download.STATE_COMPLETED -> {
                TabletOfflinePlayActivity.start(this, taskId)
            }

            Download.STATE_FAILED -> {
                DownloadManager.clearStopReason(taskId)
            }
        }
    }

    private fun onSelectAllClick() {
        allSelected = !allSelected
        // Only positions already present in the map are flipped. uncheckAll fills every index when
        // edit mode starts, so all items are covered.
        downloadAdapter.checkedStates.entries.forEach {
            downloadAdapter.checkedStates[it.key] = allSelected
        }
        downloadAdapter.notifyDataSetChanged()
    }

    /**
     * Deletes every checked position, then leaves edit mode.
     */
    private fun onDeleteClick() {
        downloadAdapter.checkedStates.forEach {
            if (it.value) {
                val download = downloadAdapter.data[it.key]
                removeDownloadByTaskId(download)
                // Removal from the adapter list is posted so the indices used by data[it.key]
                // still refer to the unchanged list for the rest of this loop.
                dataBinding.recyclerView.post {
                    removeDownloadItem(download)
                }
            }
        }
        downloadAdapter.notifyDataSetChanged()
        // The cancel button is selected while in edit mode, so this click deselects it and calls
        // setEditMode(false).
        dataBinding.cancel.performClick()
    }

    /**
     * Removes the tapped item from the download manager. At the top level, an episode item removes
     * every download in its content group.
     */
    private fun removeDownloadByTaskId(download: Download) {
        val taskId = download.request.id
        val downloadInfo = DownloadManager.parseDownloadInfo(download)
        if (downloadInfo.isEpisode) { // 剧集类型特殊处理
            // 点进选集时，剧集id存在taskId里面，直接删除/移出列表
            if (secondaryInterface) {
                // In secondary mode the item is one episode, so only its own task is removed.
                DownloadManager.removeDownload(taskId)
            } else {
                // 首页删除剧集处理
                downloadAdapter.groupedDownloads[downloadInfo.contentId]?.forEach {
                    DownloadManager.removeDownload(it.request.id)
                }
            }
        } else { // 删除电影
            DownloadManager.removeDownload(taskId)
        }
    }

    /**
     * Removes the item by equality from the adapter's backing list. Callers refresh the view
     * themselves.
     */
    private fun removeDownloadItem(download: Download) {
        downloadAdapter.data.remove(download)
    }

    /**
     * Called from the no-wifi warning's download button.
     */
    private fun startDownloadWithTrafficCheck() {
        // When traffic use is allowed, downloads resume on mobile data. Otherwise the dialog's
        // only button pauses all downloads and marks wifi-only as selected.
        val canUseTrafficWatch = UserInfoUtils.canUseTrafficWatch()
        if (canUseTrafficWatch) {
            DownloadManager.resumeAllDownloads()
            dataBinding.wifiDownload.isSelected = false
        } else {
            PopTipsDialog.Builder(this)
                .setMessage(getString(R.string.download_networkRemind))
                .setSingleButton(
                    getString(R.string.sure),
                ) {
                    DownloadManager.pauseDownloads()
                    dataBinding.wifiDownload.isSelected = true
                }.create().show()
        }
    }

    /**
     * Off wifi it only shows the warning and leaves the toggle unchanged. On wifi it flips between
     * wifi-only (paused) and resumed.
     */
    private fun onWifiDownloadClick() {
        if (!Utils.isWifi(this)) {
            showWifiWarning()
        } else {
            // Selected means wifi-only. Deselecting resumes all downloads, and selecting pauses
            // them all.
            if (dataBinding.wifiDownload.isSelected) {
                DownloadManager.resumeAllDownloads()
                dataBinding.wifiDownload.isSelected = false
            } else {
                dataBinding.wifiDownload.isSelected = true
                DownloadManager.pauseDownloads()
            }
        }
    }

    /**
     * The dialog has no cancel button, so dismissing it through its positive button always runs
     * the traffic check.
     */
    private fun showWifiWarning() {
        NetworkRemindDialog(this)
            .setMessage(getString(R.string.download_without_wifi))
            .hideCancelButton()
            .setPositiveButton(getString(R.string.download))
            .setOnPositiveClick {
                startDownloadWithTrafficCheck()
            }.show()
    }

    /**
     * In edit mode, back leaves edit mode instead of closing the screen.
     */
    override fun onBackPressed() {
        if (isEditMode) {
            dataBinding.cancel.isSelected = false
            setEditMode(!isEditMode)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Order matters here. The extras are read before the list is built, and the adapter exists
     * before the listener is registered and the first refresh is sent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(title = getString(R.string.my_downloads))
        
        // Extra keys must match those written by start().
        contentId = intent.getStringExtra("contentId") ?: ""
        secondaryInterface = intent.getBooleanExtra("secondaryInterface", false)
        dataBinding.storage.text = XMDeviceUtil.queryStorage()
        dataBinding.wifiDownload.setOnClickListener {
            onWifiDownloadClick()
        }
        // Being on wifi at open time resumes every download, whatever the wifi-only toggle shows.
        if (Utils.isWifi(this)) {
            DownloadManager.resumeAllDownloads()
        }
        dataBinding.cancel.setOnClickListener {
            onCancelClick()
        }
        dataBinding.selectAll.setOnClickListener {
            onSelectAllClick()
        }
        dataBinding.delete.setOnClickListener {
            onDeleteClick()
        }
        // Builds the content-id groups from every download the manager returns, keeping their
        // order.
        DownloadManager.getDownloads2().forEach {
            val downloadInfo = DownloadManager.parseDownloadInfo(it)
            val contentId = downloadInfo.contentId
            val downloads = downloadGroups[contentId] ?: arrayListOf()
            downloads.add(it)
            downloadGroups[contentId] = downloads
        }
        // Top level: one tile per group, represented by the group's first download. Every group
        // holds at least one download because a list is only created when a download is added to
        // it.
        if (!secondaryInterface) {
            val reduceDownloads = ArrayList<Download>()
            for ((_, downloads) in downloadGroups) {
                reduceDownloads.add(downloads[0])
            }
            downloadAdapter = DownloadAdapter()
            downloadAdapter.groupedDownloads = downloadGroups
            dataBinding.recyclerView.setHasFixedSize(true)
            dataBinding.recyclerView.layoutManager = GridLayoutManager(this, 5)
            dataBinding.recyclerView.adapter = downloadAdapter
            downloadAdapter.setEmptyView(com.zalsaro.home.R.layout.empty_recycler_view_tips)
            downloadAdapter.setList(reduceDownloads)
            downloadAdapter.setOnItemClickListener { adapter, view, position ->
                onItemClick(adapter, view, position)
            }
        } else {
            // Secondary mode lists every download of the requested group. An unknown id gives an
            // empty list and the empty-view layout.
            val downloads = downloadGroups[contentId] ?: arrayListOf()

            downloadAdapter = DownloadAdapter()
            downloadAdapter.groupedDownloads = downloadGroups
            dataBinding.recyclerView.setHasFixedSize(true)
            dataBinding.recyclerView.layoutManager = GridLayoutManager(this, 5)
            dataBinding.recyclerView.adapter = downloadAdapter
            downloadAdapter.setList(downloads)
            downloadAdapter.setEmptyView(com.zalsaro.home.R.layout.empty_recycler_view_tips)
            downloadAdapter.setOnItemClickListener { adapter, view, position ->
                onItemClickEditMode(adapter, view, position)
            }
        }
        // Registered here and removed in onDestroy, so change events only reach this activity
        // while it exists.
        DownloadManager.addListener(downloadListener)
        handler.sendEmptyMessage(143924)
    }

    /**
     * Unregisters the listener and drops the pending refresh so neither runs against a destroyed
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        DownloadManager.removeListener(downloadListener)
        handler.removeMessages(143924)
    }

    /**
     * Only the top level rebuilds its groups on resume, so downloads removed or added while a
     * secondary screen was open show up on return. Secondary mode keeps the list built in
     * onCreate.
     */
    override fun onResume() {
        super.onResume()
        if (!secondaryInterface) {
            downloadGroups.clear()
            DownloadManager.getDownloads2().forEach {
                val downloadInfo = DownloadManager.parseDownloadInfo(it)
                val contentId = downloadInfo.contentId
                val downloads = downloadGroups[contentId] ?: arrayListOf()
                downloads.add(it)
                downloadGroups[contentId] = downloads
            }
            val reduceDownloads = ArrayList<Download>()
            for ((_, downloads) in downloadGroups) {
                reduceDownloads.add(downloads[0])
            }
            downloadAdapter.groupedDownloads = downloadGroups
            downloadAdapter.setList(reduceDownloads)
            // 更新UI
            downloadAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Switches the bottom menu, the cancel button's icon or text, and the item checkboxes
     * together. Entering also clears all checks.
     */
    fun setEditMode(isEditMode: Boolean) {
        this.isEditMode = isEditMode
        dataBinding.downloadBottomMenu.visibilityState(this.isEditMode)
        if (this.isEditMode) {
            dataBinding.cancel.drawableNull()
            dataBinding.cancel.text = getString(R.string.bt_cancel)
            downloadAdapter.setCheckboxVisible(true)
            downloadAdapter.uncheckAll()
        } else {
            dataBinding.cancel.drawableRight(R.drawable.ic_delete)
            dataBinding.cancel.text = ""
            downloadAdapter.setCheckboxVisible(false)
        }
        allSelected = false
    }

    /**
     * Grid adapter that draws each download according to its live state from the manager. Episode
     * groups at the top level are drawn as a group tile with a count.
     */
    inner class DownloadAdapter :
        BaseQuickAdapter<Download, BaseViewHolder>(R.layout.tablet_item_download) {
        /**
         * Shares the activity's group map so group tiles can show their episode count and
         * top-level deletes can reach every task in a group.
         */
        var groupedDownloads: LinkedHashMap<String, ArrayList<Download>> = LinkedHashMap()
        private var checkboxVisible = false
        /**
         * Checked flags keyed by adapter position, not by download, so they are only valid for the
         * list as it was when they were set.
         */
        val checkedStates: MutableMap<Int, Boolean> by lazy {
            mutableMapOf<Int, Boolean>()
        }

        /**
         * Every view is reset to its default visibility before the state-specific branch, because
         * recycled holders keep whatever a previous item set.
         */
        override fun convert(holder: BaseViewHolder, item: Download) {
            val poster = holder.getView<ImageView>(R.id.poster)
            val discover = holder.getView<View>(R.id.parent)
            val title = holder.getView<TextView>(R.id.tv_title)
            val subtitle = holder.getView<TextView>(R.id.download_state)
            val percent = holder.getView<TextView>(R.id.percent)
            val progressBar = holder.getView<ProgressBar>(R.id.progress_bar)
            val posterCover = holder.getView<ImageView>(R.id.poster_cover)
            val episodeCount = holder.getView<TextView>(R.id.episode_count)
            val coverContainer = holder.getView<View>(R.id.cover_container)
            val detail = holder.getView<TextView>(R.id.detail)
            val checkbox = holder.getView<CheckBox>(R.id.checkbox)
            checkbox.visibilityState(checkboxVisible)
            // A position missing from the map counts as unchecked.
            val isChecked = checkedStates[holder.absoluteAdapterPosition] ?: false
            checkbox.isChecked = isChecked
            detail.gone()
            progressBar.visible()
            coverContainer.visible()
            discover.visible()
            val downloadInfo = DownloadManager.parseDownloadInfo(item)
            poster.loadImage(context, downloadInfo.posterUrl)
            title.text = downloadInfo.videoName
            // Writes user toggles back to the map under the holder's current position.
            checkbox.setOnCheckedChangeListener { _, b ->
                checkedStates[holder.absoluteAdapterPosition] = b
            }
            detail.setOnClickListener {
                onPosterClick(downloadInfo)
            }
            //download episode group
            if (downloadInfo.isEpisode && !secondaryInterface) {
                // Tile for an episode group: it shows the group size as the count and hides
                // progress, because one bar cannot stand for several downloads.
                val groupDownloads = groupedDownloads[downloadInfo.contentId] ?: arrayListOf()
                val size = groupDownloads.size
                posterCover.setImageResource(R.drawable.download_episode)
                episodeCount.text = size.toString()
                title.text = downloadInfo.videoName
                episodeCount.visible()
                progressBar.gone()
                detail.gone()
            } else {
                title.text =
                    if (secondaryInterface) downloadInfo.episodeName else downloadInfo.videoName
                episodeCount.gone()
                val taskId = item.request.id
                // When the manager has no record of this task, binding stops here and the item
                // keeps the defaults set above.
                val downloadById = DownloadManager.findDownloadById(taskId) ?: return
                when (downloadById.state) {
                    Download.STATE_QUEUED -> {
                        posterCover.setImageResource(R.drawable.download_wait)
                        subtitle.text = context.getString(R.string.download_waiting)
                        percent.text = "0%"
                    }

                    Download.STATE_DOWNLOADING -> {
                        posterCover.setImageResource(R.drawable.download_downloading)
                        subtitle.text = context.getString(R.string.download_downloading)
                        // Progress is truncated, so 42.7 percent shows as "42%" and the bar is set
                        // to 42.
                        percent.text = "${downloadById.percentDownloaded.toInt()}%"
                        progressBar.progress = downloadById.percentDownloaded.toInt()
                    }

                    // A finished item hides the cover and bar and shows the detail button instead.
                    Download.STATE_COMPLETED -> {
                        progressBar.progress = 100
                        detail.visible()
                        subtitle.text = ""
                        percent.text = ""
                        progressBar.gone()
                        coverContainer.gone()
                    }

                    Download.STATE_STOPPED -> {
                        posterCover.setImageResource(R.drawable.download_pause)
                        subtitle.text = context.getString(R.string.download_pause)
                        percent.text = "${downloadById.percentDownloaded.toInt()}%"
                        progressBar.progress = downloadById.percentDownloaded.toInt()
                    }

                    Download.STATE_FAILED -> {
                        posterCover.setImageResource(R.drawable.download_fail)
                        subtitle.text = context.getString(R.string.download_fail)
                        percent.text = ""
                        progressBar.gone()
                    }

                    // An item being removed is hidden until the list no longer contains it.
                    Download.STATE_REMOVING -> {
                        discover.gone()
                    }
                }
            }

        }

        /**
         * Episodes open their detail page together with their play order; movies open with the
         * root id alone.
         */
        private fun onPosterClick(downloadInfo: DownloadInfo) {
            if (downloadInfo.isEpisode) {
                TabletVodDetailActivity.start(
                    context,
                    downloadInfo.rootId,
                    downloadInfo.playSort.toString()
                )
            } else {
                TabletVodDetailActivity.start(context, downloadInfo.rootId)
            }
        }

        /**
         * Fills one false entry per current item, which onSelectAllClick relies on to reach every
         * position.
         */
        fun uncheckAll() {
            checkedStates.clear()
            for (i in data.indices) {
                checkedStates[i] = false
            }
        }

        /**
         * Redraws every item so the checkbox visibility applies at once.
         */
        fun setCheckboxVisible(visible: Boolean) {
            this.checkboxVisible = visible
            notifyDataSetChanged()
        }
    }

    override fun provideContentViewId(): Int {
        return R.layout.tablet_activity_download
    }

    override fun initVM(): AuthViewModel =
        ViewModelProvider(this)[AuthViewModel::class.java]

    /**
     * Each auth result re-checks the offline download permission.
     */
    override fun startObserve() {
        viewModel.authResultLiveData.observe(this) {
            checkOfflineAuthState()
        }
    }

    /**
     * 根据离线下载授权状态提示用户或暂停下载
     */
    private fun checkOfflineAuthState() {
        // State "0" and state "2" each show a dialog whose button closes this screen, and state
        // "3" pauses all downloads. Any other value does nothing.
        when (UserInfoUtils.getOfflineDownloadAuthState()) {
            "0" -> {
                PopTipsDialog.Builder(this)
                    .setWarnIconShowing(true)
                    .setMessage(getString(R.string.rental_content))
                    .setSingleButton(
                        getString(R.string.sure),
                    ) {
                        finish()
                    }.create().show()
            }

            "2" -> {
                // The stored expiry is taken as epoch milliseconds and shown as a yyyy-MM-dd date
                // between the two message strings.
                val updateTime = UserInfoUtils.getOfflineDownloadExpiredTime().toLong()
                val date = Date(updateTime)
                val formattedDate = SimpleDateFormat("yyyy-MM-dd").format(date)
                PopTipsDialog.Builder(this)
                    .setWarnIconShowing(true)
                    .setMessage(
                        getString(R.string.download_expire_start) + " " + formattedDate
                                + getString(R.string.download_expire_end)
                    )
                    .setSingleButton(
                        getString(R.string.sure),
                    ) {
                        finish()
                    }.create().show()
            }

            "3" -> {
                DownloadManager.pauseDownloads()
            }
        }
    }

    companion object {
        /**
         * Opens this screen. Pass secondaryInterface true with a content id to list only that
         * group's episodes.
         */
        fun start(context: Context?, contentId: String, secondaryInterface: Boolean) {
            // A null context returns quietly without launching anything.
            context ?: return
            val starter = Intent(context, TabletDownloadActivity::class.java)
            starter.putExtra("contentId", contentId)
            starter.putExtra("secondaryInterface", secondaryInterface)
            context?.startActivity(starter)
        }
    }
}

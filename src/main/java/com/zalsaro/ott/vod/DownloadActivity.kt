/*
 * Shows the offline video downloads held by DownloadManager, grouped by the contentId that
 * parseDownloadInfo reads from each Download, and lets the user pause, resume, play or select
 * them. The top-level screen shows one row per content group; the secondary screen, opened through
 * start with secondaryInterface true, lists every download inside a single group. The activity and
 * its inner DownloadAdapter share the grouping map and a position-keyed selection map, and
 * setEditMode must fill that selection map before the select-all and action buttons touch it. A
 * download listener and a main-looper Handler redraw the list about four times a second while the
 * manager is busy. AuthViewModel results can close the screen or pause all downloads.
 */
package com.zalsaro.ott.vod

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellato.elrefen.offline.DownloadManager.addListener
import com.tellato.elrefen.offline.DownloadManager.clearStopReason
import com.tellato.elrefen.offline.DownloadManager.downloads2
import com.tellato.elrefen.offline.DownloadManager.findDownloadById
import com.tellato.elrefen.offline.DownloadManager.parseDownloadInfo
import com.tellato.elrefen.offline.DownloadManager.pauseDownloads
import com.tellato.elrefen.offline.DownloadManager.queryDownloadById
import com.tellato.elrefen.offline.DownloadManager.removeListener
import com.tellato.elrefen.offline.DownloadManager.resumeAllDownloads
import com.tellato.elrefen.offline.DownloadManager.resumeDownloads
import com.tellato.elrefen.offline.DownloadManager.stopDownloads
import com.tellato.elrefen.offline.DownloadManagerHolder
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
import com.zalsaro.ott.R
import app.databinding3.PageHeaderBinding
import dialog.ConfirmDialog
import app.download.DownloadInfo
import androidx.media3.exoplayer.offline.Download
import app.viewmodel.AuthViewModel
import java.text.SimpleDateFormat
import java.util.Date

@Route(path = "/mobile/DownloadActivity")
class DownloadActivity : BaseVMActivity<AuthViewModel, PageHeaderBinding>() {
    override fun provideContentViewId() = R.layout.activity_download

    /**
     * Assigned in both branches of onCreate before addListener and the first refresh message,
     * because the listener and refreshHandler both call notifyDataSetChanged on it.
     */
    private lateinit var downloadAdapter: DownloadAdapter

    private var editMode: Boolean = false

    private var allSelected: Boolean = false

    /**
     * A LinkedHashMap keeps groups in first-seen order, so row order follows downloads2. For
     * example, A(c1), B(c2), C(c1) gives c1:[A,C] and c2:[B], and the top-level list shows rows A
     * and B.
     */
    private val groupedDownloads = LinkedHashMap<String, ArrayList<Download>>()

    private var contentId = ""

    /**
     * Chooses grouped rows (false) or one group's episode rows (true); read from the launch Intent
     * and fixed for the activity's life.
     */
    private var secondaryInterface: Boolean = false

    /**
     * Polling loop on the main thread: each message redraws the list and schedules the next one
     * 250 ms later until the manager reports idle.
     */
    private val refreshHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Dropping any queued copy first keeps at most one pending refresh, even when the
            // listener sends extra messages during a burst of changes.
            removeMessages(143924)
            //0.25秒后再次刷新列表
            if (!DownloadManagerHolder.getDownloadManager().isIdle) {
                sendEmptyMessageDelayed(143924, 250)
                downloadAdapter.notifyDataSetChanged()
            } else {
                removeMessages(143924)
            }
        }
    }

    /**
     * Each change immediately restarts the polling loop and redraws; becoming idle cancels the
     * pending refresh so polling stops.
     */
    private val downloadListener = object : androidx.media3.exoplayer.offline.DownloadManager.Listener {
        override fun onDownloadChanged(
            downloadManager: androidx.media3.exoplayer.offline.DownloadManager,
            download: Download,
            exception: Exception?
        ) {
            super.onDownloadChanged(downloadManager, download, exception)
            refreshHandler.sendEmptyMessage(143924)
            downloadAdapter.notifyDataSetChanged()

        }

        override fun onIdle(downloadManager: androidx.media3.exoplayer.offline.DownloadManager) {
            super.onIdle(downloadManager)
            refreshHandler.removeMessages(143924)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(getString(R.string.my_downloads))
        // A missing extra becomes an empty id, which in secondary mode finds no group and shows
        // the empty view.
        contentId = intent.getStringExtra("contentId") ?: ""
        secondaryInterface = intent.getBooleanExtra("secondaryInterface", false)
        dataBinding.subtitleView.text = XMDeviceUtil.queryStorage()
        dataBinding.tagView.setOnClickListener { onWifiToggleClick(it) }
        // Opening the screen on Wi-Fi resumes everything; off Wi-Fi the downloads keep their
        // current state.
        if (Utils.isWifi(this)) {
            resumeAllDownloads()
        }
        dataBinding.moreView.setOnClickListener { onEditToggleClick(it) }
        dataBinding.timeView.setOnClickListener {
            toggleSelectAll(it)
        }
        dataBinding.countView.setOnClickListener {
            deleteSelected(it)
        }
        // Builds the shared grouping; downloads with the same contentId append to one list in the
        // order downloads2 returns them.
        for (download in downloads2) {
            val key = parseDownloadInfo(download).contentId
            val list = groupedDownloads[key] ?: ArrayList()
            list.add(download)
            groupedDownloads[key] = list
        }
        // Top-level mode shows only the first download of each group as that group's row; convert
        // later shows the group size on episode rows.
        if (!secondaryInterface) {
            val list = arrayListOf<Download>()
            for (entry in groupedDownloads.entries) {
                list.add(entry.value.get(0))
            }
            downloadAdapter = DownloadAdapter().apply {
                groupedDownloads = this@DownloadActivity.groupedDownloads
            }
            dataBinding.listRecyclerView.layoutManager = LinearLayoutManager(this)
            dataBinding.listRecyclerView.adapter = downloadAdapter
            downloadAdapter.setEmptyView(R.layout.empty_recycler_view_tips)
            downloadAdapter.setList(list)
            downloadAdapter.setOnItemClickListener { adapter, v, p ->
                handleItemClick(adapter, v, p)
            }
        } else {
            // Secondary mode takes one group's full list, so each row is a single episode.
            val list = groupedDownloads.get(contentId) ?: arrayListOf()
            downloadAdapter = DownloadAdapter().apply {
                groupedDownloads = this@DownloadActivity.groupedDownloads
            }
            dataBinding.listRecyclerView.layoutManager = LinearLayoutManager(this)
            dataBinding.listRecyclerView.adapter = downloadAdapter
            downloadAdapter.setList(list)
            downloadAdapter.setEmptyView(R.layout.empty_recycler_view_tips)
            downloadAdapter.setOnItemClickListener { adapter, v, p -> handleSecondaryItemClick(adapter, v, p) }
        }
        // Registered after the adapter exists and removed in onDestroy, so callbacks never reach
        // an adapter belonging to a destroyed screen.
        addListener(downloadListener)
        refreshHandler.sendEmptyMessage(143924)
    }

    override fun onDestroy() {
        super.onDestroy()
        removeListener(downloadListener)
        // Clearing pending messages stops the 250 ms loop from calling notifyDataSetChanged after
        // the activity is gone.
        refreshHandler.removeMessages(143924)
    }

    /**
     * Only the top-level list is rebuilt on return, picking up groups changed by a secondary
     * screen; secondary mode keeps the list built in onCreate.
     */
    override fun onResume() {
        super.onResume()
        if (!secondaryInterface) {
            groupedDownloads.clear()
            for (download in downloads2) {
                val key = parseDownloadInfo(download).contentId
                val list = groupedDownloads[key] ?: ArrayList()
                list.add(download)
                groupedDownloads[key] = list
            }
            val list = arrayListOf<Download>()
            for (entry in groupedDownloads.entries) {
                list.add(entry.value.get(0))
            }
            // This is the same map object the adapter already holds, so clearing it above emptied
            // the adapter's copy as well.
            downloadAdapter.groupedDownloads = groupedDownloads
            downloadAdapter.setList(list)
            downloadAdapter.notifyDataSetChanged()
        }
    }

    override fun startObserve() {
        // Each auth result re-checks the offline download state and may show a dialog or pause
        // downloads.
        viewModel.authResultLiveData.observe(this) {
            checkOfflineAuth()
        }
    }

    private fun handleItemClick(adapter: BaseQuickAdapter<*, *>, v: View, p: Int) {
        val download = downloadAdapter.data[p]
        val info = parseDownloadInfo(download)
        val id = download.request.id
        // The lookup runs before the edit-mode check, so a row whose download can't be found
        // ignores taps even while selecting.
        val find = queryDownloadById(id) ?: return
        if (editMode) {
            val selection = downloadAdapter.selectionMap[p] ?: false
            downloadAdapter.selectionMap[p] = !selection
            downloadAdapter.notifyItemChanged(p)
            return
        }

        // A top-level episode row opens a secondary screen for its content group instead of acting
        // on the single download shown.
        if (info.isEpisode && !secondaryInterface) {
            start(this, info.contentId, true)
            return
        }
        // 1: paused, 2: downloading, 3: finished, 4: failed
        when (find.state) {
            Download.STATE_DOWNLOADING -> {
                stopDownloads(*arrayOf(find.request.id))
            }

            Download.STATE_COMPLETED -> {
                OfflinePlayActivity.start(this, find.request.id)
            }

            Download.STATE_STOPPED -> {
                clearStopReason(*arrayOf(find.request.id))
            }

            Download.STATE_FAILED -> {
                clearStopReason(*arrayOf(find.request.id))
            }
        }
    }

    private fun handleSecondaryItemClick(adapter: BaseQuickAdapter<*, *>, v: View, p: Int) {
        val download = downloadAdapter.data[p]
        // In edit mode a tap only flips this position's selection and redraws that row.
        if (editMode) {
            val selection = downloadAdapter.selectionMap[p] ?: false
            downloadAdapter.selectionMap[p] = !selection
            downloadAdapter.notifyItemChanged(p)
            return
        }
        val id = download.request.id
        val find = queryDownloadById(id) ?: return
        // 1: paused, 2: downloading, 3: finished, 4: failed
        when (find.state) {
            Download.STATE_DOWNLOADING -> {
                stopDownloads(*arrayOf(find.request.id))
            }

            Download.STATE_COMPLETED -> {
                OfflinePlayActivity.start(this, find.request.id)
            }

            Download.STATE_STOPPED -> {
                clearStopReason(*arrayOf(find.request.id))
            }

            Download.STATE_FAILED -> {
                clearStopReason(*arrayOf(find.request.id))
            }
        }
    }

    /**
     * tagView's selected state follows which of pauseDownloads or resumeAllDownloads ran last.
     * Off Wi-Fi, the choice goes through the warning dialog instead.
     */
    private fun onWifiToggleClick(v: View) {
        if (!Utils.isWifi(this)) {
            showWifiWarning()
        } else {
            if (dataBinding.tagView.isSelected) {
                resumeAllDownloads()
                dataBinding.tagView.isSelected = false
            } else {
                dataBinding.tagView.isSelected = true
                pauseDownloads()
            }
        }
    }

    private fun onEditToggleClick(v: View) {
        // The button's selected flag is the edit-mode source of truth; onBackPressed clears it to
        // stay in step.
        dataBinding.moreView.isSelected = !dataBinding.moreView.isSelected
        setEditMode(dataBinding.moreView.isSelected)
    }


    /**
     * Entering edit mode turns the button into a cancel label and resets every row to unselected;
     * leaving it restores the delete icon.
     */
    fun setEditMode(enabled: Boolean) {
        editMode = enabled
        dataBinding.actionLayout.visibilityState(editMode)
        if (editMode) {
            dataBinding.moreView.drawableNull()
            dataBinding.moreView.text = getString(R.string.bt_cancel)
            downloadAdapter.setEditMode(true)
            downloadAdapter.resetSelection()
        } else {
            dataBinding.moreView.drawableRight(R.drawable.ic_delete)
            dataBinding.moreView.text = ""
            downloadAdapter.setEditMode(false)
        }
        // Reset on both entry and exit, so the first select-all tap after a mode change always
        // selects everything.
        allSelected = false
    }

    companion object {
        fun start(context: Context?, contentId: String, secondaryInterface: Boolean) {
            // A null context returns early, so the later safe call never meets null.
            context ?: return
            val intent = Intent(context, DownloadActivity::class.java)
            intent.putExtra("contentId", contentId)
            intent.putExtra("secondaryInterface", secondaryInterface)
            context?.startActivity(intent)
        }
    }

    /**
     * Inner class so convert can read the activity's secondaryInterface flag.
     */
    inner class DownloadAdapter :
        BaseQuickAdapter<Download, BaseViewHolder>(R.layout.item_download) {

        var groupedDownloads = LinkedHashMap<String, ArrayList<Download>>()

        /**
         * Keyed by adapter position, not by Download, so a selection follows the row position.
         */
        val selectionMap = mutableMapOf<Int, Boolean>()

        private var editMode = false


        override fun convert(holder: BaseViewHolder, item: Download) {
            val poster = holder.getView<ImageView>(R.id.poster)
            val parent = holder.getView<View>(R.id.parent)
            val tvTitle = holder.getView<TextView>(R.id.tv_title)
            val downloadState = holder.getView<TextView>(R.id.download_state)
            val percent = holder.getView<TextView>(R.id.percent)
            val progressBar = holder.getView<ProgressBar>(R.id.progress_bar)

            val posterCover = holder.getView<ImageView>(R.id.poster_cover)
            val coverEpisode = holder.getView<TextView>(R.id.episode_count)
            val coverContainer = holder.getView<View>(R.id.cover_container)
            val detail = holder.getView<TextView>(R.id.detail)
            val checkbox = holder.getView<CheckBox>(R.id.checkbox)

            // Every view is reset before the state branches because holders are recycled: a
            // completed row hides its progress bar and cover, and a reused holder would otherwise
            // keep them hidden for a downloading row.
            checkbox.visibilityState(editMode)
            checkbox.isChecked = selectionMap[holder.absoluteAdapterPosition] ?: false
            detail.gone()
            progressBar.visible()
            coverContainer.visible()
            parent.visible()

            val info = parseDownloadInfo(item)
            poster.loadImage(context, info.posterUrl)
            tvTitle.text = info.videoName

            checkbox.setOnCheckedChangeListener { button, isChecked ->
                onCheckChanged(holder, button, isChecked)
            }
            detail.setOnClickListener {
                onDetailClick(info, it)
            }

            // Top-level episode rows show the episode count of their group instead of progress;
            // for the c1 group [A,C] the badge reads 2.
            if (info.isEpisode && !secondaryInterface) {
                val size = groupedDownloads.get(info.contentId)?.size ?: arrayListOf<Download>().size
                posterCover.setImageResource(R.drawable.download_episode)
                coverEpisode.text = size.toString()
                tvTitle.text = info.videoName
                coverEpisode.visible()
                progressBar.gone()
                detail.gone()
            } else {
                if (secondaryInterface) {
                    tvTitle.text = info.episodeName
                } else {
                    tvTitle.text = info.videoName
                }
                coverEpisode.gone()

                val id = item.request.id
                // If the download is no longer found, the row keeps the reset defaults set above.
                val download = findDownloadById(id) ?: return
                // 0: waiting, 1: paused, 2: downloading, 3: finished, 4: failed, 5: hidden
                when (download.state) {
                    Download.STATE_COMPLETED -> {
                        progressBar.progress = 100
                        detail.visible()

                        downloadState.text = ""
                        percent.text = ""
                        progressBar.gone()
                        coverContainer.gone()

                    }

                    Download.STATE_DOWNLOADING -> {
                        posterCover.setImageResource(R.drawable.download_downloading)
                        downloadState.text = context.getString(R.string.download_downloading)
                        // percentDownloaded is a float truncated by toInt, so 42.9 shows as 42%.
                        percent.text = "${download.percentDownloaded.toInt()}%"
                        progressBar.progress = download.percentDownloaded.toInt()
                    }

                    Download.STATE_QUEUED -> {
                        posterCover.setImageResource(R.drawable.download_wait)
                        downloadState.text = context.getString(R.string.download_waiting)
                        percent.text = "0%"

                    }

                    Download.STATE_STOPPED -> {
                        posterCover.setImageResource(R.drawable.download_pause)
                        downloadState.text = context.getString(R.string.download_pause)
                        percent.text = "${download.percentDownloaded.toInt()}%"
                        progressBar.progress = download.percentDownloaded.toInt()

                    }

                    Download.STATE_FAILED -> {
                        posterCover.setImageResource(R.drawable.download_fail)
                        downloadState.text = context.getString(R.string.download_fail)
                        percent.text = ""
                        progressBar.gone()
                    }

                    // Rows whose download is being removed are hidden rather than dropped from the
                    // adapter data.
                    Download.STATE_REMOVING -> {
                        parent.gone()
                    }

                }
            }


        }

        /**
         * Uses the holder's current position so a recycled holder writes to the row it now shows.
         */
        private fun onCheckChanged(holder: BaseViewHolder, button: CompoundButton, isChecked: Boolean) {
            selectionMap[holder.absoluteAdapterPosition] = isChecked
        }

        private fun onDetailClick(
            info: DownloadInfo,
            v: View
        ) {
            // Episodes open the player page at their playSort position; other content opens with
            // only rootId.
            if (info.isEpisode) {
                VodActivity.launch(context, info.rootId, info.playSort.toString())
            } else {
                VodActivity.launch(context, info.rootId)
            }
        }

        /**
         * Writes an explicit false for every current index; toggleSelectAll only walks existing
         * keys, so rows not added here could never be selected.
         */
        fun resetSelection() {
            selectionMap.clear()
            for (index in data.indices) {
                selectionMap[index] = false
            }
        }


        fun setEditMode(enabled: Boolean) {
            editMode = enabled
            notifyDataSetChanged()
        }
    }

    /**
     * Flips all known positions together and redraws so each checkbox reads the new value in
     * convert.
     */
    private fun toggleSelectAll(v: View) {
        allSelected = !allSelected
        for (entry in downloadAdapter.selectionMap.entries) {
            downloadAdapter.selectionMap[entry.key] = allSelected
        }
        downloadAdapter.notifyDataSetChanged()
    }

    private fun deleteSelected(v: View) {
        for (entry in downloadAdapter.selectionMap.entries) {
            if (entry.value) {
                val item = downloadAdapter.data[entry.key]
                val id = item.request.id
                val parseDownloadInfo = parseDownloadInfo(item)
                if (parseDownloadInfo.isEpisode) {
                    if (secondaryInterface) {
                        resumeDownloads(id)
                    } else {
                        downloadAdapter.groupedDownloads.get(parseDownloadInfo.contentId)
                            ?.forEach { resumeDownloads(it.request.id) }
                    }
                } else {
                    resumeDownloads(id)
                }
                // Removal is posted to run after this loop returns, so the list backing the
                // adapter does not change while the selection is still being read.
                dataBinding.listRecyclerView.post {
                    removeItem(item)
                }
            }
        }
        downloadAdapter.notifyDataSetChanged()
        // Clicking moreView runs onEditToggleClick, which flips its selected flag and leaves edit
        // mode.
        dataBinding.moreView.performClick()
    }

    private fun removeItem(item: Download) {
        downloadAdapter.data.remove(item)
    }

    private fun showWifiWarning() {
        // Cancelling does nothing, so downloads and the tagView state stay as they were.
        ConfirmDialog(this)
            .setMessage(getString(R.string.download_without_wifi))
            .setConfirmText(getString(R.string.download))
            .setCancelText(getString(R.string.bt_cancel)
            ).setListener(object : ConfirmDialog.Listener {
                override fun onCancel() {}
                override fun onConfirm(gift: Float) {
                    // When canUseTrafficWatch() is false, the confirm path shows a tip instead.
                    // Its only button calls pauseDownloads and marks tagView selected, keeping
                    // the toggle state consistent.
                    if (UserInfoUtils.canUseTrafficWatch()) {
                        // Confirming with traffic watching allowed resumes everything and shows
                        // the toggle as not paused.
                        resumeAllDownloads()
                        dataBinding.tagView.isSelected = false

                    } else {
                        PopTipsDialog.Builder(this@DownloadActivity)
                            .setMessage(getString(R.string.download_networkRemind))
                            .setSingleButton(getString(R.string.sure)) {
                                pauseDownloads()
                                dataBinding.tagView.isSelected = true
                            }.create().show()

                    }
                }
            }).show()
    }

    private fun checkOfflineAuth() {
        // Only the three listed values react; any other value leaves the screen as it is.
        when (UserInfoUtils.getOfflineDownloadAuthState()) {
            "0" -> {
                PopTipsDialog.Builder(this)
                    .setWarnIconShowing(true)
                    .setMessage(getString(R.string.rental_content))
                    .setSingleButton(getString(R.string.sure)) {
                        finish()
                    }.create().show()
            }
            "2" -> {
                // The expiry value is passed to Date as milliseconds since the epoch and shown as
                // a year-month-day string.
                val format = SimpleDateFormat("yyyy-MM-dd").format(Date(UserInfoUtils.getOfflineDownloadExpiredTime().toLong()))
                PopTipsDialog.Builder(this)
                    .setWarnIconShowing(true)
                    .setMessage(getString(R.string.download_expire_start) + " " + format + getString(R.string.download_expire_end))
                    .setSingleButton(getString(R.string.sure)) {
                        finish()
                    }.create().show()
            }
            "3" -> {
                // This state keeps the screen open but pauses every download.
                pauseDownloads()
            }
        }
    }

    override fun initVM(): AuthViewModel {
        return ViewModelProvider(this).get(AuthViewModel::class.java)
    }

    override fun onBackPressed() {
        // Back leaves edit mode first; the button's selected flag is cleared by hand because
        // setEditMode does not change it.
        if (editMode) {
            dataBinding.moreView.isSelected = false
            setEditMode(!editMode)
        } else {
            super.onBackPressed()
        }
    }

}

/*
 * Shows the detail panel of a shared-viewing session: a title, a line with year, duration and
 * category, a rating, a favorite toggle and an episode list. Its data comes from the
 * activity-scoped SybeMexViewModel. The user LiveData fills the header and the favorite state, and
 * mediaListLive fills the adapter. Each change to currentMediaLive redraws the list so the current
 * episode is highlighted. Toggling the favorite calls FavoriteViewModel only when a login token
 * exists, and an episode tap goes back to the shared view model only while sync is enabled.
 */
package sybemex

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tellato.elrefen.base.MediaData
import com.tellato.elrefen.ext.sdmc.EpisodeMediaData
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.DensityUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.common.views.GifView
import com.zalsaro.common.views.adapterItemDecoration.SpaceItemDecoration
import com.zalsaro.ott.R
import com.zalsaro.ott.newSybeMex.SybeMexViewModel

import favorite.FavoriteViewModel

import app.databinding3.DetailBaseBinding

import dialog.LoginDialogHelper

class SybeMexInfoFragment : BaseVMFragment<FavoriteViewModel, DetailBaseBinding>() {

    /**
     * Scoped to the activity, so this fragment shares one SybeMexViewModel instance with the
     * activity and any sibling fragments.
     */
    private val sybeMexViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SybeMexViewModel::class.java)
    }
    private val episodeAdapter = EpisodeAdapter()
    /**
     * Set to true around the checked-state change made by the observer, so the change listener
     * returns early and no favorite request is sent for data that came from the server.
     */
    private var updatingFavorite = false

    override fun initVM(): FavoriteViewModel {
        // Scoped to the activity like sybeMexViewModel, so the favorite state is shared with the
        // activity and any sibling fragments.
        return ViewModelProvider(requireActivity())[FavoriteViewModel::class.java]
    }

    override fun createViewLayoutId(): Int = R.layout.fragment_watch_party_info

    /**
     * Joins only the parts that are present with two spaces between them, and leaves the text
     * empty if all three are null or empty.
     */
    private fun bindDetailText(onlineYear: String?, dur: Int?, category: String?) {
        val sb = StringBuilder()
        if (!onlineYear.isNullOrEmpty()) {
            sb.append(onlineYear)
        }
        dur?.let {
            if (sb.isNotEmpty()) {
                sb.append("  ")
            }
            // dur is cut to whole minutes. For example, 5430 gives m = 90 and the full format with
            // 1 and 30, while 1800 gives m = 30 and the minutes-only format.
            val m = it / 60
            sb.append(
                if (m >= 60) {
                    getString(R.string.vod_details_vod_duration_full, m / 60, m % 60)
                } else {
                    // Here m is below 60, so m % 60 is m itself.
                    getString(R.string.vod_details_vod_duration_m_only, m % 60)
                }
            )
        }
        if (!category.isNullOrEmpty()) {
            if (sb.isNotEmpty()) {
                sb.append("  ")
            }
            sb.append(category)
        }
        dataBinding.apply {
            year.text = sb.toString()
        }
    }

    override fun initView() {
        dataBinding.apply {
            collectView.setOnCheckedChangeListener { buttonView, isChecked ->
                if (updatingFavorite) return@setOnCheckedChangeListener
                if(UserInfoUtils.token.isNullOrEmpty()){
                    // Not logged in: ask for login and revert the toggle
                    LoginDialogHelper.from(requireActivity()).showDialog()
                    // Sets the toggle back to its previous state, so the toggle is not left
                    // changed while the user is logged out.
                    collectView.isChecked = !isChecked
                }else{
                    // If there is no user data or content info yet, the toggle changes only on
                    // screen and no request is sent.
                    val errorEvent = sybeMexViewModel.getUserLiveData().value ?: return@setOnCheckedChangeListener
                    val info = errorEvent.contentInfo ?: return@setOnCheckedChangeListener
                    // Sends 1 to add the favorite or 0 to remove it, keyed by the content's guid.
                    viewModel.changeFavStatus(info.guid, if (isChecked) 1 else 0)
                }
            }
            recyclerView.apply {
                addItemDecoration(SpacingDecoration(this))
                layoutManager = LinearLayoutManager(context)
                adapter = episodeAdapter
            }
        }
    }

    override fun startObserve() {
        sybeMexViewModel.getMediaDataHolder().mediaListLive.observe(this) {
            episodeAdapter.setList(it)
        }
        sybeMexViewModel.getMediaDataHolder().currentMediaLive.observe(this) {
            // A full redraw is needed because convert compares every row against the current
            // value, so both the old and the new selection must be rebound.
            episodeAdapter.notifyDataSetChanged()
        }
        sybeMexViewModel.getUserLiveData().observe(this) {
            if (it == null) return@observe
            dataBinding.constraintLayout.visible()
            updatingFavorite = true
            dataBinding.collectView.isChecked = it.contentInfo!!.isFavorites
            updatingFavorite = false
            // Tries to convert rate first, then star if that throws, and uses 0 if both throw. For
            // example, an unparsable rate with star "4.5" gives 4.5.
            val rate = try {
                (it.contentInfo!!.rate).toFloat()
            } catch (e: Exception) {
                try {
                    (it.contentInfo!!.star).toFloat()
                } catch (e: Exception) {
                    0f
                }
            }
            val info = it.contentInfo!!
            dataBinding.apply {
                tvTitle.text = info.name
                tvTitle.setTextAppearance(requireContext(), R.style.Text_Pager_Title)
                bindDetailText(info.onlineyear, info.duration, info.category)
                ratingBar.setStarMark(rate)
            }
        }
    }

    internal class SpacingDecoration(view: RecyclerView) : SpaceItemDecoration() {
        /**
         * Converted from dp to pixels once, using the RecyclerView's context, when the decoration
         * is created.
         */
        private val horizontalSpacing = DensityUtils.dp2px(view.context, 16f)
        private val verticalSpacing = DensityUtils.dp2px(view.context, 10f)

        override fun getItemOffset(
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
            index: Int,
            total: Int,
            spanCount: Int,
            spanIndex: Int,
            direction: Direction,
        ): Int {
            // Left and right sides get 16dp, and every other direction (top and bottom) gets 10dp.
            return when (direction) {
                Direction.LEFT, Direction.RIGHT -> horizontalSpacing
                else -> verticalSpacing
            }
        }
    }

    inner class EpisodeAdapter :
        BaseQuickAdapter<MediaData, BaseViewHolder>(R.layout.ott_item_watch_party_episode) {
        init {
            // Clicks do nothing while sync is disabled. Otherwise the tapped item is passed to the
            // shared view model.
            setOnItemClickListener { _, _, i ->
                if (sybeMexViewModel.isSyncEnabled()) {
                    sybeMexViewModel.updateMediaData(getItem(i))
                }
            }
        }

        override fun convert(holder: BaseViewHolder, item: MediaData) {
            val poster = holder.getView<ImageView>(R.id.poster)
            val tvTitle = holder.getView<TextView>(R.id.tv_title)
            val ivSelected = holder.getView<ImageView>(R.id.iv_episode_selected)
            val gifView = holder.getView<GifView>(R.id.gif)
            val dateView = holder.getView<TextView>(R.id.date)
            val options =
                RequestOptions().placeholder(R.drawable.placeholder_banner_1500x840)
            // Only EpisodeMediaData has a poster. Other items load an empty string, with the
            // banner placeholder set on the request.
            val url = if (item is EpisodeMediaData) item.episodeInfo.poster else ""
            Glide.with(context).load(url).apply(options).into(poster)
            tvTitle.text = item.resourceName
            dateView.visibility = View.GONE
            // Each branch sets the color and both indicators, because recycled holders may still
            // carry the state of the row they showed before.
            if (sybeMexViewModel.getMediaDataHolder().currentMediaLive.value == item) {
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.skin_theme))
                ivSelected.visibility = View.VISIBLE
                gifView.visibility = View.VISIBLE
            } else {
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.skin_main_text))
                ivSelected.visibility = View.GONE
                gifView.visibility = View.GONE
            }
        }
    }
}

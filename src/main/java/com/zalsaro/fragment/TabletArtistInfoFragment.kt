/*
 * Shows an artist's profile header and a three-column grid of related content. newInstance stores
 * id and type as arguments. initView reads them back and asks VodViewModel for the artist detail,
 * and the artistInfo observer fills the header views and the adapter. Back removes only this
 * fragment. Clicking a related item finishes the host activity and opens that item's detail
 * screen.
 */
package com.zalsaro.fragment

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.ProfileBinding
import app.viewmodel.VodViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.activity.newVod.TabletVodDetailActivity
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.expand.viewExpand.ensureArguments
import com.zalsaro.common.expand.viewExpand.getDpInt
import com.zalsaro.common.expand.viewExpand.loadImage
import com.zalsaro.common.expand.viewExpand.visibilityState
import com.zalsaro.common.views.MarkedImageView
import com.zalsaro.common.views.adapterItemDecoration.GridSpacingItemDecoration
import com.zalsaro.home.R
import com.zalsaro.network.bean.ArtistInfoData
import java.util.Locale

class TabletArtistInfoFragment :
    BaseVMFragment<VodViewModel, ProfileBinding>() {
    companion object {
        /**
         * id and type are kept in the fragment's arguments so they survive recreation. initView
         * reads them back, turning missing values into empty strings.
         */
        fun newInstance(id: String, type: String): TabletArtistInfoFragment {
            val fragment = TabletArtistInfoFragment()
            fragment.ensureArguments().apply {
                putString("id", id)
                putString("type", type)
            }
            return fragment
        }
    }

    /**
     * Created with the fragment. initView attaches it to the grid, and each artistInfo result
     * replaces its list.
     */
    private val relatedAdapter = RelatedAdapter()

    override fun createViewLayoutId(): Int = R.layout.tablet_fragment_artist_info

    override fun initVM(): VodViewModel = ViewModelProvider(this)[VodViewModel::class.java]

    override fun initView() {
        // The request goes out before the views are wired; its result arrives later through
        // artistInfo in startObserve.
        viewModel.getArtistInfoDetail(
            ensureArguments().getString("id") ?: "", ensureArguments().getString("type") ?: ""
        )
        dataBinding.toolbarBinding.back.setOnClickListener(::handleBackClick)

        dataBinding.recyclerView.apply {
            layoutManager = GridLayoutManager(this@TabletArtistInfoFragment.context, 3)
            addItemDecoration(
                GridSpacingItemDecoration(3, getDpInt(16f), true)
            )
            adapter = relatedAdapter
            relatedAdapter.setOnItemClickListener(::handleItemClick)
        }
    }

    override fun startObserve() {
        viewModel.artistInfo.observe(this) {
            dataBinding.titleView.text = it.starInfo.description
            dataBinding.officeView.text = capitalizeFirst(it.starInfo.career)
            dataBinding.nameView.text = it.starInfo.relationName
            dataBinding.avatarView.loadImage(
                context, it.starInfo.head, R.drawable.ic_user_avatar_icon
            )
            // The info container and the grid both hide when there is no related content, while
            // the header group depends only on a non-empty description.
            dataBinding.infoContainer.visibilityState(it.contents.isNotEmpty())
            dataBinding.groupView.visibilityState(
                it.starInfo.description.isNotEmpty()
            )
            dataBinding.recyclerView.visibilityState(it.contents.isNotEmpty())
            // Shows the number of related items in parentheses, e.g. "(3)".
            dataBinding.descriptionView.text = "(" + it.contents.size + ")"
            relatedAdapter.setList(it.contents)
        }
    }

    private fun handleBackClick(view: View) {
        // Removes only this fragment from the parent manager, so the host activity stays open.
        parentFragmentManager.beginTransaction().remove(this@TabletArtistInfoFragment)
            .commit()

    }

    private fun handleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = relatedAdapter.data[position]
        // Finishes the host first, then starts the detail screen for the item's contentId.
        requireActivity().finish()
        TabletVodDetailActivity.start(context, item.contentId)
    }

    /**
     * Uppercases only the first character using the default locale and leaves the rest unchanged,
     * e.g. "actor" becomes "Actor"; an empty string returns empty.
     */
    fun capitalizeFirst(str: String): String {
        if (str.isEmpty()) {
            return ""
        }
        return str[0].toString().uppercase(Locale.getDefault()) + str.substring(1)
    }

    inner class RelatedAdapter :
        BaseQuickAdapter<ArtistInfoData.Content, BaseViewHolder>(R.layout.tablet_item_artist_video_related) {
        /**
         * Loads vPoster into the MarkedImageView's inner image with a placeholder and shows the
         * item's name as the title.
         */
        override fun convert(holder: BaseViewHolder, item: ArtistInfoData.Content) {
            holder.getView<MarkedImageView>(R.id.poster).imageView.loadImage(
                context, item.vPoster, R.drawable.placeholder_banner_948x1332
            )
            holder.setText(R.id.title, item.name)
        }
    }
}

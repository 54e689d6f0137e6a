/*
 * Binds recommendation entries into list rows, giving each row a marked poster, a title, an
 * optional description and, when the layout has them, episode views. The constructor fixes the
 * layout, data, context and two display switches. convert reads those switches for every bound
 * row. The vertical switch picks both the poster URL and the placeholder, so portrait and
 * landscape rows stay matched.
 */
package com.zalsaro.ott.adapterRecommend;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalsaro.common.views.MarkedImageView;
import com.zalsaro.network.bean.HomeMenuRecommend;
import com.zalsaro.ott.R;

import java.util.List;

public class AudioRecommendScrollHorAdapter extends BaseQuickAdapter<HomeMenuRecommend.Menu.Recommend.RContent, BaseViewHolder> {

    public Context context;
    public boolean vertical;
    public boolean hideTitle;

    /**
     * hideTitle is unboxed into the primitive field, so passing null throws a
     * NullPointerException.
     */
    public AudioRecommendScrollHorAdapter(
            int normal_banner_item,
            List<HomeMenuRecommend.Menu.Recommend.RContent> rContentList,
            Context mContext,
            boolean vertical,
            Boolean hideTitle
    ) {
        super(normal_banner_item, rContentList);
        this.context=mContext;
        this.vertical=vertical;
        this.hideTitle=hideTitle;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeMenuRecommend.Menu.Recommend.RContent item) {

        MarkedImageView poster=(MarkedImageView)helper.getView(R.id.poster);
        poster.setMarkUrl(item.getMarkUrl());
        poster.setMarkPosition(item.getMarkPosition());

        TextView title=(TextView)helper.getView(R.id.tv_title);
        title.setText(item.getTitle());
        // Both branches set visibility because row views are recycled and would otherwise keep the
        // state of an earlier item.
        if (hideTitle) {
            title.setVisibility(View.GONE);
        } else {
            title.setVisibility(View.VISIBLE);
        }

        // getViewOrNull returns null when the row layout lacks the view, which lets one adapter
        // serve layouts with or without a description.
        TextView desc = (TextView) helper.getViewOrNull(R.id.tv_desc);
        if (desc != null) {
            desc.setText(item.getDescription());
        }

        RequestOptions myOptions = new RequestOptions()
                .placeholder(vertical ?
                        R.drawable.placeholder_banner_948x1332 : R.drawable.placeholder_banner_1500x840);

        Glide.with(context)
                .load(vertical ? item.getVPoster() : item.getPoster())
                .apply(myOptions)
                .into(poster.getImageView());

        View episodeFlag = helper.getViewOrNull(R.id.episodeFlag);
        View episodeSum = helper.getViewOrNull(R.id.episodeSum);
        // These views are only touched when the layout has both of them, and only an item whose
        // type is exactly album shows the flag.
        if (null != episodeFlag && null != episodeSum) {
            if ("album".equals(item.getType())) {
                episodeFlag.setVisibility(View.VISIBLE);
                episodeSum.setVisibility(View.INVISIBLE);
            } else {
                episodeFlag.setVisibility(View.INVISIBLE);
                episodeSum.setVisibility(View.INVISIBLE);
            }
        }
    }

}

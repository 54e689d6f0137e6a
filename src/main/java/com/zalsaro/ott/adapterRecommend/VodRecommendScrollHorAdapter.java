/*
 * Binds vod recommendation entries into a horizontal list, showing a marked poster, a title gated
 * by showTitle and, for TV series, an episode line. convert runs once per bound row. It reads the
 * per-adapter flags set in the constructor along with the item's template, episode counts and
 * poster URLs.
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

/**
 * 推荐信息列表 横向列表 vod
 */
public class VodRecommendScrollHorAdapter extends BaseQuickAdapter<HomeMenuRecommend.Menu.Recommend.RContent, BaseViewHolder> {

    public Context context;
    public boolean vertical;
    public boolean showTitle;

    /**
     * showTitle has the opposite sense of the hideTitle flag in the other recommend adapters, and
     * a null value fails on unboxing.
     */
    public VodRecommendScrollHorAdapter(
            int normal_banner_item,
            List<HomeMenuRecommend.Menu.Recommend.RContent> rContentList,
            Context mContext,
            boolean vertical,
            Boolean showTitle
    ) {
        super(normal_banner_item, rContentList);
        this.context=mContext;
        this.vertical=vertical;
        this.showTitle=showTitle;

    }

    @Override
    public void convert(BaseViewHolder helper, HomeMenuRecommend.Menu.Recommend.RContent item) {

        MarkedImageView poster=(MarkedImageView)helper.getView(R.id.poster);
        poster.setMarkUrl(item.getMarkUrl());
        poster.setMarkPosition(item.getMarkPosition());

        TextView title=(TextView)helper.getView(R.id.tv_title);
        TextView episode=(TextView)helper.getView(R.id.episode);


        title.setText(item.getTitle());

        // Visibility is set in both branches because recycled rows would otherwise keep the title
        // state of an earlier item.
        if (showTitle){
            title.setVisibility(View.VISIBLE);
        }else {
            title.setVisibility(View.GONE);
        }

        RequestOptions myOptions = new RequestOptions()
                .placeholder(vertical ?
                        R.drawable.placeholder_banner_948x1332 : R.drawable.placeholder_banner_1500x840);

        Glide.with(context)
                .load(vertical ? item.getVPoster() : item.getPoster())
                .apply(myOptions)
                .into(poster.getImageView());

        // The null check comes first, so an item with no template skips the equals call and hides
        // the episode line.
        if (item.getTemplateModel()!=null && item.getTemplateModel().equals("TVSERIES")){
            episode.setVisibility(View.VISIBLE);
            // A fully updated series shows the all-episode text with the total, and any other
            // series shows the new-episode text with the updated count. For 12 of 12 the text is
            // the all-episode string, then 12, then the episode suffix. For 8 of 24 it is the
            // new-episode string, then 8, then the suffix.
            if (item.getEpisodeUpdated() == item.getEpisodeTotal()){
                episode.setText(context.getString(R.string.live_related_item_all_episode)+
                        item.getEpisodeTotal()+context.getString(R.string.live_related_item_episode));
            }else{
                episode.setText(context.getString(R.string.live_related_item_new_episode)+
                        item.getEpisodeUpdated()+context.getString(R.string.live_related_item_episode));
            }
        }else{
            episode.setVisibility(View.GONE);
        }
    }

}

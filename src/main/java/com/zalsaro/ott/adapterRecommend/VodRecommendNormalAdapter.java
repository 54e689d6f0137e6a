/*
 * Fills rows of recommendation entries with a title and a poster loaded through Glide. The
 * constructor stores its settings in fields, and convert reads them on each bind. hideTitle
 * toggles the title, fullWidth stretches the row, and vertical chooses between the portrait and
 * landscape poster and placeholder.
 */
package com.zalsaro.ott.adapterRecommend;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalsaro.common.views.MarkedImageView;
import com.zalsaro.network.bean.HomeMenuRecommend;
import com.zalsaro.ott.R;

import java.util.List;

public class VodRecommendNormalAdapter extends BaseQuickAdapter<HomeMenuRecommend.Menu.Recommend.RContent, BaseViewHolder> {
    public Context context;
    public boolean vertical;
    public boolean fullWidth;
    public boolean hideTitle;

    /**
     * fullWidth and hideTitle are unboxed into primitive fields, so passing null for either throws
     * a NullPointerException.
     */
    public VodRecommendNormalAdapter(int normal_banner_item,
                                     List<HomeMenuRecommend.Menu.Recommend.RContent> rContentList,
                                     Context mContext,
                                     boolean vertical, Boolean showLabel,
                                     Boolean fullWidth,
                                     Boolean hideTitle) {
        super(normal_banner_item, rContentList);
        this.context = mContext;
        this.vertical = vertical;
        this.fullWidth = fullWidth;
        this.hideTitle = hideTitle;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeMenuRecommend.Menu.Recommend.RContent item) {

        MarkedImageView poster = (MarkedImageView) helper.getView(R.id.poster);

        //title
        TextView title = (TextView) helper.getView(R.id.tv_title);
        title.setText(item.getTitle());
        if (hideTitle) {
            title.setVisibility(View.GONE);
        } else {
            title.setVisibility(View.VISIBLE);
        }


        // When fullWidth is false the row keeps the width from its layout file. The flag is fixed
        // per adapter, so a recycled row never needs its width reset.
        if (fullWidth) {
            ViewGroup chData = helper.getView(R.id.parent_view);
            ViewGroup.LayoutParams layoutParams = chData.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            chData.setLayoutParams(layoutParams);
        }

        RequestOptions myOptions = new RequestOptions()
                .placeholder(vertical ?
                        R.drawable.placeholder_banner_948x1332 : R.drawable.placeholder_banner_1500x840);

        // Glide shows the placeholder until the chosen poster URL loads into the image inside the
        // MarkedImageView, and the request is tied to the given context's lifecycle.
        Glide.with(context)
                .load(vertical ? item.getVPoster() : item.getPoster())
                .apply(myOptions)
                .into(poster.getImageView());

    }
}

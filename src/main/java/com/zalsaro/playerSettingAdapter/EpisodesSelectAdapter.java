/*
 * Binds EpisodeInfo items into episode cells for a quick adapter. Each cell shows a lock icon
 * driven by the item's string lock flag, and either a playing animation or a number.
 * currentEpisode marks the playing cell, and setCurrentEpisode rebinds every row after changing
 * it; type decides whether cells show their position or the episode name.
 */
package com.zalsaro.playerSettingAdapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalsaro.common.util.LogUtil;
import com.zalsaro.common.views.GifView;
import com.zalsaro.network.bean.EpisodeInfo;
import com.zalsaro.player.R;

import java.util.List;

public class EpisodesSelectAdapter extends BaseQuickAdapter<EpisodeInfo, BaseViewHolder> {
    public int currentEpisode;
    public Context context;
    public String type;

    public EpisodesSelectAdapter(int layoutRes, List<EpisodeInfo> data, int currentEpisode, String type,
            Context context) {
        super(layoutRes, data);
        this.currentEpisode = currentEpisode;
        this.type = type;
        this.context = context;
        LogUtil.e(">>>>>currentEpisode", "" + currentEpisode);
    }

    @Override
    public void convert(BaseViewHolder helper, EpisodeInfo item) {
        TextView numberText = helper.getView(R.id.number);
        GifView playingImage = helper.getView(R.id.playing_img);
        ImageView lockImg = helper.getView(R.id.lock_img);
        // A null lock flag is rewritten to "" on the item itself, so the equals check below cannot
        // throw; only the exact text "true" shows the lock.
        if (item.isLock() == null) {
            item.setLock("");
        }
        lockImg.setVisibility(item.isLock().equals("true") ? View.VISIBLE : View.GONE);

        // Adapter positions run one ahead of currentEpisode: with currentEpisode 2, the cell at
        // position 3 shows the playing animation.
        if (helper.getBindingAdapterPosition() - 1 == currentEpisode) {
            playingImage.setVisibility(View.VISIBLE);
            numberText.setVisibility(View.GONE);
            numberText.setTextColor(context.getResources().getColor(R.color.skin_theme));
        } else {
            numberText.setVisibility(View.VISIBLE);
            playingImage.setVisibility(View.INVISIBLE);
            numberText.setTextColor(context.getResources().getColor(R.color.white));
        }
        // type must be non-null. For TVSERIES the label is the adapter position, so position 3
        // reads "3"; otherwise the name is shown and made visible, even on the playing cell.
        if (type.equalsIgnoreCase("TVSERIES")) {
            numberText.setText(helper.getBindingAdapterPosition() + "");
        } else {
            numberText.setText(item.getName());
            numberText.setVisibility(View.VISIBLE);
        }
    }

    public int getCurrentEpisode() {
        return currentEpisode;
    }

    public void setCurrentEpisode(int currentEpisode) {
        this.currentEpisode = currentEpisode;
        notifyDataSetChanged();
    }
}

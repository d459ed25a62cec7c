/*
 * Binds one punch-in row: the avatar through NotPunchClockAdapter.showPhoto, then name, time and
 * text. The type of the first resource picks one media view, and the like and comment counters
 * come last. Taps on the delete, media, like and comment views are only reported here; the host's
 * child-click listener does the work.
 */
package com.dorratec.nyj.ui.group.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorratec.nyj.R;
import com.dorratec.nyj.ui.group.entity.GroupMainItemBean;
import com.dorratec.nyj.ui.group.entity.GroupResourcesBean;
import com.dorratec.nyj.utils.DateUtils;

import java.util.List;

/**
 * A parent's punch-in: who and when, its text, its first file (voice, video or image), likes and
 * comments; the poster may delete it.
 */
public class CompletePunchClockAdapter extends BaseQuickAdapter<GroupMainItemBean, BaseViewHolder> {
    public CompletePunchClockAdapter(int layoutResId, List<GroupMainItemBean> data) {
        super(layoutResId, data);
        // Registering these ids is what sends their taps to the child-click listener.
        addChildClickViewIds(R.id.tv_delete, R.id.iv_play_voice, R.id.play_video, R.id.iv_one_img,
                R.id.good_icon, R.id.good_count_tv, R.id.comment_count_tv, R.id.comment_icon);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupMainItemBean item) {
        NotPunchClockAdapter.showPhoto(helper, item.getUserPhoto());
        helper.setText(R.id.item_name, item.getUserName());
        helper.setText(R.id.item_count, item.getCreateTimeStr());
        helper.setText(R.id.item_content, item.getContent());
        // Empty content hides the text view instead of leaving a blank line.
        helper.setGone(R.id.item_content, TextUtils.isEmpty(item.getContent()));
        helper.setGone(R.id.tv_delete, !item.isSelf());
        List<GroupResourcesBean> resources = item.getResourcesVOList();
        // -1 stands for no resources and hides all three media views below; only the first
        // resource is looked at.
        int type = resources == null || resources.isEmpty() ? -1 : resources.get(0).getType();
        // Type 0 shows the single image, 1 the video cover, and 2 or above the voice bar; each
        // view is hidden when its case does not hold.
        helper.setGone(R.id.iv_one_img, type != 0);
        helper.setGone(R.id.play_video, type != 1);
        helper.setGone(R.id.ll_voice_layout, type < 2);
        if (type == 0) {
            ImageView image = helper.getView(R.id.iv_one_img);
            Glide.with(image).load(resources.get(0).getUrl()).into(image);
        } else if (type == 1) {
            ShowMoreImgAdapter.showResource(helper.getView(R.id.play_video), resources.get(0));
        } else if (type >= 2) {
            // Rows are recycled, so the voice player is reset to idle, 00:00 and zero progress;
            // otherwise it would show another row's playback.
            helper.setImageResource(R.id.iv_play_voice, R.mipmap.icon_play_voice);
            helper.setText(R.id.tv_time, "00:00");
            ((SeekBar) helper.getView(R.id.voice_seek_progress)).setProgress(0);
            // The duration is in seconds. Multiplying by 1000L works in long and cannot overflow
            // an int, so 75 s becomes 75000 ms for DateUtils.getTimemmss.
            helper.setText(R.id.tv_voice_total_time, DateUtils.getTimemmss(resources.get(0).getAudioDuration() * 1000L));
        }
        helper.setImageResource(R.id.good_icon, item.isLike() ? R.mipmap.icon_like : R.mipmap.icon_unlike);
        // The label puts "已赞 " or "赞 " before the count, for example "赞 3".
        helper.setText(R.id.good_count_tv, (item.isLike() ? "已赞 " : "赞 ") + item.getLikeCount());
        helper.setText(R.id.comment_count_tv, "评论 " + item.getCommentCount());
    }
}

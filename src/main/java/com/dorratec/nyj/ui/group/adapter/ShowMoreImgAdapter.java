package com.dorratec.nyj.ui.group.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorratec.nyj.R;
import com.dorratec.nyj.ui.group.entity.GroupResourcesBean;

import java.util.List;

/**
 * A post's images, or its videos shown by their covers.
 */
public class ShowMoreImgAdapter extends BaseQuickAdapter<GroupResourcesBean, BaseViewHolder> {
    public ShowMoreImgAdapter(List<GroupResourcesBean> data) {
        super(R.layout.item_show_more_img, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupResourcesBean item) {
        showResource(helper.itemView, item);
    }

    /** Loads the image, or the cover of a video with its "播放视频" tag, into an item_show_more_img view. */
    static void showResource(View view, GroupResourcesBean item) {
        boolean video = item.getType() == 1;
        view.findViewById(R.id.item_video_tag).setVisibility(video ? View.VISIBLE : View.GONE);
        ImageView image = view.findViewById(R.id.item_img);
        Glide.with(image).load(video ? item.getCover() : item.getUrl()).into(image);
    }
}

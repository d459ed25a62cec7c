/*
 * Shows each picked item as a thumbnail. A video draws its stored cover bitmap and shows a time
 * label; an image loads from its local path.
 */
package com.dorratec.nyj.ui.group.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorratec.nyj.R;
import com.dorratec.nyj.ui.group.entity.GroupImgAndVideoBean;

import java.util.List;

/**
 * The grid of picked images, or of videos with their cover and length.
 */
public class GroupAddImgVideoAdapter extends BaseQuickAdapter<GroupImgAndVideoBean, BaseViewHolder> {
    /**
     * The list comes first and the layout second, the reverse of the superclass order.
     */
    public GroupAddImgVideoAdapter(List<GroupImgAndVideoBean> data, int layoutResId) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupImgAndVideoBean item) {
        ImageView image = helper.getView(R.id.item_img);
        // A video item is drawn from its bitmap alone, so setBitmap has to be called before the
        // item is bound, or it shows no cover.
        Glide.with(image).load(item.isVideo() ? item.getBitmap() : item.getLocalPath()).into(image);
        helper.setText(R.id.item_time, item.getTime());
        // The time label is hidden for images.
        helper.setGone(R.id.item_time, !item.isVideo());
    }
}

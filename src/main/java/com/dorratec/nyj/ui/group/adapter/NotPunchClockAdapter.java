/*
 * Binds each parent who has not punched in as an avatar and a name. CompletePunchClockAdapter and
 * ReminderAdapter also call its static showPhoto, so every row layout that uses it needs an
 * ImageView with id item_photo.
 */
package com.dorratec.nyj.ui.group.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorratec.nyj.R;
import com.dorratec.nyj.ui.group.entity.GroupNoClockBean;

import java.util.List;

/**
 * A parent who has not punched in on the day.
 */
public class NotPunchClockAdapter extends BaseQuickAdapter<GroupNoClockBean, BaseViewHolder> {
    public NotPunchClockAdapter(int layoutResId, List<GroupNoClockBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupNoClockBean item) {
        showPhoto(helper, item.getUserPhoto());
        helper.setText(R.id.item_name, item.getUserName());
    }

    /** The round avatar in item_photo, or the default one. */
    static void showPhoto(BaseViewHolder helper, String url) {
        ImageView photo = helper.getView(R.id.item_photo);
        // Glide is bound to the ImageView, so in a recycled row the new request replaces the older
        // one.
        Glide.with(photo).load(url).placeholder(R.mipmap.girl_icon).circleCrop().into(photo);
    }
}

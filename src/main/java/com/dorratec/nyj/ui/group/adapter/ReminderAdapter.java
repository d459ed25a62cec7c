/*
 * Draws each parent in the reminder sheet as an avatar and a name chip. The chip's look comes from
 * the bean's selected flag, so a choice shows once that flag is flipped and the row redrawn.
 */
package com.dorratec.nyj.ui.group.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorratec.nyj.R;
import com.dorratec.nyj.ui.group.entity.GroupPunchBean;

import java.util.List;

/**
 * A parent to remind; the selected ones are drawn in the theme colour.
 */
public class ReminderAdapter extends BaseQuickAdapter<GroupPunchBean, BaseViewHolder> {
    public ReminderAdapter(List<GroupPunchBean> data) {
        super(R.layout.item_reminder, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupPunchBean item) {
        NotPunchClockAdapter.showPhoto(helper, item.getUserPhoto());
        helper.setText(R.id.item_name, item.getUserNames());
        // Uses the same filled and outlined drawables, and the same white or black3 text, as the
        // calendar chips.
        helper.setBackgroundResource(R.id.item_name, item.isSelected() ? R.drawable.tag_bg_blue5a : R.drawable.f8fa8fa_stroke_radius_14);
        helper.setTextColor(R.id.item_name, getContext().getColor(item.isSelected() ? R.color.white : R.color.black3));
    }
}

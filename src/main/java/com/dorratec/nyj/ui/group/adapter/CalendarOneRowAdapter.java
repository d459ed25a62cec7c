/*
 * Draws one day chip for each GroupDateBean, taking its label and colours from the bean's flags
 * alone. To select another day, change select on the beans and redraw.
 */
package com.dorratec.nyj.ui.group.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorratec.nyj.R;
import com.dorratec.nyj.ui.group.entity.GroupDateBean;

import java.util.List;

/**
 * One day of a punch task's calendar as "MM-dd" ("今天" for today); the selected day is filled.
 */
public class CalendarOneRowAdapter extends BaseQuickAdapter<GroupDateBean, BaseViewHolder> {
    public CalendarOneRowAdapter(int layoutResId, List<GroupDateBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupDateBean item) {
        // Dropping the first five characters "yyyy-" of a yyyy-MM-dd string leaves MM-dd; a
        // dateTime shorter than five characters would throw.
        helper.setText(R.id.item_name, item.isCurrentDay() ? "今天" : item.getDateTime().substring(5));
        // Background and text colour change together, giving white text on the filled tag when the
        // day is selected.
        helper.setBackgroundResource(R.id.item_name, item.isSelect() ? R.drawable.tag_bg_blue5a : R.drawable.f8fa8fa_stroke_radius_14);
        helper.setTextColor(R.id.item_name, getContext().getColor(item.isSelect() ? R.color.white : R.color.black3));
    }
}

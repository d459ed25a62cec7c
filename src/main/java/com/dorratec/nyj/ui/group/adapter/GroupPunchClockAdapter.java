package com.dorratec.nyj.ui.group.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorratec.nyj.R;
import com.dorratec.nyj.ui.group.entity.GroupGroupClockItemBean;

import java.util.List;

/**
 * A group of a group punch task with its students punched in on the day; go_info_list opens it.
 */
public class GroupPunchClockAdapter extends BaseQuickAdapter<GroupGroupClockItemBean, BaseViewHolder> {
    public GroupPunchClockAdapter(int layoutResId, List<GroupGroupClockItemBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.go_info_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupGroupClockItemBean item) {
        helper.setText(R.id.item_name, item.getName());
        helper.setText(R.id.item_count, "已打卡 " + item.getClockedStudentCount() + "/" + item.getStudentCount() + "人");
    }
}

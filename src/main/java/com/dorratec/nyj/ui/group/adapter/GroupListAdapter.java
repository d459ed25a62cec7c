/*
 * Lists groups in item_select_group with a checked or unchecked mark taken from each GroupInfo's
 * selected flag. To toggle a group, flip that flag and redraw the row.
 */
package com.dorratec.nyj.ui.group.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorratec.nyj.R;
import com.dorratec.nyj.ui.group.entity.GroupListInfoBean;

import java.util.List;

/**
 * The class's groups, each with its selected mark.
 */
public class GroupListAdapter extends BaseQuickAdapter<GroupListInfoBean.GroupInfo, BaseViewHolder> {
    public GroupListAdapter(Context context, List<GroupListInfoBean.GroupInfo> data) {
        // The row layout is fixed, so callers pass only the list.
        super(R.layout.item_select_group, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupListInfoBean.GroupInfo item) {
        helper.setText(R.id.group_name, item.getName());
        helper.setImageResource(R.id.group_select, item.isSelected() ? R.mipmap.share_parent_title_select : R.mipmap.share_parent_title_unselect);
    }
}

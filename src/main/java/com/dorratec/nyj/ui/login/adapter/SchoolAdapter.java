/*
 * Shows each school from a search as one item_school row holding only its name. The id and level
 * stay on the bean and are not displayed.
 */
package com.dorratec.nyj.ui.login.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorratec.nyj.R;
import com.dorratec.nyj.ui.login.entity.SchoolEntity;

import java.util.List;

public class SchoolAdapter extends BaseQuickAdapter<SchoolEntity.SchoolBean, BaseViewHolder> {
    public SchoolAdapter(List<SchoolEntity.SchoolBean> data) {
        super(R.layout.item_school, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolEntity.SchoolBean item) {
        helper.setText(R.id.school_name, item.getName());
    }
}

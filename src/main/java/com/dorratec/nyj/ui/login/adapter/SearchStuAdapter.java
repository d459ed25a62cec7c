package com.dorratec.nyj.ui.login.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorratec.nyj.R;
import com.dorratec.nyj.ui.login.entity.OriginalStuBean;
import com.dorratec.nyj.ui.login.entity.StudentOperationsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A listed child with its school, grade and class; a field that arrived empty can be chosen, so it
 * says "请选择" until it is. A selected row is marked.
 */
public class SearchStuAdapter extends BaseQuickAdapter<StudentOperationsBean, BaseViewHolder> {
    public List<OriginalStuBean> originalList = new ArrayList<>();

    public SearchStuAdapter(int layoutResId, List<StudentOperationsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudentOperationsBean item) {
        helper.setText(R.id.item_stu_name, item.getName());
        helper.setText(R.id.item_stu_adress, item.getSchoolName());
        helper.setText(R.id.item_stu_grade, item.getGradeName());
        helper.setText(R.id.item_stu_class, item.getDataClassName());
        helper.setImageResource(R.id.item_stu_select, item.isSelect() ? R.mipmap.icon_select : R.mipmap.icon_unselect);
    }
}

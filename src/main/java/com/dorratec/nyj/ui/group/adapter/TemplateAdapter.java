/*
 * Shows one template name per row as a pill styled selected or unselected. The look comes only
 * from each item's isSelected flag, so the adapter keeps no selection state of its own and a row
 * changes only when rebound.
 */
package com.dorratec.nyj.ui.group.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorratec.nyj.R;
import com.dorratec.nyj.ui.group.entity.Template;

import java.util.List;

public class TemplateAdapter extends BaseQuickAdapter<Template, BaseViewHolder> {
    public TemplateAdapter(int layoutResId, List<Template> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Template item) {

        helper.setText(R.id.template_name, item.getTemplateName());

        // Both branches set the background and the text color, so a recycled row never keeps the
        // other state's look. Context.getColor(int) needs API 23 or later.
        if (item.isSelected()) {
            helper.setBackgroundResource(R.id.template_name, R.drawable.bluefa_stroke_radius_14);
            helper.setTextColor(R.id.template_name, helper.itemView.getContext().getColor(R.color.white));
        } else {
            helper.setBackgroundResource(R.id.template_name, R.drawable.f8fa8fa_stroke_radius_14);
            helper.setTextColor(R.id.template_name, helper.itemView.getContext().getColor(R.color.black9));
        }
    }
}

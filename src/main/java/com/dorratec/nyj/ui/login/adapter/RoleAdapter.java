/*
 * Binds each kinship role to an item_role row, showing its name and picking one of two background
 * and text-colour pairs from the item's selected flag. The adapter only reads the flag, so a
 * change to it shows once the row is bound again.
 */
package com.dorratec.nyj.ui.login.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorratec.nyj.R;
import com.dorratec.nyj.ui.login.entity.KinShipInfoBean;

import java.util.List;

/**
 * A kinship role; the selected one is drawn in the theme colour.
 */
public class RoleAdapter extends BaseQuickAdapter<KinShipInfoBean, BaseViewHolder> {
    public RoleAdapter(List<KinShipInfoBean> data) {
        super(R.layout.item_role, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, KinShipInfoBean item) {
        helper.setText(R.id.role_name, item.getName());
        // Both branches set the background and the text colour because rows are recycled: a view
        // last bound to a selected role would otherwise keep its colours when reused for an
        // unselected one.
        if (item.isSelected()) {
            helper.setBackgroundResource(R.id.role_name, R.drawable.tag_bg_blue5a);
            helper.setTextColor(R.id.role_name, helper.itemView.getContext().getColor(R.color.white));
        } else {
            helper.setBackgroundResource(R.id.role_name, R.drawable.f8fa8fa_stroke_radius_14);
            helper.setTextColor(R.id.role_name, helper.itemView.getContext().getColor(R.color.black3));
        }
    }
}

/*
 * Shows a list of image URLs as square thumbnails, each a third of the screen width less 40dp.
 * Glide loads each URL. item_img is registered as a child click view, so taps on an image reach
 * the adapter's child click listener.
 */
package com.dorratec.nyj.ui.group.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorratec.nyj.R;
import com.dorratec.nyj.utils.ScreenUtils;

import java.util.List;

public class TopicShowMoreImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TopicShowMoreImgAdapter(List<String> data) {
        super(R.layout.item_topic_img_view, data);
        addChildClickViewIds(R.id.item_img);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        ImageView itemImg = helper.getView(R.id.item_img);

        // The cast requires item_img's parent in item_topic_img_view to be a RelativeLayout; any
        // other parent would throw ClassCastException.
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) itemImg.getLayoutParams(); //取控件当前的布局参数

        // For example, a 1080px-wide screen at 3x density makes 40dp equal 120px, so (1080 - 120)
        // / 3 = 320px. Integer division drops any remainder.
        linearParams.width = (ScreenUtils.getScreenWidth(helper.itemView.getContext())
                - ScreenUtils.dp2px(helper.itemView.getContext(), 40.0F)) / 3;// 宽设为(屏幕宽度-40dp)的三分之一
        linearParams.height = (ScreenUtils.getScreenWidth(helper.itemView.getContext())
                - ScreenUtils.dp2px(helper.itemView.getContext(), 40.0F)) / 3;// 高与宽相同

        itemImg.setLayoutParams(linearParams); //使设置好的布局参数作用到控件

        Glide.with(helper.itemView.getContext()).load(item).into(itemImg);
    }
}

/*
 * Binds each answer option of a question into one list row: its letter, its text, an optional
 * image, and how many people chose it. The count is shown as a sentence, a percentage and a
 * progress bar. Tapping the image opens a full-screen single-image preview, which is handed the
 * thumbnail's on-screen bounds.
 */
package com.dorratec.nyj.ui.group.adapter;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.previewlibrary.GPreviewBuilder;
import com.dorratec.nyj.R;
import com.dorratec.nyj.ui.group.entity.ImageViewInfo;
import com.dorratec.nyj.ui.group.entity.Option;
import com.dorratec.nyj.ui.group.fragment.ReviewImageFragment;

import java.util.List;

public class TeacherItemTopicAdapter extends BaseQuickAdapter<Option, BaseViewHolder> {
    public TeacherItemTopicAdapter(int layoutResId, List<Option> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Option item) {

        // The top spacer is hidden only for the first row, so spacing appears between options but
        // not above the first one. Rows are recycled, so the else branch must restore visibility
        // for later rows.
        if (helper.getLayoutPosition() == 0) {
            helper.setGone(R.id.top_view, true);
        } else {
            helper.setVisible(R.id.top_view, true);
        }

        helper.setText(R.id.tv_option_letter, item.getOptionNo());

        helper.setText(R.id.et_option_content, item.getContent());

        ImageView imageView = helper.getView(R.id.iv_image);

        final String imageUrl = item.getOptionImgUrl();

        // A null or empty URL hides the image. Both branches set visibility so that a recycled row
        // never keeps the image state of the option it showed before.
        if (TextUtils.isEmpty(imageUrl)) {

            imageView.setVisibility(View.GONE);

        } else {

            imageView.setVisibility(View.VISIBLE);

            Glide.with(helper.itemView.getContext()).load(imageUrl).into(imageView);
        }

        // The listener is set on every row. A GONE view receives no touches, so it only fires for
        // options that have an image.
        imageView.setOnClickListener(v -> {
            ImageViewInfo viewInfo = new ImageViewInfo(imageUrl);

            Rect bounds = new Rect();

            // getGlobalVisibleRect fills bounds with the visible area of the tapped view in window
            // coordinates. The preview receives these bounds together with the single URL.
            v.getGlobalVisibleRect(bounds);

            viewInfo.setmBounds(bounds);

            // The item context is cast to Activity, so the adapter must be attached inside an
            // Activity. Index 0 is used because exactly one image is passed.
            GPreviewBuilder.from(((Activity) helper.itemView.getContext()))
                    .setSingleData(viewInfo)
                    .setUserFragment(ReviewImageFragment.class)
                    .setFullscreen(true)
                    .setCurrentIndex(0)
                    .setSingleShowType(false)
                    .setSingleFling(true)
                    .setDrag(true)
                    .setType(GPreviewBuilder.IndicatorType.Number)
                    .start();
        });

        int joinNumber = item.getTotal();

        int percent = item.getRatio();

        // For example, total 12 and ratio 30 produce "12人选择，占比30%".
        helper.setText(R.id.tv_ratio, joinNumber + "人选择，占比" + percent + "%");

        ProgressBar progressBarId = helper.getView(R.id.progressBar_id);

        // A max of 100 lets the ratio be used directly as a percentage, so ratio 30 fills 30% of
        // the bar. ProgressBar clamps values above the max.
        progressBarId.setMax(100);

        progressBarId.setProgress(percent);

    }

}

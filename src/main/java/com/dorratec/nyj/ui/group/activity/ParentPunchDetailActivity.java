/*
 * Shows the punch-in passed as "infoBean" in a one-row list with its delete and voice views
 * hidden, and routes taps on that row. The like icon or count calls like(), the video button opens
 * GroupReviewNewVideoActivity and the image opens a preview. The bean is the screen's only state,
 * and like() changes it only after the server answers 20000.
 */
package com.dorratec.nyj.ui.group.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorratec.lib_core.Base.MyBaseActivity;
import com.dorratec.nyj.R;
import com.previewlibrary.GPreviewBuilder;
import com.dorratec.nyj.push.MessageEvent;
import com.dorratec.nyj.ui.group.adapter.CompletePunchClockAdapter;
import com.dorratec.nyj.ui.group.entity.GroupMainItemBean;
import com.dorratec.nyj.ui.group.entity.ImageViewInfo;
import com.dorratec.nyj.ui.group.fragment.ReviewImageFragment;
import com.dorratec.nyj.ui.group.model.PunchClockDetailModel;
import com.dorratec.nyj.utils.SccToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Collections;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * One parent's punch-in ("infoBean"), its video or image (voice is played from the lists). A like or unlike goes through the lists' like call and
 * tells them with MessageEvent(10100, bean).
 */
public class ParentPunchDetailActivity extends MyBaseActivity {
    /**
     * Shared by the click handler, like() and the row; like() changes it in place, so the
     * adapter's single item shows the new flag and count.
     */
    private GroupMainItemBean infoBean;
    private CompletePunchClockAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parent_punch_detail);
        ((TextView) findViewById(R.id.title)).setText("打卡详情");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        infoBean = (GroupMainItemBean) getIntent().getSerializableExtra("infoBean");
        // singletonList fixes the data at exactly one item and cannot grow.
        adapter = new CompletePunchClockAdapter(R.layout.item_complete_punch_clock, Collections.singletonList(infoBean)) {
            @Override
            protected void convert(BaseViewHolder helper, GroupMainItemBean item) {
                super.convert(helper, item);
                // Runs on every bind after the base adapter's own binding, so these hides override
                // whatever it set.
                helper.setGone(R.id.tv_delete, true);
                helper.setGone(R.id.ll_voice_layout, true);
            }
        };
        RecyclerView recyclerView = findViewById(R.id.detail_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            if (view.getId() == R.id.good_icon || view.getId() == R.id.good_count_tv) {
                // Sends the opposite of the current state, so a liked bean sends an unlike.
                like(!infoBean.isLike());
            } else if (view.getId() == R.id.play_video) {
                // Uses the first resource's url, so the bean must carry at least one resource
                // here.
                startActivity(new Intent(this, GroupReviewNewVideoActivity.class)
                        .putExtra("url", infoBean.getResourcesVOList().get(0).getUrl()));
            } else if (view.getId() == R.id.iv_one_img) {
                GPreviewBuilder.from(this).setSingleData(new ImageViewInfo(infoBean.getResourcesVOList().get(0).getUrl()))
                        .setUserFragment(ReviewImageFragment.class).start();
            }
        });
    }

    /**
     * Sends 1 to like and 2 to unlike, e.g. like(false) sends 2. The request runs on the io
     * scheduler and the answer is handled on the main thread, where the adapter may be touched; a
     * network error only shows a toast.
     */
    private void like(boolean like) {
        new PunchClockDetailModel().groupLike(infoBean.getId(), like ? 1 : 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Any other code shows the server's message and leaves the bean as it was.
                    if (result.getCode() != 20000) {
                        SccToastUtils.showShortToast(result.getMessage());
                        return;
                    }
                    infoBean.setLike(like);
                    // The count moves by one, e.g. 5 becomes 6 on like and 6 becomes 5 on unlike.
                    infoBean.setLikeCount(infoBean.getLikeCount() + (like ? 1 : -1));
                    adapter.notifyDataSetChanged();
                    EventBus.getDefault().post(new MessageEvent(10100, infoBean));
                }, e -> SccToastUtils.showShortToast("网络链接异常，请稍后重试"));
    }
}

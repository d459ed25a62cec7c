/*
 * Shows the detail of one clock-in task, chosen by the "id" intent extra: the author header, text,
 * images, videos, one voice clip, a day strip, and for the selected day either lists of who has
 * and has not clocked in or, when the "isGroup" extra is set under rule type 1, a grouped summary.
 * initData asks the presenter for the detail, punchClockDetailSuccess stores it, and
 * updateTopInfoView sorts the resources, picks a day and requests that day's lists, which the
 * callbacks noClockSuccess, clockSuccess and groupClockSuccess then fill. The rule type stored in
 * SPUtils decides at each step which lists, tabs and bottom button appear. One MediaPlayerUtil is
 * shared by the header clip and every row clip, coordinated through playingPosition, playStatus
 * and the curr* view fields. initView registers with EventBus; onDestroy unregisters and releases
 * the player.
 */
package com.dorratec.nyj.ui.group.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.previewlibrary.GPreviewBuilder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.listener.OnViewClickListener;
import com.dorratec.lib_core.Http.ObjectBaseResult;
import com.dorratec.lib_core.Utils.DisplayUtils;
import com.dorratec.nyj.MyApplication;
import com.dorratec.nyj.R;
import com.dorratec.nyj.di.component.DaggerPunchTheClockDetailComponent;
import com.dorratec.nyj.di.modules.PunchTheClockModules;
import com.dorratec.nyj.push.MessageEvent;
import com.dorratec.nyj.ui.base.BaseActivity;
import com.dorratec.nyj.ui.group.adapter.CalendarOneRowAdapter;
import com.dorratec.nyj.ui.group.adapter.CompletePunchClockAdapter;
import com.dorratec.nyj.ui.group.adapter.GroupPunchClockAdapter;
import com.dorratec.nyj.ui.group.adapter.NotPunchClockAdapter;
import com.dorratec.nyj.ui.group.adapter.ReminderAdapter;
import com.dorratec.nyj.ui.group.adapter.ShowMoreImgAdapter;
import com.dorratec.nyj.ui.group.contract.PunchClockDetailContract;
import com.dorratec.nyj.ui.group.entity.AddCirclePushBean;
import com.dorratec.nyj.ui.group.entity.GroupClockBean;
import com.dorratec.nyj.ui.group.entity.GroupClockEntity;
import com.dorratec.nyj.ui.group.entity.GroupDateBean;
import com.dorratec.nyj.ui.group.entity.GroupDetailEntity;
import com.dorratec.nyj.ui.group.entity.GroupGroupClockInfoEntity;
import com.dorratec.nyj.ui.group.entity.GroupGroupClockItemBean;
import com.dorratec.nyj.ui.group.entity.GroupMainItemBean;
import com.dorratec.nyj.ui.group.entity.GroupNoClockBean;
import com.dorratec.nyj.ui.group.entity.GroupNoClockEntity;
import com.dorratec.nyj.ui.group.entity.GroupPunchBean;
import com.dorratec.nyj.ui.group.entity.GroupPunchEntity;
import com.dorratec.nyj.ui.group.entity.GroupPunchMainBean;
import com.dorratec.nyj.ui.group.entity.GroupResourcesBean;
import com.dorratec.nyj.ui.group.entity.ImageViewInfo;
import com.dorratec.nyj.ui.group.fragment.ReviewImageFragment;
import com.dorratec.nyj.ui.group.presenter.PunchTheClockPresenter;
import com.dorratec.nyj.utils.DateUtils;
import com.dorratec.nyj.utils.MediaPlayerUtil;
import com.dorratec.nyj.utils.SPUtils;
import com.dorratec.nyj.utils.SccToastUtils;
import com.dorratec.nyj.utils.ScreenUtils;
import com.dorratec.nyj.utils.ShareUtils;
import com.dorratec.nyj.utils.UtilsTools;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 打卡详情
 */
public class PunchTheClockActivity extends BaseActivity<PunchTheClockPresenter> implements PunchClockDetailContract.PunchClockDetailIView {

    @BindView(R.id.content_textview)
    TextView content_textview;
    @BindView(R.id.tv_before_time)
    TextView tv_before_time;
    @BindView(R.id.expert_think_tank_detail_photo)
    ImageView expert_think_tank_detail_photo;
    @BindView(R.id.expert_think_tank_detail_name)
    TextView expert_think_tank_detail_name;

    /**
     * Created fresh on each showReminderView call over beans built from groupNoClockBeanList; its
     * row clicks toggle selection on those beans.
     */
    private ReminderAdapter reminderAdapter;

    @BindView(R.id.voice_seek_progress)
    SeekBar seekBar;
    @BindView(R.id.add_img_rv)
    RecyclerView add_img_rv;
    @BindView(R.id.add_video_rv)
    RecyclerView add_video_rv;
    @BindView(R.id.tv_go_on_time)
    TextView tv_go_on_time;
    @BindView(R.id.tv_start_and_end_time)
    TextView tv_start_and_end_time;
    @BindView(R.id.tv_voice_total_time)
    TextView tv_voice_total_time;
    @BindView(R.id.iv_play_voice)
    ImageView iv_play_voice;
    @BindView(R.id.rv_group_punch_the_clock)
    RecyclerView groupPunchRv;

    //底部
    @BindView(R.id.punch_list_checked_in)
    RelativeLayout punch_list_checked_in;
    @BindView(R.id.punch_list_checked_in_title)
    TextView punch_list_checked_in_title;
    @BindView(R.id.punch_list_checked_in_count)
    TextView punch_list_checked_in_count;
    @BindView(R.id.punch_list_checked_in_line)
    View punch_list_checked_in_line;
    @BindView(R.id.punch_list_not_punched)
    RelativeLayout punch_list_not_punched;
    @BindView(R.id.punch_list_not_punched_title)
    TextView punch_list_not_punched_title;
    @BindView(R.id.punch_list_not_punched_count)
    TextView punch_list_not_punched_count;
    @BindView(R.id.punch_list_not_punched_line)
    View punch_list_not_punched_line;

    @BindView(R.id.rl_no_data_layout)
    RelativeLayout rl_no_data_layout;
    @BindView(R.id.ll_default_no_clock)
    LinearLayout ll_default_no_clock;

    //日期列表
    @BindView(R.id.rv_calendar)
    RecyclerView rv_calendar;


    //需打卡列表
    @BindView(R.id.rv_not_punch_the_clock)
    RecyclerView rv_not_punch_the_clock;

    //已打卡列表
    @BindView(R.id.rv_complete_punch_the_clock)
    RecyclerView rv_complete_punch_the_clock;
    @BindView(R.id.srl)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * The image and video grids both use ShowMoreImgAdapter, over imageList and videoList, which
     * tidyResources refills from the detail's resource list.
     */
    private ShowMoreImgAdapter imageAdapter;
    private ShowMoreImgAdapter videoAdapter;
    /**
     * Shows groupNoClockBeans in rv_not_punch_the_clock, which is the list the
     * punch_list_checked_in tab makes visible.
     */
    private NotPunchClockAdapter notPunchClockAdapter;
    /**
     * Shows records in rv_complete_punch_the_clock, which is the list the punch_list_not_punched
     * tab makes visible; its row child views drive delete, voice, video, image, like and comment
     * actions.
     */
    private CompletePunchClockAdapter completePunchClockAdapter;
    /**
     * Task detail from the last code-20000 reply that had data; rebuilt into the header on each
     * such reply and read for isSelf when a group's list is opened.
     */
    private GroupMainItemBean groupItemBean;
    /**
     * Server total of punch records for the selected day, copied from each clockSuccess reply.
     */
    private int total;


    //数据列表

    private List<GroupResourcesBean> videoList = new ArrayList<>();
    private List<GroupResourcesBean> imageList = new ArrayList<>();
    /**
     * Punch records accumulated across loaded pages for curDay; a page-1 reply replaces it and
     * later pages append.
     */
    private List<GroupMainItemBean> records = new ArrayList<>();

    //获取需要打卡人的列表
    private List<GroupNoClockBean> groupNoClockBeans = new ArrayList<>();
    /**
     * Page of the punch list last requested; onLoadMore increments it, while day changes, likes,
     * deletes, publishes and the group_delete event reset it to 1 so the next reply replaces
     * records.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Kept so pushSuccess can close the reminder dialog once the push reply has code 20000.
     */
    private TDialog reminderDialog;
    /**
     * Task id from the "id" extra, set in initData and sent with every presenter request and to
     * child screens.
     */
    private int mainId;

    private MediaPlayerUtil mediaPlayerUtil;


    /**
     * Request code for the edit screen; a RESULT_OK return reloads the whole detail.
     */
    public static final int EDIT_CLASS = 10000;

    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    @BindView(R.id.tv_today_done_punch_clock)
    TextView tv_today_done_punch_clock;

    //一键提醒
    @BindView(R.id.id_onekey_reminder)
    TextView id_onekey_reminder;
    private CalendarOneRowAdapter calendarOneRowAdapter;
    /**
     * Selected day as the dash-separated string from the day strip; set in updateTopInfoView and
     * on each day tap, and sent with every list request.
     */
    private String curDay;
    /**
     * curDay's digits as a number, set only when a day flagged current is found; opening a group's
     * list compares the selected day with it to decide isShowBottom.
     */
    private int todayInt;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.group_ll)
    LinearLayout groupLl;
    @BindView(R.id.class_ll)
    LinearLayout classLl;

    /**
     * From the "isGroup" extra; under rule type 1 it swaps the per-person lists for the grouped
     * list and hides the bottom button.
     */
    private boolean isGroup;

    @BindView(R.id.tv_nodata_default_tips)
    TextView tv_nodata_default_tips;
    @BindView(R.id.tv_today_done_punch_clock_group)
    TextView punchClockGroupCountTv;

    private int clockListSize,noClockListSize;
    /**
     * Raw not-clocked list from the last noClockSuccess reply for a current or past day; null
     * until then, and while null the reminder button does nothing for rule types other than 0.
     */
    private List<GroupNoClockBean> groupNoClockBeanList;

    //编辑
    @BindView(R.id.iv_edit)
    ImageView iv_edit;

    @BindView(R.id.tv_template_title)
    TextView tv_template_title;
    @BindView(R.id.rl_template_layout)
    RelativeLayout rl_template_layout;

    String currentUrl;

    @BindView(R.id.ll_tab_layout)
    LinearLayout ll_tab_layout;

    @BindView(R.id.ll_view_foldable)
    LinearLayout ll_view_foldable;
    @BindView(R.id.ll_expand_down_layout)
    LinearLayout ll_expand_down_layout;
    @BindView(R.id.ll_retract_layout)
    LinearLayout ll_retract_layout;

    @BindView(R.id.rl_root_view)
    RelativeLayout rl_root_view;
    private boolean isRefreshPunchData;
    /**
     * Row whose comment screen was opened last; the 10100 event writes its like state and counts
     * back into this row.
     */
    private int commentIndex;
    @BindView(R.id.ll_voice_layout)
    RelativeLayout ll_voice_layout;
    /**
     * Tracks which clip owns the player. -2 means nothing has played yet, -1 means the header
     * voice clip, and 0 or more is a row index in completePunchClockAdapter. A change of owner stops the player
     * and resets the previous owner's controls.
     */
    private int playingPosition = -2;
    /**
     * Group summaries shown by groupPunchClockAdapter, replaced as a whole by groupClockSuccess.
     */
    private List<GroupGroupClockItemBean> groupClockBeans = new ArrayList<>();

    @OnClick({R.id.back, R.id.id_onekey_reminder, R.id.iv_edit, R.id.iv_play_voice, R.id.punch_list_checked_in,R.id.ll_retract_layout,
            R.id.punch_list_not_punched, R.id.ll_expand_down_layout, R.id.title_share})
    public void onClick(View v) {
        // Dispatches the bound clicks; the tab cases only swap visibility and styling and reload
        // nothing.
        switch (v.getId()) {
            case R.id.title_share:
                showSharePopView();
                break;
            case R.id.back:
                finish();
                break;
            case R.id.id_onekey_reminder:
                // Rule type 0 opens the publish screen, whose RESULT_OK reloads page 1; any other
                // rule type turns the latest not-clocked list into selectable reminder beans, and
                // with a null list nothing happens.
                if (SPUtils.getSPUtils().getRuleType() == 0) {
                    Intent intent = new Intent(this, AddClassGroupContentActivity.class);
                    intent.putExtra("type", "task_punch");
                    intent.putExtra("mainId", mainId);
                    startActivityForResult(intent, PARENTS_PUBLISH_CLOCK);
                } else {
                    if (groupNoClockBeanList != null) {
                        List<GroupPunchBean> list = new ArrayList<>();
                        // Copies name, photo and uuid per person into new beans, so the selection
                        // flags live on these beans and not on the list shown in
                        // rv_not_punch_the_clock.
                        for (int i = 0; i < groupNoClockBeanList.size(); i++) {
                            GroupPunchBean groupPunchBean = new GroupPunchBean();
                            groupPunchBean.setUserNames(groupNoClockBeanList.get(i).getUserName());
                            groupPunchBean.setUserPhoto(groupNoClockBeanList.get(i).getUserPhoto());
                            groupPunchBean.setUserUUids(String.valueOf(groupNoClockBeanList.get(i).getUserUUids()));
                            list.add(groupPunchBean);
                        }
                        showReminderView(list);
                    }
                }

                break;
            case R.id.iv_edit:
                    //创建PopwindowView

                View popViews = View.inflate(this,R.layout.popwindow_edit_bg,null);
                final PopupWindow popupWindow = new PopupWindow(popViews, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                //点击空白处关闭popWindow
                popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                popupWindow.setFocusable(true);// 获取焦点
                popupWindow.setOutsideTouchable(true);

                // Measuring with zero specs (UNSPECIFIED) yields the popup's natural width before
                // it is shown, which the x offset below needs.
                popViews.measure(0,0);
                int popWidth = popViews.getMeasuredWidth();//宽
                View btnLocation = popViews.findViewById(R.id.layout_title_text);
                btnLocation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the displayed title and content so the edit screen starts from
                        // what is on screen, and waits for RESULT_OK under EDIT_CLASS.
                        Intent updateIntent = new Intent(PunchTheClockActivity.this, UpdatePunchInfoActivity.class);
                        updateIntent.putExtra("title", tv_template_title.getText().toString());
                        updateIntent.putExtra("content", content_textview.getText().toString());
                        updateIntent.putExtra("id", mainId);
                        startActivityForResult(updateIntent, EDIT_CLASS);
                        popupWindow.dismiss();
                    }
                });


                // The x offset puts the popup's right edge 6dp inside the icon's right edge, and
                // the y offset lifts it 3dp onto the icon; a 40px icon and 120px popup at density
                // 2 give 40 - 120 - 12 = -92px.
                popupWindow.showAsDropDown(v, v.getWidth()-popWidth - ScreenUtils.dp2px(this,6), -ScreenUtils.dp2px(this,3));
                break;

            case R.id.iv_play_voice:
                // A row clip owns the player, so it is stopped and that row's icon, bar and time
                // are reset; setting playStatus to 0 here makes the header clip prepare from
                // scratch below.
                if (playingPosition != -2 && playingPosition != -1) {
                    if (mediaPlayerUtil != null) {
                        mediaPlayerUtil.stop();
                        playStatus = 0;
                        currImage.setImageResource(R.mipmap.icon_play_voice);
                        currSeekbar.setMax(100);
                        currSeekbar.setProgress(0);
                        currTextView.setText("00:00");
                    }
                }
                playingPosition = -1;
                // Status 0 registers the header views with the player and prepares the URL, with
                // playback starting in onPrepared; 1 pauses and 2 resumes the clip already
                // prepared.
                if (playStatus == 0) {
                    playVoice(iv_play_voice, tv_time, seekBar, voiceBean.getAudioDuration());
                    try {
                        mediaPlayerUtil.prepare(voiceBean.getUrl());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (playStatus == 1) {
                    iv_play_voice.setImageResource(R.mipmap.icon_play_voice);
                    mediaPlayerUtil.pause();
                    playStatus = 2;
                } else {
                    mediaPlayerUtil.start();
                    iv_play_voice.setImageResource(R.mipmap.icon_pause_small);
                    playStatus = 1;
                }
                break;

            // This tab shows rv_not_punch_the_clock, and its counter holds the not-clocked size
            // set in noClockSuccess.
            case R.id.punch_list_checked_in:
                punch_list_checked_in_title.setTextSize(16);
                punch_list_not_punched_title.setTextSize(14);
                tv_nodata_default_tips.setText("无未打卡");
                punch_list_checked_in_title.setTextColor(getResources().getColor(R.color.black3, null));
                punch_list_not_punched_title.setTextColor(getResources().getColor(R.color.black6, null));
                punch_list_checked_in_title.setTypeface(null, Typeface.BOLD);
                punch_list_not_punched_title.setTypeface(null, Typeface.NORMAL);
                punch_list_checked_in_line.setVisibility(View.VISIBLE);
                punch_list_not_punched_line.setVisibility(View.GONE);
                rv_not_punch_the_clock.setVisibility(View.VISIBLE);
                rv_complete_punch_the_clock.setVisibility(View.GONE);

                break;
            case R.id.ll_expand_down_layout:
                setTopView(true);
                break;

            case R.id.ll_retract_layout:
                setTopView(false);
                break;
            // This tab shows rv_complete_punch_the_clock, and its counter holds the clocked count
            // set in clockSuccess.
            case R.id.punch_list_not_punched:
                tv_nodata_default_tips.setText("暂无人打卡");
                punch_list_not_punched_title.setTextSize(16);
                punch_list_checked_in_title.setTextSize(14);
                punch_list_not_punched_title.setTextColor(getResources().getColor(R.color.black3, null));
                punch_list_checked_in_title.setTextColor(getResources().getColor(R.color.black6, null));
                punch_list_not_punched_title.setTypeface(null, Typeface.BOLD);
                punch_list_checked_in_title.setTypeface(null, Typeface.NORMAL);
                punch_list_not_punched_line.setVisibility(View.VISIBLE);
                punch_list_checked_in_line.setVisibility(View.GONE);
                rv_not_punch_the_clock.setVisibility(View.GONE);
                rv_complete_punch_the_clock.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    //弹出一键提醒界面
    private void showReminderView(List<GroupPunchBean> reminderBeans) {
        // The beans come freshly built from onClick, so no selection from an earlier dialog
        // carries over.
        reminderAdapter = new ReminderAdapter(reminderBeans);

        reminderDialog = new TDialog.Builder(getSupportFragmentManager())
                .setScreenWidthAspect(this, 1.0f)
                .setLayoutRes(R.layout.dialog_one_click_reminder_layout)
                .setGravity(Gravity.BOTTOM)
                .setDimAmount(0.5f)
                .setCancelableOutside(true)
                .addOnClickListener(R.id.close_btn, R.id.reminder_btn)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        RecyclerView reminderRv = viewHolder.getView(R.id.reminder_rv);
                        // Four people per row.
                        reminderRv.setLayoutManager(new GridLayoutManager(PunchTheClockActivity.this, 4));
                        reminderRv.setAdapter(reminderAdapter);
                        reminderAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                // Toggles the tapped person on the same bean list the send button
                                // reads, then redraws the grid.
                                reminderBeans.get(position).setSelected(!reminderBeans.get(position).isSelected());
                                reminderAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                })
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                        switch (view.getId()) {
                            case R.id.reminder_btn:
                                // Gathers getUserUUids of every selected person.
                                List<String> selectNames = new ArrayList<>();
                                for (int i = 0; i < reminderBeans.size(); i++) {
                                    if (reminderBeans.get(i).isSelected()) {
                                        selectNames.add(reminderBeans.get(i).getUserUUids());
                                    }
                                }

                                // With nobody selected a toast asks for a choice and the dialog
                                // stays open.
                                if (selectNames.size() == 0) {
                                    SccToastUtils.showShortToast("请选中要提醒的家长");
                                    return;
                                }

                                // Sends clock type 1, the task id and the uuids; only a code-20000
                                // reply in pushSuccess closes the dialog, so another reply leaves
                                // it open for another try.
                                AddCirclePushBean pushBean = new AddCirclePushBean();
                                pushBean.setClockType(1);
                                pushBean.setMainId(mainId);
                                pushBean.setPushUuIds(selectNames);
                                Presenter.reminderPuch(pushBean);


                                break;
                            case R.id.close_btn:
                                tDialog.dismissAllowingStateLoss();
                                break;
                            default:
                                break;
                        }
                    }
                })
                .create();

        reminderDialog.setCancelable(true);

        reminderDialog.show();
    }

    @Override
    public int layoutId() {
        return R.layout.activity_punch_the_clock;
    }

    @Override
    public void initView() {
        // Read before anything else because the visibility choices at the end of this method
        // depend on it.
        isGroup = getIntent().getBooleanExtra("isGroup", false);
        // Paired with the unregister in onDestroy; events arrive on the main thread in
        // onMessageEvent.
        EventBus.getDefault().register(this);
        BarUtils.setStatusBarColor(mActivity, getResources().getColor(R.color.color_f8f8fa, null));
        // Each adapter wraps one of the activity's own lists, so every refresh in this class is a
        // change to that list followed by notifyDataSetChanged.
        notPunchClockAdapter = new NotPunchClockAdapter(R.layout.item_not_punch_clock, groupNoClockBeans);
        rv_not_punch_the_clock.setLayoutManager(new LinearLayoutManager(this));
        rv_not_punch_the_clock.setAdapter(notPunchClockAdapter);
        groupPunchClockAdapter = new GroupPunchClockAdapter(R.layout.item_group_punch_clock, groupClockBeans);
        groupPunchRv.setLayoutManager(new LinearLayoutManager(this));
        groupPunchRv.setAdapter(groupPunchClockAdapter);
        videoAdapter = new ShowMoreImgAdapter(videoList);
        add_video_rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        add_video_rv.setAdapter(videoAdapter);

        imageAdapter = new ShowMoreImgAdapter(imageList);
        add_img_rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        add_img_rv.setAdapter(imageAdapter);
        completePunchClockAdapter = new CompletePunchClockAdapter(R.layout.item_complete_punch_clock, records);
        rv_complete_punch_the_clock.setLayoutManager(new LinearLayoutManager(this));
        rv_complete_punch_the_clock.setAdapter(completePunchClockAdapter);
        // Default for rule types other than 0: the not-clocked list shows first, matching the
        // styling of the punch_list_checked_in tab.
        rv_not_punch_the_clock.setVisibility(View.VISIBLE);
        rv_complete_punch_the_clock.setVisibility(View.GONE);
        // Rule type 0 shows only the clocked list with its count line and the bottom button,
        // without tabs; other rule types show the grouped section when isGroup is set and the
        // class section otherwise.
        if (SPUtils.getSPUtils().getRuleType() == 0) {
            tv_today_done_punch_clock.setVisibility(View.VISIBLE);
            ll_tab_layout.setVisibility(View.GONE);
            rv_not_punch_the_clock.setVisibility(View.GONE);
            id_onekey_reminder.setText("点击打卡");
            rv_complete_punch_the_clock.setVisibility(View.VISIBLE);
            classLl.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.VISIBLE);
            groupLl.setVisibility(View.GONE);
        } else {
            tv_today_done_punch_clock.setVisibility(View.GONE);
            id_onekey_reminder.setText("一键提醒");

            if (isGroup) {
                ll_bottom.setVisibility(View.GONE);
                classLl.setVisibility(View.GONE);
                groupLl.setVisibility(View.VISIBLE);
            } else {
                classLl.setVisibility(View.VISIBLE);
                groupLl.setVisibility(View.GONE);
            }


        }
    }


    //判断topView是否要显示展开收起布局
    private void addTopViewHListener() {
        // Waits for a layout pass because the fold decision needs a measured height; the listener
        // removes itself first, so it acts once per registration.
        ll_view_foldable.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ll_view_foldable.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                Log.i(TAG, "onGlobalLayout: " + ScreenUtils.px2dp(mActivity, ll_view_foldable.getHeight()));
                // Only content taller than 210dp is touched: rule type 0 opens it fully with the
                // retract control showing, other rule types fold it to 210dp; shorter content
                // keeps its controls unchanged here.
                if (ScreenUtils.px2dp(mActivity, ll_view_foldable.getHeight()) > 210) {
                    if (SPUtils.getSPUtils().getRuleType() == 0) {
                        setTopView(true);
                    } else {
                        setTopView(false);
                    }
                }
            }
        });
    }

    /**
     * @param open true 展开 false收起
     */
    private void setTopView(boolean open) {
        // Changes only the height and which fold control is visible; each call sets the expand and
        // retract controls to opposite visibility.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) ll_view_foldable.getLayoutParams();
        if (open) {
            // WRAP_CONTENT shows the full content. Folding pins the height to 210dp, the same
            // threshold addTopViewHListener uses.
            linearParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {


            linearParams.height = ScreenUtils.dp2px(mActivity, 210);
        }


        ll_view_foldable.setLayoutParams(linearParams);
        ll_expand_down_layout.setVisibility(open ? View.GONE : View.VISIBLE);
        ll_retract_layout.setVisibility(open ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initListener() {


        // Only load-more is used; pull-to-refresh is off.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Offline, the footer is closed and pageNo stays as it was, so the same page is
                // asked for next time.
                if (isNetworkAvailable()) {
                    pageNo = pageNo + 1;
                    Presenter.getPunch(curDay, mainId, pageNo, pageSize, false, 0);
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });


        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List<ImageViewInfo> infos = new ArrayList<>();
                // Every preview item takes the bounds of the tapped cell, so the opening animation
                // starts from that cell whatever index is swiped to.
                for (int i = 0; i < imageList.size(); i++) {
                    ImageViewInfo imageViewInfo = new ImageViewInfo(imageList.get(i).getUrl());
                    //获取当前view的坐标，用于实现动画
                    Rect bounds = new Rect();
                    view.getGlobalVisibleRect(bounds);
                    imageViewInfo.setmBounds(bounds);
                    infos.add(imageViewInfo);
                }

                GPreviewBuilder.from(PunchTheClockActivity.this)
                        .setData(infos)
                        .setUserFragment(ReviewImageFragment.class)
                        .setFullscreen(true)
                        .setCurrentIndex(position)
                        .setSingleFling(true)
                        .setDrag(true)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();//启动
            }
        });
        videoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(PunchTheClockActivity.this, GroupReviewNewVideoActivity.class);
                // Videos open one at a time by URL in GroupReviewNewVideoActivity.
                intent.putExtra("url", videoList.get(position).getUrl());
                startActivity(intent);

            }
        });


        completePunchClockAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The rows stay until deleteGroupItemSuccess reloads the list.
                if (view.getId() == R.id.tv_delete) {//删除
                    Presenter.deleteGroupItem(records.get(position).getId());
                    isRefreshPunchData = true;
                } else if (view.getId() == R.id.iv_play_voice) {//播放
                    // If another row or the header clip (-1) owns the player, it is stopped and
                    // its controls reset so this row starts from status 0; tapping the same row
                    // again keeps playStatus and pauses or resumes.
                    if (playingPosition != position) {
                        if (mediaPlayerUtil != null) {
                            mediaPlayerUtil.stop();
                            playStatus = 0;
                            currImage.setImageResource(R.mipmap.icon_play_voice);
                            currSeekbar.setMax(100);
                            currSeekbar.setProgress(0);
                            currTextView.setText("00:00");
                        }
                    }
                    playingPosition = position;
                    ImageView imageView = (ImageView) view;
                    // The row's time label and bar are fetched by position so progress is drawn
                    // into this row.
                    TextView textView = (TextView) completePunchClockAdapter.getViewByPosition(position, R.id.tv_time);
                    SeekBar sbr = (SeekBar) completePunchClockAdapter.getViewByPosition(position, R.id.voice_seek_progress);

                    if (playStatus == 0) {
                        // Each row plays the first entry of its resource list as its voice clip.
                        playVoice(imageView, textView, sbr, records.get(position).getResourcesVOList().get(0).getAudioDuration());
                        try {
                            mediaPlayerUtil.prepare(records.get(position).getResourcesVOList().get(0).getUrl());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else if (playStatus == 1) {
                        imageView.setImageResource(R.mipmap.icon_play_voice);
                        mediaPlayerUtil.pause();
                        playStatus = 2;
                    } else {
                        mediaPlayerUtil.start();
                        imageView.setImageResource(R.mipmap.icon_pause_small);
                        playStatus = 1;
                    }
                } else if (view.getId() == R.id.play_video) {//视频播放
                    List<GroupResourcesBean> resourcesVOList = records.get(position).getResourcesVOList();
                    Intent intent = new Intent(PunchTheClockActivity.this, GroupReviewNewVideoActivity.class);
                    intent.putExtra("url", resourcesVOList.get(0).getUrl());
                    startActivity(intent);
                } else if (view.getId() == R.id.iv_one_img) {
                    // The single-image row previews only its first resource, starting at index 0.
                    String url = records.get(position).getResourcesVOList().get(0).getUrl();
                    ImageViewInfo imageViewInfo = new ImageViewInfo(url);
                    //获取当前view的坐标，用于实现动画
                    Rect bounds = new Rect();
                    view.getGlobalVisibleRect(bounds);
                    imageViewInfo.setmBounds(bounds);
                    GPreviewBuilder.from(PunchTheClockActivity.this)
                            .setSingleData(imageViewInfo)
                            .setUserFragment(ReviewImageFragment.class)
                            .setFullscreen(true)
                            .setCurrentIndex(0)
                            .setSingleShowType(false)
                            .setSingleFling(true)
                            .setDrag(true)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();//启动
                } else if (view.getId() == R.id.good_icon || view.getId() == R.id.good_count_tv) {//点赞
                    // The state sent flips the current one, 1 when not liked and 2 when liked; the
                    // row changes only when groupLikeSuccess reloads page 1.
                    Presenter.groupLike(records.get(position).getId(), !records.get(position).isLike() ? 1 : 2);
                    isRefreshPunchData = true;
                } else if (view.getId() == R.id.comment_count_tv || view.getId() == R.id.comment_icon) {//评论
                    // Remembers the row so the 10100 event from the comment screen can update its
                    // counts without a reload.
                    commentIndex = position;
                    Intent intent = new Intent(PunchTheClockActivity.this, ParentPunchDetailActivity.class);
                    intent.putExtra("infoBean", records.get(position));
                    PunchTheClockActivity.this.startActivity(intent);
                }
            }
        });


        groupPunchClockAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Opens the tapped group's list for the selected day; isShowBottom is true only
                // when the selected day's digits equal todayInt.
                if (view.getId() == R.id.go_info_list) {
                    Intent intent = new Intent(PunchTheClockActivity.this, PunchClockListActivity.class);
                    intent.putExtra("circleId", mainId);
                    intent.putExtra("groupId", groupClockBeans.get(position).getId());
                    intent.putExtra("dateTime", curDay);
                    intent.putExtra("isSelf", groupItemBean.isSelf());
                    intent.putExtra("isShowBottom", Integer.parseInt(curDay.replace("-", "")) == todayInt);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void initData() {
        // A missing extra gives 0, which is still sent to the presenter.
        mainId = getIntent().getIntExtra("id", 0);
        Presenter.getTeacherCircleClockDetail(mainId);
    }

    @Override
    public void setUpDagger() {
        DaggerPunchTheClockDetailComponent
                .builder()
                .punchTheClockModules(new PunchTheClockModules(this))
                .build()
                .Inject(this);
    }

    @Override
    public void punchClockDetailSuccess(GroupDetailEntity entity) {
        // Only code 20000 with data updates the screen; 10013 hides the dialog, shows any message,
        // clears the stored token, opens login and finishes; other codes are ignored.
        switch (entity.getCode()) {
            case 20000:
                if (entity.getData() == null) {
                    return;
                }
                groupItemBean = entity.getData();
                updateTopInfoView();
                break;
            case 10013:
                hideDialog();
                if (!TextUtils.isEmpty(entity.getMessage())) {
                    SccToastUtils.showShortToast(entity.getMessage());
                }
                SPUtils.getSPUtils().setToken("");
                toLogin();
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Makes the header bar display-only, so it reports progress and cannot be dragged.
     */
    private void setSeekBarClickable(SeekBar sbr) {
        sbr.setClickable(false);
        sbr.setEnabled(false);
        sbr.setSelected(false);
        sbr.setFocusable(false);
    }

    private GroupPunchMainBean punchMainBean;
    //0 停止 1 播放中 2 暂停
    private int playStatus = 0;
    /**
     * Controls of the clip that owns the player; replaced by each playVoice call and used to reset
     * the previous owner when another clip is tapped.
     */
    private ImageView currImage;
    private TextView currTextView;
    private SeekBar currSeekbar;
    /**
     * Creates the player once and replaces its listener on every call, so callbacks draw into the
     * views passed most recently; it does not start playback, since the caller prepares the URL
     * and onPrepared starts it.
     */
    private void playVoice(ImageView currImage, TextView currTextView, SeekBar sbr, long audioDuration) {
        if (mediaPlayerUtil == null) {
            mediaPlayerUtil = new MediaPlayerUtil();
            mediaPlayerUtil.init();
        }
        this.currImage = currImage;
        this.currTextView = currTextView;
        this.currSeekbar = sbr;
        mediaPlayerUtil.setOnMediaStateListener(new MediaPlayerUtil.OnMediaStateListener() {
            @Override
            public void onPrepared() {
                // playStatus becomes 1 only once preparation finishes, not at the tap.
                playStatus = 1;
                mediaPlayerUtil.start();
                currImage.setImageResource(R.mipmap.icon_pause_small);
            }

            @Override
            public void onSeekUpdate(int progress) {
                Log.i(TAG, "onSeekUpdate: " + progress);
                // progress is divided as an int first, so whole seconds are compared with
                // audioDuration: 4500 and 10 give 4 / 10 = 0.4, then 40; a zero duration gives an
                // infinite or NaN ratio, which the int cast turns into Integer.MAX_VALUE or 0.
                double percent = progress / 1000 * 1.0 / audioDuration;
                int per = (int) (percent * 100);
                sbr.setProgress(per);
                // The label shows elapsed time formatted from the raw progress value.
                currTextView.setText(DateUtils.getTimemmss(progress));
            }

            @Override
            public void onCompletion() {
                playStatus = 0;
                Log.i(TAG, "onCompletion: 播放完成 ");
                // Resets the player so the next tap, finding status 0, prepares the URL again.
                mediaPlayerUtil.reset();
                currImage.setImageResource(R.mipmap.icon_play_voice);
                currTextView.setText("00:00");
                sbr.setMax(100);
                sbr.setProgress(0);
            }

            @Override
            public boolean onError() {
                // Returns false for every error and changes no state.
                return false;
            }
        });
    }

    private GroupPunchClockAdapter groupPunchClockAdapter;

    /**
     * Rebuilds the header from groupItemBean, then picks a day and starts that day's loads; it
     * runs on every detail reply, including after an edit, so each run adds another height
     * listener and a new calendar adapter.
     */
    private void updateTopInfoView() {
        addTopViewHListener();
        Glide.with(this).load(groupItemBean.getUserPhoto())
                .placeholder(R.mipmap.girl_icon)
                .circleCrop()
                .into(expert_think_tank_detail_photo);
        expert_think_tank_detail_name.setText(groupItemBean.getUserName());
        tv_before_time.setText(groupItemBean.getCreateTimeStr());
        // noClockSuccess may later overwrite this text for rule types that load the not-clocked
        // list.
        if (groupItemBean.isHasClockedFlag()) {
            id_onekey_reminder.setText("继续打卡");
        } else {
            id_onekey_reminder.setText("点击打卡");
        }
        // Rule type 0 always shows the button; under other rule types only the task's owner sees
        // it, and only outside group mode.
        if (SPUtils.getSPUtils().getRuleType() == 0) {
            id_onekey_reminder.setVisibility(View.VISIBLE);
        } else {
            if (groupItemBean.isSelf() && !isGroup) {
                id_onekey_reminder.setVisibility(View.VISIBLE);
            } else {
                id_onekey_reminder.setVisibility(View.GONE);
            }
        }


        // No title uses the short banner at 39dp; a title uses the tall banner at 65dp with the
        // title shown.
        if (TextUtils.isEmpty(groupItemBean.getTitle())) {
            rl_template_layout.setBackgroundResource(R.mipmap.template_blue_short_bg);
            tv_template_title.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = rl_template_layout.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = DisplayUtils.dp2px(this, 39);
            rl_template_layout.setLayoutParams(layoutParams);
        } else {
            rl_template_layout.setBackgroundResource(R.mipmap.template_blue_bg);
            tv_template_title.setVisibility(View.VISIBLE);
            tv_template_title.setText(groupItemBean.getTitle());
            ViewGroup.LayoutParams layoutParams = rl_template_layout.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = DisplayUtils.dp2px(this, 65);
            rl_template_layout.setLayoutParams(layoutParams);
        }
        if (TextUtils.isEmpty(groupItemBean.getContent())) {
            content_textview.setVisibility(View.GONE);
        } else {
            content_textview.setVisibility(View.VISIBLE);
            content_textview.setText(groupItemBean.getContent());
        }
        iv_edit.setVisibility(groupItemBean.isSelf() ? View.VISIBLE : View.GONE);
        tv_go_on_time.setText("进行中 " + groupItemBean.getPassedClockDay() + "/" + groupItemBean.getToalClockDay() + "天");
        tv_start_and_end_time.setText("起止时间：" + groupItemBean.getClockStartStr() + "-" + groupItemBean.getClockEndStr());
        //判断是否过期
        if (DateUtils.isDateBeforeToday(groupItemBean.getClockEnd())) {
            tv_go_on_time.setText("已结束");
            ll_bottom.setVisibility(View.GONE);
        }

        // Must run before the voice, video and image sections below, which read the fields it
        // fills.
        tidyResources();//整理资源文件

        // A task whose total day count equals the string "1" hides the day strip.
        if ("1".equals(groupItemBean.getToalClockDay())){
            rv_calendar.setVisibility(View.GONE);
        }

        if (voiceBean != null) {
            //音频
            ll_voice_layout.setVisibility(View.VISIBLE);

            // The duration is multiplied by 1000 before formatting, matching the millisecond
            // progress values that onSeekUpdate formats.
            tv_voice_total_time.setText(DateUtils.getTimemmss(voiceBean.getAudioDuration() * 1000L));
            setSeekBarClickable(seekBar);
        }else {
            ll_voice_layout.setVisibility(View.GONE);
        }


        //视频文件

        if (videoList.size() > 0) {
            add_video_rv.setVisibility(View.VISIBLE);
            videoAdapter.notifyDataSetChanged();
        } else {
            add_video_rv.setVisibility(View.GONE);
        }


        //图片
        if (imageList.size() > 0) {
            add_img_rv.setVisibility(View.VISIBLE);
            imageAdapter.notifyDataSetChanged();
        } else {
            add_img_rv.setVisibility(View.GONE);
        }

        //处理日历控件
        List<GroupDateBean> dateBeanList = groupItemBean.getDateVOList();
        // The strip scrolls horizontally, and its adapter shares dateBeanList, so the select flags
        // set below show when rows bind.
        rv_calendar.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        calendarOneRowAdapter = new CalendarOneRowAdapter(R.layout.item_calendar_one_raw, dateBeanList);
        rv_calendar.setAdapter(calendarOneRowAdapter);
        boolean findCurDay=false;
        // Marks every day flagged current; if several are flagged, the last one's date wins for
        // curDay and todayInt.
        for (int i = 0; i < dateBeanList.size(); i++) {
            if (dateBeanList.get(i).isCurrentDay()) {
                dateBeanList.get(i).setSelect(true);
                curDay = dateBeanList.get(i).getDateTime();
                String today = curDay.replace("-", "");
                todayInt = Integer.parseInt(today);
                findCurDay=true;
            }
        }
        // Without a current day the first day is selected and todayInt keeps its earlier value; an
        // empty list leaves curDay as it was.
        if (!findCurDay){
            if (dateBeanList.size()>0){
                dateBeanList.get(0).setSelect(true);
                curDay =dateBeanList.get(0).getDateTime();
            }
        }
        calendarOneRowAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Moves the single selection to the tapped day and reloads data for it.
                curDay = dateBeanList.get(position).getDateTime();
                for (int i = 0; i < dateBeanList.size(); i++) {
                    dateBeanList.get(i).setSelect(false);
                }
                dateBeanList.get(position).setSelect(true);
                calendarOneRowAdapter.notifyDataSetChanged();

                // Group mode under rule type 1 reloads only the grouped list; the per-person lists
                // and bottom bar stay as they are.
                if (isGroup && SPUtils.getSPUtils().getRuleType() == 1) {
                    Presenter.getGroupClock(curDay, mainId);
                } else {
                    // The bottom button shows only on the day flagged current.
                    if (dateBeanList.get(position).isCurrentDay()) {
                        ll_bottom.setVisibility(View.VISIBLE);
                    } else {
                        ll_bottom.setVisibility(View.GONE);
                    }
                    // records is emptied before any reply so rows from the previous day never mix
                    // in; the adapter is notified later by the reply or by setEmptyView.
                    records.clear();
                    // A day after today sends no request and shows the waiting placeholder in both
                    // lists with a zero count.
                    if (dateChangeInt(curDay) - dateChangeInt(DateUtils.getToDay()) > 0) {
                        ll_tab_layout.setVisibility(View.GONE);
                        punch_list_checked_in_count.setText("(0)");
                        setEmptyView(completePunchClockAdapter, "打卡时间还没到哦～", R.mipmap.empty_waiting);
                        setEmptyView(notPunchClockAdapter, "打卡时间还没到哦～", R.mipmap.empty_waiting);

                    } else {
                        // Today or a past day restarts paging; rule type 0 needs only the clocked
                        // list, while other rule types also load the not-clocked list and show the
                        // tabs.
                        pageNo = 1;
                        if (SPUtils.getSPUtils().getRuleType() == 0) {
                            Presenter.getPunch(curDay, mainId, pageNo, pageSize, false, 0);
                        } else {
                            ll_tab_layout.setVisibility(View.VISIBLE);
                            Presenter.getNoPunch(curDay, mainId, false, 0);
                            Presenter.getPunch(curDay, mainId, pageNo, pageSize, false, 0);
                        }
                    }
                }
            }
        });

        // Initial load for the chosen day, split the same way as a day tap but without the
        // future-day check.
        if (isGroup && SPUtils.getSPUtils().getRuleType() == 1) {
            Presenter.getGroupClock(curDay, mainId);
        } else {
            if (SPUtils.getSPUtils().getRuleType() != 0) {
                Presenter.getNoPunch(curDay, mainId, false, 0);
            }
            pageNo = 1;
            Presenter.getPunch(curDay, mainId, pageNo, pageSize, false, 0);
            //已打卡
        }


    }

    private GroupResourcesBean voiceBean;

    /**
     * 整理资源文件
     */
    private void tidyResources() {
        //数据重置
        voiceBean = null;
        // Lists are cleared before the null checks so a reply without resources also removes the
        // previous media.
        videoList.clear();
        imageList.clear();
        if (groupItemBean == null)
            return;
        if (groupItemBean.getResourcesVOList() == null || groupItemBean.getResourcesVOList().size() <= 0)
            return;
        for (int i = 0; i < groupItemBean.getResourcesVOList().size(); i++) {

            // Type 0 goes to images, 1 to videos and any other type becomes the voice clip; with
            // several such items the last one is kept.
            if (groupItemBean.getResourcesVOList().get(i).getType() == 0) {
                imageList.add(groupItemBean.getResourcesVOList().get(i));
            } else if (groupItemBean.getResourcesVOList().get(i).getType() == 1) {
                videoList.add(groupItemBean.getResourcesVOList().get(i));
            } else {
                voiceBean = groupItemBean.getResourcesVOList().get(i);
            }

        }

    }

    @Override
    public void punchClockDetailError(String msg) {
        SccToastUtils.showShortToast("网络链接异常，请稍后重试");
    }

    @Override
    public void noClockSuccess(GroupNoClockEntity entity) {
        switch (entity.getCode()) {
            case 20000:
                if (entity.getData() == null) {
                    return;
                }
                // For a future day the reply's list is not used; the waiting placeholder shows and
                // the count reads (0).
                if (dateChangeInt(curDay) - dateChangeInt(DateUtils.getToDay()) > 0) {
                    punch_list_checked_in_count.setText("(0)");
                    setEmptyView(notPunchClockAdapter, "打卡时间还没到哦～", R.mipmap.empty_waiting);
                } else {
                    // Keeps the raw list for the reminder dialog, and its size goes to the
                    // punch_list_checked_in counter.
                    groupNoClockBeanList =entity.getData();
                    punch_list_checked_in_count.setText("(" + entity.getData().size() + ")");
                    noClockListSize = entity.getData().size();
                    // Anyone still missing turns the button into a clickable reminder; nobody
                    // missing greys it, disables clicks and shows the empty placeholder.
                    if (entity.getData().size() != 0) {
                        groupNoClockBeans.clear();
                        groupNoClockBeans.addAll(entity.getData());
                        notPunchClockAdapter.notifyDataSetChanged();
                        id_onekey_reminder.setBackgroundResource(R.drawable.one_key_reminder);
                        id_onekey_reminder.setClickable(true);
                        id_onekey_reminder.setText("一键提醒");
                        id_onekey_reminder.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        id_onekey_reminder.setBackgroundResource(R.drawable.eaeaea_stroke_radius_20);
                        id_onekey_reminder.setText("全员已打卡");
                        id_onekey_reminder.setTextColor(getResources().getColor(R.color.black9));
                        id_onekey_reminder.setClickable(false);
                        setEmptyView(notPunchClockAdapter, "无未打卡", R.mipmap.empty_punch_clock);
                    }
                }

                break;
            default:
                if (!TextUtils.isEmpty(entity.getMessage())) {
                    SccToastUtils.showShortToast(entity.getMessage());
                }
                break;
        }
    }

    @Override
    public void noClockError(String msg) {
        SccToastUtils.showShortToast("网络链接异常，请稍后重试");
    }

    @Override
    public void clockSuccess(GroupClockEntity entity) {
        // Footer and header states are closed first, so they end even when the reply has no data
        // or another code.
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        switch (entity.getCode()) {
            case 20000:
                GroupClockBean groupClockBean = entity.getData();
                if (groupClockBean == null) {
                    return;
                }
                total = groupClockBean.getTotal();
                clockListSize = groupClockBean.getRecords().size();
                if (groupClockBean.getRecords().size() != 0) {
                    // The clocked count comes from the first record's hasClockedStudentCount, not
                    // from the page length.
                    int hasClockedStudentCount = groupClockBean.getRecords().get(0).getHasClockedStudentCount();
                    tv_today_done_punch_clock.setText("今日已打卡：" + hasClockedStudentCount + "人");
                    punch_list_not_punched_count.setText("(" + hasClockedStudentCount + ")");

                    // Page 1 replaces the list and later pages append to it.
                    if (pageNo == 1) {
                        records.clear();
                    }
                    records.addAll(groupClockBean.getRecords());
                    completePunchClockAdapter.notifyDataSetChanged();
                    // Load-more stays on until every record is in: with a total of 23 and pageSize
                    // 10, pages bring records to 10, 20 and 23, and only then is it turned off.
                    if (records.size() == entity.getData().getTotal()) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();//设置全部加载完成，不能在上拉加载
                        smartRefreshLayout.setEnableLoadMore(false);
                    } else {
                        smartRefreshLayout.resetNoMoreData();
                        smartRefreshLayout.setEnableLoadMore(true);
                    }
                } else {
                    // An empty page zeroes both counters and picks the placeholder by comparing
                    // curDay with today and by rule type: past, future and today each get their
                    // own text and image, and rule types other than 0 also show or hide the tabs.
                    tv_today_done_punch_clock.setText("今日已打卡：0人");
                    punch_list_not_punched_count.setText("(0)");
                    if (SPUtils.getSPUtils().getRuleType() == 0) {
                        if (dateChangeInt(curDay) - dateChangeInt(DateUtils.getToDay()) < 0) {
                            setEmptyView(completePunchClockAdapter, "无人参与打卡，班班有点难过", R.mipmap.cry);
                        } else if (dateChangeInt(curDay) - dateChangeInt(DateUtils.getToDay()) > 0) {
                            setEmptyView(completePunchClockAdapter, "打卡时间还没到哦～", R.mipmap.empty_waiting);
                        } else {
                            setEmptyView(completePunchClockAdapter, "来发布第一条打卡内容吧~", R.mipmap.punlish_forst_default);
                        }
                    } else {
                        if (dateChangeInt(curDay) - dateChangeInt(DateUtils.getToDay()) < 0) {
                            setEmptyView(completePunchClockAdapter, "无人进行打卡", R.mipmap.empty_punch_clock);
                            ll_tab_layout.setVisibility(View.VISIBLE);
                        } else if (dateChangeInt(curDay) - dateChangeInt(DateUtils.getToDay()) > 0) {
                            ll_tab_layout.setVisibility(View.GONE);
                            setEmptyView(completePunchClockAdapter, "打卡时间还没到哦～", R.mipmap.empty_waiting);
                        } else {
                            setEmptyView(completePunchClockAdapter, "暂无人打卡", R.mipmap.empty_waiting);
                            ll_tab_layout.setVisibility(View.VISIBLE);
                        }
                    }
                }

                break;
            default:
                if (!TextUtils.isEmpty(entity.getMessage())) {
                    SccToastUtils.showShortToast(entity.getMessage());
                }
                break;
        }
    }

    /**
     * Joins the dash-separated parts and parses the result; two days in the same zero-padded
     * year-month-day layout give eight-digit numbers whose difference has the sign of their order,
     * and a non-digit part makes parseInt throw NumberFormatException.
     */
    private int dateChangeInt(String day) {
        String[] parts = day.split("-");
        String digits = "";
        for (int i = 0; i < parts.length; i++) {
            digits = digits + parts[i];
        }
        return Integer.parseInt(digits);
    }

    /**
     * @param adapter   列表适配器
     * @param emptyText 显示文字
     * @param img       图片
     */
    private void setEmptyView(BaseQuickAdapter adapter, String emptyText, int img) {
        //设置加载无数据页面
        View emptyView = getLayoutInflater().inflate(R.layout.no_data_clock_layout, null);
        // A new placeholder view is inflated on each call.
        ImageView img_no_data_tips = emptyView.findViewById(R.id.iv_do_data_img);
        // Looks up the label inside the placeholder, not the activity field of the same name.
        TextView tv_nodata_default_tips = emptyView.findViewById(R.id.tv_nodata_default_tips);
        img_no_data_tips.setImageResource(img);
        tv_nodata_default_tips.setText(emptyText);
        // Clears the adapter's data so the placeholder replaces any stale rows.
        adapter.getData().clear();
        adapter.setEmptyView(emptyView);
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Code 0 with group_delete reloads page 1 of the clocked list; code 10100 carries the
        // updated item back from the comment screen.
        if (messageEvent.getCode() == 0) {
            if ("group_delete".equals(messageEvent.getMessage())) {//删除班级更新
                pageNo = 1;
                Presenter.getPunch(curDay, mainId, pageNo, pageSize, false, 0);
            }
        } else if (messageEvent.getCode() == 10100) {//集团打卡点赞或评论
            GroupMainItemBean itemBean = (GroupMainItemBean) messageEvent.getObject();
            // Copies the like state and both counts into the row at commentIndex, keeping the rest
            // of the row and its place in the list.
            GroupMainItemBean record = records.get(commentIndex);
            record.setLike(itemBean.isLike());
            record.setCommentCount(itemBean.getCommentCount());
            record.setLikeCount(itemBean.getLikeCount());
            completePunchClockAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void clockError(String msg) {
        // Only the load-more footer is closed, and pageNo keeps the value onLoadMore gave it.
        smartRefreshLayout.finishLoadMore();
        SccToastUtils.showShortToast("网络链接异常，请稍后重试");
    }

    @Override
    public void pushSuccess(ObjectBaseResult result) {
        switch (result.getCode()) {
            case 20000:

                // Closes the reminder dialog only on code 20000, and the reply's own message is
                // preferred over the default toast.
                if (reminderDialog != null) {
                    reminderDialog.dismissAllowingStateLoss();
                }
                if (!TextUtils.isEmpty(result.getMessage())) {
                    SccToastUtils.showShortToast(result.getMessage());
                } else {
                    SccToastUtils.showShortToast("已发送提醒");
                }


                break;
            default:
                if (!TextUtils.isEmpty(result.getMessage())) {
                    SccToastUtils.showShortToast(result.getMessage());
                }
                break;
        }
    }

    @Override
    public void pushError(String msg) {
        SccToastUtils.showShortToast("网络链接异常，请稍后重试");
    }

    @Override
    public void groupLikeSuccess(ObjectBaseResult result) {
        switch (result.getCode()) {
            case 20000:
                // Reloads page 1 to pick up the new like state and counts.
                pageNo = 1;
                Presenter.getPunch(curDay, mainId, 1, pageSize, false, 0);
                break;
            default:
                if (!TextUtils.isEmpty(result.getMessage())) {
                    SccToastUtils.showShortToast(result.getMessage());
                }
                break;
        }
    }

    @Override
    public void deleteGroupItemSuccess(ObjectBaseResult result) {
        switch (result.getCode()) {
            case 20000:

                SccToastUtils.showShortToast("删除成功");
                // Reloads page 1 so the deleted row disappears from records.
                pageNo = 1;
                Presenter.getPunch(curDay, mainId, 1, pageSize, false, 0);
                break;
            default:
                if (!TextUtils.isEmpty(result.getMessage())) {
                    SccToastUtils.showShortToast(result.getMessage());
                }
                break;
        }
    }


    //获取集团打卡列表
    @Override
    public void groupClockSuccess(GroupGroupClockInfoEntity groupClockEntity) {
        switch (groupClockEntity.getCode()) {
            case 20000:
                if (groupClockEntity.getData() == null) {
                    return;
                }
                // Shows clocked and total student counts in full-width parentheses, then replaces
                // the group list.
                punchClockGroupCountTv.setText("（" + groupClockEntity.getData().getClockedStudentCount() + "/" + groupClockEntity.getData().getStudentCount() + "人）");
                groupClockBeans.clear();
                groupClockBeans.addAll(groupClockEntity.getData().getGroupInfoDTOList());
                groupPunchClockAdapter.notifyDataSetChanged();
                break;
            default:
                if (!TextUtils.isEmpty(groupClockEntity.getMessage())) {
                    SccToastUtils.showShortToast(groupClockEntity.getMessage());
                }
                break;
        }
    }

    @Override
    public void getGroupClockListSuccess(GroupPunchEntity groupClockEntity) {


    }

    /**
     * Request code for the publish screen that the bottom button opens under rule type 0.
     */
    private static final int PARENTS_PUBLISH_CLOCK = 1110;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An edit reloads the full detail, which rebuilds the header and reloads the day's lists;
        // a publish reloads page 1, switches the button to the continue text and posts a code 1
        // msg_group_add event.
        if (requestCode == EDIT_CLASS && resultCode == RESULT_OK) {
            Presenter.getTeacherCircleClockDetail(mainId);
        } else if (requestCode == PARENTS_PUBLISH_CLOCK && resultCode == RESULT_OK) {
            pageNo = 1;
            Presenter.getPunch(curDay, mainId, 1, pageSize, false, 0);
            id_onekey_reminder.setText("继续打卡");
            EventBus.getDefault().post(new MessageEvent(1, "msg_group_add", null));
        }
    }


    /**
     * 分享
     */
    private void showSharePopView() {
        // Bottom sheet that outside taps cannot close, showing a snapshot of the page and four
        // actions.
        TDialog dialog = new TDialog.Builder(getSupportFragmentManager())
                .setScreenWidthAspect(this, 1.0f)
                .setLayoutRes(R.layout.dialog_share_group_layout)
                .setGravity(Gravity.BOTTOM)
                .setDimAmount(0.5f)
                .setCancelableOutside(false)
                .addOnClickListener(R.id.share_wx, R.id.share_pyq, R.id.share_local, R.id.share_close)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {


                        // Snapshots rl_root_view when the dialog binds; the share and save actions
                        // instead snapshot the dialog's share_to_img view.
                        Bitmap bitmap = loadBitmap(rl_root_view);
                        if (bitmap != null) {
                            viewHolder.setImageBitmap(R.id.page_img, bitmap);
                        }

                    }
                })
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                        switch (view.getId()) {
                            case R.id.share_wx:
                                Bitmap bitmapWx = loadBitmap(viewHolder.getView(R.id.share_to_img));
                                if (bitmapWx != null) {
                                    shareDetail(bitmapWx, Wechat.Name);
                                }
                                tDialog.dismissAllowingStateLoss();
                                break;
                            case R.id.share_pyq:
                                Bitmap bitmapPYQ = loadBitmap(viewHolder.getView(R.id.share_to_img));
                                if (bitmapPYQ != null) {
                                    shareDetail(bitmapPYQ, WechatMoments.Name);
                                }
                                tDialog.dismissAllowingStateLoss();
                                break;
                            case R.id.share_local:
                                // Saving needs both storage permissions; without them it requests
                                // them with code 1002 and leaves the dialog open, so the user taps
                                // save again.
                                if (ActivityCompat.checkSelfPermission(PunchTheClockActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                                        && ActivityCompat.checkSelfPermission(PunchTheClockActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                    Bitmap bitmapLocal = loadBitmap(viewHolder.getView(R.id.share_to_img));
                                    if (bitmapLocal != null) {
                                        int result = UtilsTools.getUtilsTools().saveImageToGallery(MyApplication.myApplication, bitmapLocal);
                                        // A -1 result leaves the dialog open and shows no toast.
                                        if (result != -1) {
                                            SccToastUtils.showShortToast("保存成功");
                                            tDialog.dismissAllowingStateLoss();
                                        }
                                    }

                                } else {
                                    ActivityCompat.requestPermissions(PunchTheClockActivity.this, new String[]{
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE}, 1002);
                                }
                                break;
                            case R.id.share_close:
                                tDialog.dismissAllowingStateLoss();
                                break;
                            default:
                                break;
                        }
                    }
                })
                .create();
        dialog.show();

    }

    /**
     * 将view转为bitmap
     */
    public Bitmap loadBitmap(View view) {
        // The view must already be measured: the bitmap takes its measured size, and
        // Bitmap.createBitmap throws IllegalArgumentException for a zero width or height; draw
        // then renders the view and its children at their current layout.
        if (view == null) {
            return null;
        }
        // 创建一个bitmap
        Bitmap bitmap = Bitmap.createBitmap(
                view.getMeasuredWidth(),
                view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        // 创建画布
        Canvas canvas = new Canvas(bitmap);
        // 把view的内容画到画布上
        view.draw(canvas);
        return bitmap;
    }

    private void shareDetail(Bitmap bitmap, String platformName) {
        // Completion is silent, while errors and cancels each show a toast.
        ShareUtils.jSharePic(mContext, platformName,
                bitmap, new PlatActionListener() {

                    @Override
                    public void onError(Platform platform, int action, int errorCode, Throwable throwable) {
                        SccToastUtils.showShortToast("分享失败");
                    }

                    @Override
                    public void onComplete(Platform platform, int action, HashMap<String, Object> data) {

                    }

                    @Override
                    public void onCancel(Platform platform, int action) {
                        SccToastUtils.showShortToast("取消分享");

                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Releases the shared player and unregisters from EventBus, undoing the setup in playVoice
        // and initView.
        super.onDestroy();
        if (mediaPlayerUtil != null) {
            mediaPlayerUtil.onDestroy();
        }
        EventBus.getDefault().unregister(this);
    }
}

/*
 * Shows one day's check-in results for a circle as two switchable lists: people who have not
 * checked in, and check-ins already posted. It also lets the viewer remind the people who are
 * missing. initData reads circleId, groupId and dateTime from the Intent and asks the presenter
 * for both lists; noClockSuccess and clockSuccess then fill the shared backing lists and pick an
 * empty view by comparing dateTime with today. The posted list pages on load-more, plays one voice
 * clip at a time through a shared MediaPlayerUtil, opens video, image preview or a detail screen,
 * and sends likes. An EventBus subscription registered in initView and removed in onDestroy copies
 * like and comment changes back into the record last opened for comments.
 */
package com.dorratec.nyj.ui.group.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.previewlibrary.GPreviewBuilder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.listener.OnViewClickListener;
import com.dorratec.lib_core.Http.ObjectBaseResult;
import com.dorratec.nyj.R;
import com.dorratec.nyj.di.component.DaggerPunchTheClockDetailComponent;
import com.dorratec.nyj.di.modules.PunchTheClockModules;
import com.dorratec.nyj.push.MessageEvent;
import com.dorratec.nyj.ui.base.BaseActivity;
import com.dorratec.nyj.ui.group.adapter.CompletePunchClockAdapter;
import com.dorratec.nyj.ui.group.adapter.NotPunchClockAdapter;
import com.dorratec.nyj.ui.group.adapter.ReminderAdapter;
import com.dorratec.nyj.ui.group.contract.PunchClockDetailContract;
import com.dorratec.nyj.ui.group.entity.AddCirclePushBean;
import com.dorratec.nyj.ui.group.entity.GroupClockBean;
import com.dorratec.nyj.ui.group.entity.GroupClockEntity;
import com.dorratec.nyj.ui.group.entity.GroupDetailEntity;
import com.dorratec.nyj.ui.group.entity.GroupGroupClockInfoEntity;
import com.dorratec.nyj.ui.group.entity.GroupMainItemBean;
import com.dorratec.nyj.ui.group.entity.GroupNoClockBean;
import com.dorratec.nyj.ui.group.entity.GroupNoClockEntity;
import com.dorratec.nyj.ui.group.entity.GroupPunchBean;
import com.dorratec.nyj.ui.group.entity.GroupPunchEntity;
import com.dorratec.nyj.ui.group.entity.GroupResourcesBean;
import com.dorratec.nyj.ui.group.entity.ImageViewInfo;
import com.dorratec.nyj.ui.group.fragment.ReviewImageFragment;
import com.dorratec.nyj.ui.group.presenter.PunchTheClockPresenter;
import com.dorratec.nyj.utils.DateUtils;
import com.dorratec.nyj.utils.MediaPlayerUtil;
import com.dorratec.nyj.utils.SPUtils;
import com.dorratec.nyj.utils.SccToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 打卡详情、已打卡和未打卡界面
 */
public class PunchClockListActivity extends BaseActivity<PunchTheClockPresenter> implements PunchClockDetailContract.PunchClockDetailIView {

    private CompletePunchClockAdapter completePunchClockAdapter;
    private NotPunchClockAdapter notPunchClockAdapter;
    @BindView(R.id.rv_not_punch_the_clock)
    RecyclerView rv_not_punch_the_clock;
    @BindView(R.id.rv_complete_punch_the_clock)
    RecyclerView rv_complete_punch_the_clock;
    @BindView(R.id.id_onekey_reminder)
    TextView id_onekey_reminder;
    @BindView(R.id.tv_today_done_punch_clock)
    TextView tv_today_done_punch_clock;
    private int circleId;
    private int groupId;
    private String dateTime;
    @BindView(R.id.srl)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_nodata_default_tips)
    TextView tv_nodata_default_tips;
    /**
     * Backing list handed to completePunchClockAdapter in initView; clockSuccess clears it on page
     * 1 and appends later pages, and every click handler indexes it by adapter position.
     */
    private List<GroupMainItemBean> records = new ArrayList<>();
    /**
     * Backing list of notPunchClockAdapter; its contents are replaced from each usable response
     * rather than the list object being swapped, so the adapter keeps pointing at it.
     */
    private List<GroupNoClockBean> groupNoClockBeans = new ArrayList<>();
    /**
     * Holds the response list itself for the reminder button; it stays null until a response
     * arrives for a date not after today, and a reminder tap does nothing while it is null.
     */
    private List<GroupNoClockBean> groupNoClockBeanList;
    /**
     * Page of posted check-ins last requested; starts at 1, is incremented before each load-more
     * request and set back to 1 after a successful like.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Read from the Intent in initView together with isSelf; the bottom bar holding the reminder
     * button shows only when both are true.
     */
    private boolean isShowBottom;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_tab_layout)
    LinearLayout ll_tab_layout;
    @BindView(R.id.punch_list_checked_in_title)
    TextView punch_list_checked_in_title;
    @BindView(R.id.punch_list_checked_in_line)
    View punch_list_checked_in_line;
    @BindView(R.id.punch_list_checked_in_count)
    TextView punch_list_checked_in_count;
    @BindView(R.id.punch_list_not_punched_title)
    TextView punch_list_not_punched_title;
    @BindView(R.id.punch_list_not_punched_line)
    View punch_list_not_punched_line;
    @BindView(R.id.punch_list_not_punched_count)
    TextView punch_list_not_punched_count;

    /**
     * Handles back, the reminder button and the two tab headers; each tab case restyles both
     * headers (size 16 against 14, bold against normal, underline shown or gone) and leaves
     * exactly one of the two RecyclerViews visible.
     */
    @OnClick({R.id.back, R.id.id_onekey_reminder, R.id.punch_list_checked_in, R.id.punch_list_not_punched})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.id_onekey_reminder:   //一键提醒按钮
                // Each entry is copied into a new GroupPunchBean with its UUID turned into a
                // String, so the dialog's selection flags live on these new objects and not on the
                // list entries.
                if (groupNoClockBeanList != null) {
                    List<GroupPunchBean> list = new ArrayList<>();
                    for (int i = 0; i < groupNoClockBeanList.size(); i++) {
                        GroupPunchBean groupPunchBean = new GroupPunchBean();
                        groupPunchBean.setUserNames(groupNoClockBeanList.get(i).getUserName());
                        groupPunchBean.setUserPhoto(groupNoClockBeanList.get(i).getUserPhoto());
                        groupPunchBean.setUserUUids(String.valueOf(groupNoClockBeanList.get(i).getUserUUids()));
                        list.add(groupPunchBean);
                    }
                    showReminderView(list);
                }
                break;
            // This header shows rv_not_punch_the_clock, and its count label is set from the
            // not-checked-in response in noClockSuccess.
            case R.id.punch_list_checked_in: //显示未打卡列表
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
            // Mirror of the case above for rv_complete_punch_the_clock, whose count label is set
            // from hasClockedStudentCount in clockSuccess.
            case R.id.punch_list_not_punched:   //显示已打卡列表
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
        }
    }


    /**
     * 一键提醒的Adapter
     */
    private ReminderAdapter reminderAdapter;
    /**
     * Kept in a field so pushSuccess can dismiss the dialog once the reminder request succeeds.
     */
    private TDialog reminderDialog;

    /**
     * Builds a fresh adapter and a full-width bottom dialog dimmed at 0.5 on every call; tapping a
     * grid cell flips that person's selected flag, and the reminder button sends only the selected
     * UUIDs.
     */
    private void showReminderView(List<GroupPunchBean> reminderList) {
        reminderAdapter = new ReminderAdapter(reminderList);
        reminderDialog = new TDialog.Builder(getSupportFragmentManager())
                .setScreenWidthAspect(PunchClockListActivity.this, 1.0f)
                .setLayoutRes(R.layout.dialog_one_click_reminder_layout)
                .setGravity(Gravity.BOTTOM)
                .setDimAmount(0.5f)
                .setCancelableOutside(true)
                .addOnClickListener(R.id.close_btn, R.id.reminder_btn)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        RecyclerView recyclerView = viewHolder.getView(R.id.reminder_rv);
                        // Four people per row.
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(PunchClockListActivity.this, 4);
                        recyclerView.setLayoutManager(gridLayoutManager);
                        recyclerView.setAdapter(reminderAdapter);
                        reminderAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                // Toggles the bean in reminderList, the same list the adapter
                                // shows, so the redraw reflects the new state and the reminder
                                // button later reads it.
                                reminderList.get(position).setSelected(!reminderList.get(position).isSelected());
                                reminderAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                })
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                        switch (view.getId()) {
                            case R.id.close_btn:
                                tDialog.dismissAllowingStateLoss();
                                break;
                            case R.id.reminder_btn:
                                // Collects the UUIDs of selected entries in list order; with none
                                // selected only a toast is shown and the dialog stays open.
                                List<String> list = new ArrayList<>();
                                for (int i = 0; i < reminderList.size(); i++) {
                                    if (reminderList.get(i).isSelected()) {
                                        list.add(reminderList.get(i).getUserUUids());
                                    }
                                }
                                if (list.size() == 0) {
                                    SccToastUtils.showShortToast("请选中要提醒的家长");
                                } else {
                                    // Request body uses clockType 1 with circleId as mainId; the
                                    // dialog is not closed here but by pushSuccess, so it stays
                                    // open when the request fails.
                                    AddCirclePushBean addCirclePushBean = new AddCirclePushBean();
                                    addCirclePushBean.setClockType(1);
                                    addCirclePushBean.setMainId(circleId);
                                    addCirclePushBean.setPushUuIds(list);
                                    Presenter.reminderPuch(addCirclePushBean);
                                }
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
        return R.layout.activity_punch_clock_list;
    }

    @Override
    public void initView() {
        //打卡有新消息时，打卡的点赞和评论同步过来
        EventBus.getDefault().register(this);
        notPunchClockAdapter = new NotPunchClockAdapter(R.layout.item_not_punch_clock, groupNoClockBeans);
        rv_not_punch_the_clock.setLayoutManager(new LinearLayoutManager(this));
        rv_not_punch_the_clock.setAdapter(notPunchClockAdapter);

        completePunchClockAdapter = new CompletePunchClockAdapter(R.layout.item_complete_punch_clock, records);
        rv_complete_punch_the_clock.setLayoutManager(new LinearLayoutManager(this));
        rv_complete_punch_the_clock.setAdapter(completePunchClockAdapter);
        // The not-checked-in list is the one shown first.
        rv_not_punch_the_clock.setVisibility(View.VISIBLE);
        rv_complete_punch_the_clock.setVisibility(View.GONE);
        isSelf = getIntent().getBooleanExtra("isSelf", false);
        isShowBottom = getIntent().getBooleanExtra("isShowBottom", false);
        // Hidden here even though clockSuccess keeps updating its text.
        tv_today_done_punch_clock.setVisibility(View.GONE);
        ll_bottom.setVisibility((isSelf && isShowBottom) ? View.VISIBLE : View.GONE);
        id_onekey_reminder.setText("一键提醒");
    }

    @Override
    public void initListener() {
        // Pull-to-refresh is off, so load-more is the only gesture; without a network the spinner
        // is just stopped and pageNo is left unchanged.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (isNetworkAvailable()) {
                // pageNo advances before the request, which makes clockSuccess append instead of
                // clearing because it is no longer 1.
                pageNo++;
                Presenter.getPunch(dateTime, circleId, pageNo, pageSize, true, groupId);
            } else {
                smartRefreshLayout.finishLoadMore();
            }
        });
        completePunchClockAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.iv_play_voice) {   //播放语音
                    // Tapping a different row stops the current clip and resets the previous row's
                    // icon, progress and time; the curr fields are non-null here because they are
                    // set in the same playVoice call that first creates mediaPlayerUtil.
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
                    TextView startTimetextView = (TextView) completePunchClockAdapter.getViewByPosition(position, R.id.tv_time);
                    SeekBar seekBar = (SeekBar) completePunchClockAdapter.getViewByPosition(position, R.id.voice_seek_progress);
                    // playStatus cycles through three states: 0 binds listeners and prepares the
                    // first resource's URL, after which onPrepared starts playback and sets 1; 1
                    // pauses and sets 2; 2 resumes and sets 1.
                    if (playStatus == 0) {
                        // Takes the record's first resource as the audio clip; its duration scales
                        // the seek bar in onSeekUpdate.
                        playVoice(imageView, startTimetextView, seekBar, records.get(position).getResourcesVOList().get(0).getAudioDuration());
                        try {
                            // A failed prepare is only printed, so playStatus stays 0 and the next
                            // tap prepares again.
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
                } else if (view.getId() == R.id.play_video) { //播放视频
                    // Only the first resource's URL is passed to the video screen.
                    List<GroupResourcesBean> resourcesVOList = records.get(position).getResourcesVOList();
                    startActivity(new Intent(PunchClockListActivity.this, GroupReviewNewVideoActivity.class)
                            .putExtra("url", resourcesVOList.get(0).getUrl()));
                } else if (view.getId() == R.id.iv_one_img) {   //点击查看小图片
                    String imageUrl = records.get(position).getResourcesVOList().get(0).getUrl();
                    ImageViewInfo imageViewInfo = new ImageViewInfo(imageUrl);
                    // The thumbnail's visible on-screen bounds are stored in ImageViewInfo for the
                    // preview to start from.
                    Rect rect = new Rect();
                    view.getGlobalVisibleRect(rect);
                    imageViewInfo.setmBounds(rect);
                    GPreviewBuilder.from(PunchClockListActivity.this)
                            .setSingleData(imageViewInfo)
                            .setUserFragment(ReviewImageFragment.class)
                            .setFullscreen(true)
                            .setCurrentIndex(0)
                            .setSingleShowType(false)
                            .setSingleFling(true)//设置关闭时是否允许抛出动画
                            .setDrag(true)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();
                } else if (view.getId() == R.id.good_icon || view.getId() == R.id.good_count_tv) {  //点赞
                    // Sends 1 when the record is not yet liked and 2 when it is; groupLikeSuccess
                    // then reloads page 1 instead of patching this record.
                    Presenter.groupLike(records.get(position).getId(), !records.get(position).isLike() ? 1 : 2);
                } else if (view.getId() == R.id.comment_count_tv || view.getId() == R.id.comment_icon) { //评论
                    // Remembered so onMessageEvent can update this record when the detail screen
                    // posts its like and comment changes.
                    commentIndex = position;
                    startActivity(new Intent(PunchClockListActivity.this, ParentPunchDetailActivity.class)
                            .putExtra("infoBean", records.get(position)));
                }
            }
        });
    }

    private int commentIndex;

    /**
     * 记录播放状态
     * 0=未播放
     * 1=播放中
     * 2=暂停
     */
    private int playStatus = 0;

    /**
     * 语音播放器
     */
    private MediaPlayerUtil mediaPlayerUtil;
    private boolean isSelf;

    /**
     * 播放语音
     *
     * @param imageView     语音播放的控制按钮
     * @param textView      语音播放的当前时间
     * @param seekBar       语音播放的进度条
     * @param audioDuration 语音的总时长
     */
    private ImageView currImage;
    private TextView currTextView;
    private SeekBar currSeekbar;
    private int playingPosition = -2;

    /**
     * Creates and initialises the player only once, then swaps in a listener bound to this row's
     * views, so callbacks from the shared player always update the most recent row.
     */
    private void playVoice(ImageView imageView, TextView textView, SeekBar seekBar, long audioDuration) {
        if (mediaPlayerUtil == null) {
            mediaPlayerUtil = new MediaPlayerUtil();
            mediaPlayerUtil.init();
        }
        currImage = imageView;
        currTextView = textView;
        currSeekbar = seekBar;
        mediaPlayerUtil.setOnMediaStateListener(new MediaPlayerUtil.OnMediaStateListener() {
            @Override
            public void onPrepared() {
                playStatus = 1;
                mediaPlayerUtil.start();
                imageView.setImageResource(R.mipmap.icon_pause_small);
            }

            @Override
            public void onSeekUpdate(int currentPosition) {
                Log.i(TAG, "onSeekUpdate: " + currentPosition);
                // currentPosition is first cut by integer division by 1000, then taken as a
                // percent of audioDuration: 15500 with audioDuration 60 gives 15, then 15.0 / 60 *
                // 100 = 25.
                int val = (int) ((currentPosition / 1000) * 1.0 / audioDuration * 100);
                seekBar.setProgress(val);
                textView.setText(DateUtils.getTimemmss(currentPosition));
            }

            @Override
            public void onCompletion() {
                // Completion returns to state 0 and resets the player, so the next tap on any row
                // prepares the URL again.
                playStatus = 0;
                Log.i(TAG, "onCompletion: 播放完成 ");
                mediaPlayerUtil.reset();
                imageView.setImageResource(R.mipmap.icon_play_voice);
                textView.setText("00:00");
                seekBar.setMax(100);
                seekBar.setProgress(0);
            }

            @Override
            public boolean onError() {
                // Returns false and leaves playStatus and the views unchanged.
                return false;
            }
        });
    }

    @Override
    public void initData() {
        // The ids default to 0 when the extras are absent; both requests start together with
        // pageNo still 1.
        circleId = getIntent().getIntExtra("circleId", 0);
        groupId = getIntent().getIntExtra("groupId", 0);
        dateTime = getIntent().getStringExtra("dateTime");
        Presenter.getNoPunch(dateTime, circleId, true, groupId);
        Presenter.getPunch(dateTime, circleId, pageNo, pageSize, true, groupId);
    }

    @Override
    public void setUpDagger() {
        DaggerPunchTheClockDetailComponent.builder().punchTheClockModules(new PunchTheClockModules(this)).build().Inject(this);
    }

    @Override
    public void deleteGroupItemSuccess(ObjectBaseResult objectBaseResult) {
    }

    @Override
    public void getGroupClockListSuccess(GroupPunchEntity groupPunchEntity) {
    }

    @Override
    public void groupLikeSuccess(ObjectBaseResult objectBaseResult) {
        // On success pageNo goes back to 1, so clockSuccess clears records and refills only the
        // first page with the new like state.
        if (objectBaseResult.getCode() == 20000) {
            pageNo = 1;
            Presenter.getPunch(dateTime, circleId, pageNo, pageSize, true, groupId);
        } else if (!TextUtils.isEmpty(objectBaseResult.getMessage())) {
            SccToastUtils.showShortToast(objectBaseResult.getMessage());
        }
    }

    @Override
    public void groupClockSuccess(GroupGroupClockInfoEntity groupGroupClockInfoEntity) {

    }

    @Override
    public void punchClockDetailSuccess(GroupDetailEntity groupDetailEntity) {

    }

    @Override
    public void punchClockDetailError(String msg) {

    }

    @Override
    public void noClockSuccess(GroupNoClockEntity punch) {
        if (punch.getCode() == 20000) {
            if (punch.getData() != null) {
                // Dates compare as integers from dateChangeInt; a positive difference means
                // dateTime is after today, so a waiting view is shown and groupNoClockBeanList
                // keeps its previous value.
                if (dateChangeInt(dateTime) - dateChangeInt(DateUtils.getToDay()) > 0) {  //大于0，说明还没到时间点
                    punch_list_checked_in_count.setText("(0)");
                    setEmptyView(notPunchClockAdapter, "打卡时间还没到哦～", R.mipmap.empty_waiting);
                } else {
                    // The response list is kept for the reminder dialog while its contents are
                    // copied into the adapter's own list below.
                    groupNoClockBeanList = punch.getData();
                    punch_list_checked_in_count.setText("(" + punch.getData().size() + ")");
                    // With anyone missing, the reminder button is styled and made clickable; with
                    // nobody missing it is greyed, made unclickable, and an empty view replaces
                    // the list.
                    if (punch.getData().size() != 0) {
                        groupNoClockBeans.clear();
                        groupNoClockBeans.addAll(punch.getData());
                        notPunchClockAdapter.notifyDataSetChanged();
                        id_onekey_reminder.setBackgroundResource(R.drawable.one_key_reminder);
                        id_onekey_reminder.setClickable(true);
                        id_onekey_reminder.setText("一键提醒");  //有未打卡家长，能点击一键提醒
                        id_onekey_reminder.setTextColor(getResources().getColor(R.color.white));
                    } else {    //设置全员已打卡
                        id_onekey_reminder.setBackgroundResource(R.drawable.eaeaea_stroke_radius_20);
                        id_onekey_reminder.setText("全员已打卡");
                        id_onekey_reminder.setTextColor(getResources().getColor(R.color.black9));
                        id_onekey_reminder.setClickable(false);
                        setEmptyView(notPunchClockAdapter, "无未打卡", R.mipmap.empty_punch_clock);
                    }
                }
            }
        } else if (!TextUtils.isEmpty(punch.getMessage())) {
            SccToastUtils.showShortToast(punch.getMessage());
        }
    }

    @Override
    public void noClockError(String msg) {
        SccToastUtils.showShortToast("网络链接异常，请稍后重试");
    }

    @Override
    public void clockSuccess(GroupClockEntity punch) {
        // Both loading states end before the code check, so the spinner stops on any response.
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        if (punch.getCode() == 20000) {
            GroupClockBean data = punch.getData();
            if (data != null) {
                if (data.getRecords().size() != 0) {
                    //设置已打卡总数
                    int hasClockedStudentCount = data.getRecords().get(0).getHasClockedStudentCount();
                    tv_today_done_punch_clock.setText("今日已打卡：" + hasClockedStudentCount + "人");
                    punch_list_not_punched_count.setText("(" + hasClockedStudentCount + ")");
                    // Page 1 replaces the list; later pages append to it.
                    if (pageNo == 1) {
                        records.clear();
                    }
                    records.addAll(data.getRecords());
                    completePunchClockAdapter.notifyDataSetChanged();
                    // Load-more stops once the local list size equals getTotal(); for example,
                    // with a total of 23 and pageSize 10, sizes 10 and 20 keep it enabled and 23
                    // disables it.
                    if (records.size() == punch.getData().getTotal()) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        smartRefreshLayout.setEnableLoadMore(false);
                    } else {
                        smartRefreshLayout.resetNoMoreData();
                        smartRefreshLayout.setEnableLoadMore(true);
                    }
                } else {
                    tv_today_done_punch_clock.setText("今日已打卡：0人");
                    punch_list_not_punched_count.setText("(0)");
                    // The empty view depends on the rule type stored in SPUtils and on whether
                    // dateTime is before, after or equal to today; only the non-zero rule type
                    // also shows or hides the tab bar.
                    if (SPUtils.getSPUtils().getRuleType() == 0) {
                        if (dateChangeInt(dateTime) - dateChangeInt(DateUtils.getToDay()) < 0) {  //小于0，说明已过时间点
                            setEmptyView(completePunchClockAdapter, "无人参与打卡，班班有点难过", R.mipmap.cry);
                        } else if (dateChangeInt(dateTime) - dateChangeInt(DateUtils.getToDay()) > 0) {  //大于0，说明还没到时间点
                            setEmptyView(completePunchClockAdapter, "打卡时间还没到哦～", R.mipmap.empty_waiting);
                        } else {
                            setEmptyView(completePunchClockAdapter, "来发布第一条打卡内容吧~", R.mipmap.punlish_forst_default);
                        }
                    } else {
                        if (dateChangeInt(dateTime) - dateChangeInt(DateUtils.getToDay()) < 0) {  //小于0，说明已过时间点
                            setEmptyView(completePunchClockAdapter, "无人进行打卡", R.mipmap.empty_punch_clock);
                            ll_tab_layout.setVisibility(View.VISIBLE);
                        } else if (dateChangeInt(dateTime) - dateChangeInt(DateUtils.getToDay()) > 0) {  //大于0，说明还没到时间点
                            ll_tab_layout.setVisibility(View.GONE);
                            setEmptyView(completePunchClockAdapter, "打卡时间还没到哦～", R.mipmap.empty_waiting);
                        } else {
                            setEmptyView(completePunchClockAdapter, "暂无人打卡", R.mipmap.empty_waiting);
                            ll_tab_layout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        } else if (!TextUtils.isEmpty(punch.getMessage())) {
            SccToastUtils.showShortToast(punch.getMessage());
        }
    }

    /**
     * 去除date中的-，用于比较大小
     *
     * @param date
     * @return 去除date中的-，用于比较大小
     */
    private int dateChangeInt(String date) {
        // Joins the dash-separated parts, so "12-03" becomes "1203" and then 1203; results sort
        // like the dates only when both strings use the same zero-padded part widths, and any
        // non-digit part makes parseInt throw NumberFormatException.
        String[] split = date.split("-");
        String yearMonthDay = "";
        for (int i = 0; i < split.length; i++) {
            yearMonthDay += split[i];
        }
        return Integer.parseInt(yearMonthDay);
    }

    /**
     * 自定义空布局
     *
     * @param adapter
     */
    private void setEmptyView(BaseQuickAdapter adapter, String emptyText, int img) {
        // Inflates a new empty layout on each call and clears the adapter's data first, so
        // BaseQuickAdapter shows this view instead of rows.
        View view = getLayoutInflater().inflate(R.layout.no_data_clock_layout, null);
        ImageView imageView = view.findViewById(R.id.iv_do_data_img);
        TextView textView = view.findViewById(R.id.tv_nodata_default_tips);
        imageView.setImageResource(img);
        textView.setText(emptyText);
        adapter.getData().clear();
        adapter.setEmptyView(view);
        adapter.notifyDataSetChanged();
    }

    /**
     * 监听EventBus
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Code 10100 carries the updated record; only like state, comment count and like count are
        // copied into the entry at commentIndex, the position saved when the detail screen was
        // opened.
        if (event.getCode() == 10100) {     //更新评论、点赞
            GroupMainItemBean infoBean = (GroupMainItemBean) event.getObject();
            GroupMainItemBean beanByPosi = records.get(commentIndex);
            beanByPosi.setLike(infoBean.isLike());
            beanByPosi.setCommentCount(infoBean.getCommentCount());
            beanByPosi.setLikeCount(infoBean.getLikeCount());
            completePunchClockAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void clockError(String message) {
        // Only load-more is finished here, since refresh is disabled in initListener.
        smartRefreshLayout.finishLoadMore();
        SccToastUtils.showShortToast("网络链接异常，请稍后重试");
    }

    @Override
    public void pushSuccess(ObjectBaseResult objectBaseResult) {
        // Only a success code closes the reminder dialog; the server message is preferred for the
        // toast, with a fixed text when it is empty.
        if (objectBaseResult.getCode() == 20000) {
            if (reminderDialog != null) {
                reminderDialog.dismissAllowingStateLoss();
            }
            if (!TextUtils.isEmpty(objectBaseResult.getMessage())) {
                SccToastUtils.showShortToast(objectBaseResult.getMessage());
            } else {
                SccToastUtils.showShortToast("已发送提醒");
            }
        } else if (!TextUtils.isEmpty(objectBaseResult.getMessage())) {
            SccToastUtils.showShortToast(objectBaseResult.getMessage());
        }
    }

    @Override
    public void pushError(String message) {
        SccToastUtils.showShortToast("网络链接异常，请稍后重试");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared player only if a voice clip was ever played, then removes the
        // EventBus subscription made in initView.
        if (mediaPlayerUtil != null) {
            mediaPlayerUtil.onDestroy();
        }
        EventBus.getDefault().unregister(this);
    }


}

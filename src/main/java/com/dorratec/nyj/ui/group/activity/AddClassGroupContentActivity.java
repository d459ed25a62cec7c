/*
 * Runs one compose screen for posting to a class group: a class log, a punch-in task, a notice or
 * a task publicity, picked by the intent's "type" extra. showHideView runs from initView, reads
 * that extra, sets clockFlag and hides the rows the chosen type does not use. Images, videos and
 * one voice recording collect in imgBeanList, videoBeanList and voiceSavePath, through the picker
 * results and the recording dialog. publishClass either submits groupAddBean straight away or
 * counts the files and has uploadContent send each one through the Presenter. uploadFileSuccess
 * fills groupAddBean with the returned URLs, and the response that brings uploadEndCount up to
 * imgCount triggers the final submit. addGroupSuccess then broadcasts the result and closes the
 * screen.
 */
package com.dorratec.nyj.ui.group.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.timmy.tdialog.TDialog;
import com.timmy.tdialog.base.BindViewHolder;
import com.timmy.tdialog.listener.OnBindViewListener;
import com.timmy.tdialog.listener.OnViewClickListener;
import com.dorratec.lib_core.Base.MyBaseActivity;
import com.dorratec.lib_core.Http.ObjectBaseResult;
import com.dorratec.lib_core.Http.StringBaseResult;
import com.dorratec.lib_core.Utils.LogX;
import com.dorratec.nyj.MyApplication;
import com.dorratec.nyj.R;
import com.dorratec.nyj.di.component.DaggerGroupAddComponent;
import com.dorratec.nyj.di.modules.GroupAddModules;
import com.dorratec.nyj.push.MessageEvent;
import com.dorratec.nyj.ui.base.BaseActivity;
import com.dorratec.nyj.ui.group.adapter.GroupAddImgVideoAdapter;
import com.dorratec.nyj.ui.group.adapter.GroupListAdapter;
import com.dorratec.nyj.ui.group.adapter.TemplateAdapter;
import com.dorratec.nyj.ui.group.contract.AddGroupContract;
import com.dorratec.nyj.ui.group.entity.GroupAddBean;
import com.dorratec.nyj.ui.group.entity.GroupImgAndVideoBean;
import com.dorratec.nyj.ui.group.entity.GroupListInfoBean;
import com.dorratec.nyj.ui.group.entity.GroupListInfoEntity;
import com.dorratec.nyj.ui.group.entity.GroupResourcesBean;
import com.dorratec.nyj.ui.group.entity.Template;
import com.dorratec.nyj.ui.group.entity.TemplateEntity;
import com.dorratec.nyj.ui.group.presenter.GroupAddPresenter;
import com.dorratec.nyj.ui.login.entity.ClassInfoBean;
import com.dorratec.nyj.utils.DateUtils;
import com.dorratec.nyj.utils.GlideEngine;
import com.dorratec.nyj.utils.MediaPlayerUtil;
import com.dorratec.nyj.utils.MediaRecorderUtils;
import com.dorratec.nyj.utils.PermissionsTipsUtils;
import com.dorratec.nyj.utils.QFileExt;
import com.dorratec.nyj.utils.SPUtils;
import com.dorratec.nyj.utils.SccToastUtils;
import com.dorratec.nyj.utils.UtilsTools;
import com.dorratec.nyj.utils.VideoUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

/**
 * The Presenter used throughout comes from the base class and is injected in setUpDagger. The add,
 * upload, template and group-list responses come back into the contract callbacks near the end of
 * this class.
 */
public class AddClassGroupContentActivity extends BaseActivity<GroupAddPresenter> implements AddGroupContract.AddGroupIView{
    @BindView(R.id.add_page)
    RelativeLayout allView;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.add_img_rv)
    RecyclerView add_img_rv;
    @BindView(R.id.add_video_rv)
    RecyclerView add_video_rv;
    //选择图片
    private GroupAddImgVideoAdapter groupAddImgAdapter,groupAddVideoAdapter;
    /**
     * Backing list of groupAddImgAdapter. The adapter was built on this same list object, so code
     * changes the list in place and then calls notifyDataSetChanged through setClassLogOneImg. The
     * click handlers cap it at 9 or 50 entries, and at 1 on the rule-type-0 punch-in path.
     */
    private List<GroupImgAndVideoBean> imgBeanList = new ArrayList<>();
    /**
     * Backing list of groupAddVideoAdapter, changed in place the same way. It is capped at 3
     * entries, or 1 on the rule-type-0 punch-in path. Each entry carries a thumbnail bitmap and a
     * duration in milliseconds, set in onActivityResult.
     */
    private List<GroupImgAndVideoBean> videoBeanList = new ArrayList<>();
    @BindView(R.id.iv_start_voice)ImageView iv_start_voice;
    @BindView(R.id.ll_voice_layout)RelativeLayout ll_voice_layout;
    @BindView(R.id.ll_click_start_end_time)LinearLayout ll_click_start_end_time;
    @BindView(R.id.tv_time)TextView tv_time;
    @BindView(R.id.iv_play_voice)ImageView iv_play_voice;
    @BindView(R.id.tv_end_date)TextView tv_end_date;
    @BindView(R.id.rl_class_one_laoyout)RelativeLayout rl_class_one_laoyout;
    @BindView(R.id.iv_one_img)ImageView iv_one_img;
    @BindView(R.id.tv_publish)TextView tv_publish;
    @BindView(R.id.voice_seek_progress)SeekBar seekBar;
    @BindView(R.id.tv_voice_total_time)TextView tv_voice_total_time;
    @BindView(R.id.ll_one_layout)LinearLayout ll_one_layout;
    @BindView(R.id.rl_video_large)RelativeLayout rl_video_large;
    @BindView(R.id.ll_two_option)LinearLayout ll_two_option;
    @BindView(R.id.tv_group_content)TextView tv_group_content;
    @BindView(R.id.tv_task_title)TextView tv_task_title;
    @BindView(R.id.iv_remind_icon)ImageView iv_remind_icon;
    @BindView(R.id.rl_three_option)RelativeLayout rl_three_option;
    @BindView(R.id.today_tips)TextView today_tips;
    @BindView(R.id.ll_remind)LinearLayout ll_remind;
    @BindView(R.id.rl_everyday_remind)RelativeLayout rl_everyday_remind;
    @BindView(R.id.iv_video_cover_large)ImageView iv_video_cover_large;
    @BindView(R.id.rl_group)RelativeLayout rl_group;
    @BindView(R.id.item_line)View itemLine;
    @BindView(R.id.rv_template)RecyclerView rv_template;
    @BindView(R.id.tv_reminder_time)TextView tv_reminder_time;
    @BindView(R.id.rl_start_end_time)RelativeLayout rl_start_end_time;
    @BindView(R.id.ll_layout_template)LinearLayout ll_layout_template;

    private Dialog selectGroupDialog;
    /**
     * Value of the intent's "type" extra. It is compared with the four constants below to pick the
     * layout, the attachment limits and the submit call. A value matching none of them leaves the
     * layout as inflated and clockFlag at 0.
     */
    private String publishType;
    /**
     * Main-thread handler that drives voiceTimer. removeCallbacksAndMessages(null) on it stops the
     * timer wherever recording ends.
     */
    private Handler handler = new Handler();
    //录音计时，满60秒自动结束录音
    Runnable voiceTimer = new Runnable() {
        @Override
        public void run() {
            recordingTime += 1000;
            if (recordingTime < 60000) {
                vh.setText(R.id.tv_timer, DateUtils.getTimemmss(recordingTime));
                handler.postDelayed(this, 1000);
            } else {
                // Clears every pending callback on this handler, this runnable included, so no
                // further tick follows the forced stop.
                handler.removeCallbacksAndMessages(null);
                vh.getView(R.id.tv_done).setEnabled(true);
                vh.setText(R.id.tv_timer, DateUtils.getTimemmss(60000));
                TextView textView = vh.getView(R.id.tv_timer);
                textView.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.drawable.voice_status_green_bg), null, null, null);
                vh.setTextColor(R.id.tv_done, getResources().getColor(R.color.color_theme_text));
                vh.setImageResource(R.id.iv_voice, R.mipmap.icon_voice_play);
                vh.setText(R.id.tv_tips, getResources().getString(R.string.finish_voice_tips));
                MediaRecorderUtils.getInstance().stopRecord();
                // With isRecorderend true, the next tap on the dialog's voice button plays the
                // recording instead of starting a new one.
                isRecorderend = true;
            }
        }
    };
    /**
     * voiceSavePath is filled by the recorder's savePath callback. A non-empty value means one
     * recording is attached, and the close and delete paths null it again. remindTime holds the
     * HH:mm daily reminder picked in showTimePicker, or null when none is set.
     */
    private String voiceSavePath,remindTime;//语音保存的路径
    /**
     * Holder of the recording dialog's views. It is assigned in showVoiceDialog's bindView and
     * read by voiceTimer.
     */
    BindViewHolder vh;
    private MediaPlayerUtil mediaPlayerUtil;
    /**
     * State of the preview player inside the recording dialog: 0 idle, 1 playing, 2 paused. A tap
     * on the dialog's voice button pauses at 1, resumes at 2 and otherwise goes to startOpenVoice.
     */
    private int playStatus = 0;
    /**
     * Elapsed recording time in milliseconds. voiceTimer raises it, and it is reset to 0 whenever
     * the dialog is closed, finished or dismissed.
     */
    private long recordingTime;//录制的时长
    /**
     * True once the current recording has stopped, whether by tap or by the 60-second limit. It
     * tells startOpenVoice to play back instead of recording.
     */
    private boolean isRecorderend;
    long startTime;
    /**
     * Holds the attached recording's duration in milliseconds as a string. It is set when the
     * dialog's done button is tapped and parsed for the playback progress and for the uploaded
     * audio duration.
     */
    String videoDuration;
    long strComTime,endComTime;
    boolean isStartPay;
    /**
     * isOpen is true while the recorder runs. isSelectAll is the select-all toggle of the group
     * dialog and is reset each time that dialog opens.
     */
    private boolean isOpen,isSelectAll;

    /**
     * Full-screen overlay shown while a publish is in progress. It is built once in initView and
     * shown and hidden by showLoading and hideLoading.
     */
    public PopupWindow loadingView;
    private TimePickerView pvTime;
    /**
     * Intent extra "mainId", -111 when the extra is missing. It is sent as the circle id only on
     * the rule-type-0 punch-in submit.
     */
    private int mainId;
    /**
     * 打卡任务
     */
    public static final String TASK_PUNCH = "task_punch";
    /**
     * 公告发布
     */
    public static final String NOTICE_RELEASE = "notice_release";
    /**
     * 班级日志
     */
    public static final String CLASS_LOG_TYPE = "class_log";
    /**
     * 任务公示-学生作业
     */
    public static final String TASK_PUBLICITY = "task_publicity";

    /**
     * Request body shared by every publish attempt from this screen. publishClass clears its
     * resource list at the start of each attempt so a retry does not resend URLs from an earlier
     * one, while its other fields keep their last values.
     */
    private GroupAddBean groupAddBean = new GroupAddBean();

    @Override
    public int layoutId(){
        return R.layout.activity_add_class_group_content;
    }

    @Override
    public void initData() {

    }
    /**
     * showHideView has to run first because it reads the intent and sets publishType and
     * clockFlag, which later handlers depend on. Both media grids use three columns and the same
     * item layout, each adapter bound to its own list.
     */
    @Override
    public void initView(){
        showHideView();
        GridLayoutManager videoLayoutManager = new GridLayoutManager(this,3);
        GridLayoutManager imgLayoutManager = new GridLayoutManager(this,3);
        add_video_rv.setLayoutManager(videoLayoutManager);
        add_img_rv.setLayoutManager(imgLayoutManager);
        groupAddImgAdapter = new GroupAddImgVideoAdapter(imgBeanList,R.layout.item_img_and_video_view);
        add_img_rv.setAdapter(groupAddImgAdapter);
        groupAddVideoAdapter = new GroupAddImgVideoAdapter(videoBeanList,R.layout.item_img_and_video_view);
        add_video_rv.setAdapter(groupAddVideoAdapter);
        //初始化Loader
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(this).inflate(R.layout.loading_text_layout, null, false);
        // The loading popup is made non-focusable and non-touchable so it only displays over the
        // layout. showLoading anchors it to allView.
        loadingView = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // 透明背景
        loadingView.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingView.setFocusable(false);
        loadingView.setTouchable(false);
    }

    /**
     * Type code sent with every submit, with the template request and in the success event. It is
     * 0 for a class log, 1 for a punch-in task, 2 for task publicity and 3 for a notice, as set in
     * showHideView.
     */
    private int clockFlag;
    /**
     * Binds the horizontal template strip. setTemplate always inserts a custom entry at index 0
     * first, so the list holds at least one item. Binding selects that entry and empties both text
     * fields, so any earlier input is cleared when templates arrive.
     */
    private void setTemplateData(List<Template> list) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false);
        TemplateAdapter templateAdapter = new TemplateAdapter(R.layout.item_template_text,list);
        rv_template.setLayoutManager(linearLayoutManager);
        rv_template.setAdapter(templateAdapter);
        list.get(0).setSelected(true);
        et_content.setText("");
        et_title.setText("");
        templateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A tap on a template clears every selection, copies the template's content into
                // the body and marks the tapped item. The title is emptied for the custom entry at
                // 0 and takes the template name for any other item.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(false);
                }
                et_content.setText(list.get(position).getContent());
                et_title.setText(position == 0 ? "" : list.get(position).getTemplateName());
                list.get(position).setSelected(true);
                templateAdapter.notifyDataSetChanged();
            }
        });
    }

    //根据传过来的类型，判断展示不同的布局
    private void showHideView() {
        Intent intent = getIntent();
        publishType = intent.getStringExtra("type");
        mainId = intent.getIntExtra("mainId",-111);
        // The playback bar starts disabled, so the user cannot drag it; only the player's progress
        // callback moves it.
        setSeekBarClickable(false);
        ll_one_layout.setVisibility(View.GONE);
        if(CLASS_LOG_TYPE.equals(publishType)){
            clockFlag = 0;
            ll_layout_template.setVisibility(View.GONE);
            et_title.setVisibility(View.GONE);
            itemLine.setVisibility(View.GONE);
            rl_start_end_time.setVisibility(View.GONE);
            rl_everyday_remind.setVisibility(View.GONE);
            rl_three_option.setVisibility(View.GONE);
            ll_two_option.setVisibility(View.VISIBLE);
            et_content.setHint("写下你想分享的内容吧~");
        }else if(TASK_PUNCH.equals(publishType)){
            clockFlag = 1;
            if (SPUtils.getSPUtils().getRuleType() == 0) {
                et_content.setHint("请填写打卡成果~");
                ll_layout_template.setVisibility(View.GONE);
                et_title.setVisibility(View.GONE);
                itemLine.setVisibility(View.GONE);
                rl_start_end_time.setVisibility(View.GONE);
                rl_everyday_remind.setVisibility(View.GONE);
                ll_two_option.setVisibility(View.GONE);
            } else {
                et_content.setHint("请填写打卡内容");
                //请求接口
                Presenter.getTemplateList(clockFlag);
                ll_two_option.setVisibility(View.GONE);
                //默认设置5天后时间
                Calendar afterDate = Calendar.getInstance();//当前时间
                afterDate.add(Calendar.DATE, 5);//5天后的日期
                // Two formats of the same date: yyyy-MM-dd is stored in the request body, and the
                // shorter MM/dd is only shown on screen.
                SimpleDateFormat formats = new SimpleDateFormat("yyyy-MM-dd");
                String clockEndStr = formats.format(afterDate.getTime());
                groupAddBean.setClockEndStr(clockEndStr);
                SimpleDateFormat df = new SimpleDateFormat("MM/dd", Locale.getDefault());
                tv_end_date.setText(df.format(afterDate.getTime()));
                // The receiver row is shown only when the caller passes isGroup true. The publish
                // guard then requires at least one group chosen there.
                rl_group.setVisibility(intent.getBooleanExtra("isGroup", false) ? View.VISIBLE : View.GONE);
            }
        }else if(NOTICE_RELEASE.equals(publishType)){
            // A notice keeps the title field and the template strip and drops only the date and
            // reminder rows.
            clockFlag = 3;
            rl_start_end_time.setVisibility(View.GONE);
            rl_everyday_remind.setVisibility(View.GONE);
            Presenter.getTemplateList(clockFlag);
        }else if(TASK_PUBLICITY.equals(publishType)){
            // Task publicity has no templates, dates, reminder or class-log options, so only the
            // title, body and attachments remain.
            clockFlag = 2;
            rl_start_end_time.setVisibility(View.GONE);
            rl_everyday_remind.setVisibility(View.GONE);
            ll_layout_template.setVisibility(View.GONE);
            ll_two_option.setVisibility(View.GONE);
            et_content.setHint("请填写作业内容");
        }
    }


    //允许滚动的EditText
    private void initializeEditText() {
        final float[] eventY = {0};
        et_content.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        et_content.getParent().requestDisallowInterceptTouchEvent(true);
                        eventY[0] = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        et_content.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                    default:
                        // Example: the finger moves from y=300 to y=280, so dY is -20, an upward
                        // drag. If canScrollVertically(1) is false, the text is already at its
                        // bottom and the parent is allowed to scroll. eventY is then updated so
                        // the next move is measured from 280.
                        float dY = event.getY() - eventY[0];//当前 - 上次
                        if (dY < 0) {//如果手指上滑
                            if (!et_content.canScrollVertically(1)) {//1代表的是向下，如果到底了
                                et_content.getParent().requestDisallowInterceptTouchEvent(false);//让父布局拦截
                            }
                        }
                        else if (dY > 0) {//如果手指下滑
                            if (!et_content.canScrollVertically(-1)) {//如果到顶了
                                et_content.getParent().requestDisallowInterceptTouchEvent(false);//让父布局拦截
                            }
                        }
                        eventY[0] = event.getY();//记录本次位置
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Changes only the publish button's background and text colour; the view stays clickable. The
     * tv_publish case in onClick repeats the empty check for that reason.
     */
    private void publishButtonClick(boolean isEnabled){
        tv_publish.setBackgroundResource(isEnabled?R.drawable.publish_textview_bg:R.drawable.publish_textviewgray16_bg);
        tv_publish.setTextColor(isEnabled?getResources().getColor(R.color.white):getResources().getColor(R.color.black9));
    }
    @Override
    public void initListener(){
        et_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The toast fires only when the title length is exactly 20, not on every character
                // past it.
                if(charSequence.length()==20){
                    SccToastUtils.showShortToast("标题不能超过20个字哦");
                }
                // Any title text makes the button look enabled. An empty title keeps it enabled
                // only if the body, either media list or the recording still holds something.
                if (charSequence.length()>0){
                    publishButtonClick(true);
                }else {
                    if(TextUtils.isEmpty(et_content.getText().toString()) && videoBeanList.size()==0 && imgBeanList.size()==0 && TextUtils.isEmpty(voiceSavePath) ){
                        publishButtonClick(false);
                    }else {
                        publishButtonClick(true);

                    }
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        initializeEditText();

        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Mirror of the title watcher: an empty body dims the button only when the title,
                // both media lists and the recording are empty too.
                if (charSequence.length()>0){
                    publishButtonClick(true);
                }else {

                    if((TextUtils.isEmpty(et_title.getText().toString())) && videoBeanList.size()==0 && imgBeanList.size()==0 && TextUtils.isEmpty(voiceSavePath) ){
                        publishButtonClick(false);
                    }else {
                        publishButtonClick(true);
                    }
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Registers the grid items' child views for click dispatch. Of these clicks, only the
        // delete icon is acted on below.
        groupAddImgAdapter.addChildClickViewIds(R.id.delete_img,R.id.item_img);
        groupAddVideoAdapter.addChildClickViewIds(R.id.delete_img,R.id.item_img);
        groupAddImgAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.delete_img) {
                    //删除图片
                    imgBeanList.remove(position);
                    setPublishButtonType();
                    setClassLogOneImg();
                }
            }
        });
        groupAddVideoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.delete_img) {
                    //删除视频
                    videoBeanList.remove(position);
                    setPublishButtonType();
                    setClassLogOneVideo();
                }
            }
        });
    }

    /**
     * Recomputes the publish button's look from all five input sources: images, title, body,
     * videos and the recording path. It is used after deletions, where no text watcher fires.
     */
    private void setPublishButtonType(){
        if(imgBeanList.size()==0 && TextUtils.isEmpty(et_title.getText().toString()) && TextUtils.isEmpty(et_content.getText().toString())&& videoBeanList.size()==0
                && TextUtils.isEmpty(voiceSavePath) ){
            publishButtonClick(false);
        }else {
            publishButtonClick(true);
        }
    }

    /**
     * On the rule-type-0 punch-in path at most one image is allowed, so the first entry is shown
     * in the large preview and both grids are hidden. On every other path the image grid is simply
     * redrawn from the shared list.
     */
    private void setClassLogOneImg(){
        if (TASK_PUNCH.equals(publishType)) {
            if (SPUtils.getSPUtils().getRuleType() == 0) {
                if (imgBeanList.size() > 0) {
                    ll_one_layout.setVisibility(View.VISIBLE);
                    iv_one_img.setVisibility(View.VISIBLE);
                    rl_class_one_laoyout.setVisibility(View.VISIBLE);
                    rl_video_large.setVisibility(View.GONE);
                    add_video_rv.setVisibility(View.GONE);
                    add_img_rv.setVisibility(View.GONE);
                    Glide.with(this).load(imgBeanList.get(0).getLocalPath()).into(iv_one_img);
                }
            } else {
                groupAddImgAdapter.notifyDataSetChanged();
            }
        } else {
            groupAddImgAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Video counterpart of setClassLogOneImg. The large preview loads the stored thumbnail bitmap,
     * centre-cropped with a 5-pixel corner radius, and the image preview inside it is hidden.
     */
    private void setClassLogOneVideo(){
        if (TASK_PUNCH.equals(publishType)) {
            if (SPUtils.getSPUtils().getRuleType() == 0) {
                if (videoBeanList.size() > 0) {
                    ll_one_layout.setVisibility(View.VISIBLE);
                    rl_class_one_laoyout.setVisibility(View.GONE);
                    rl_video_large.setVisibility(View.VISIBLE);
                    RoundedCorners roundedCorners = new RoundedCorners(5);
                    //圆角封面
                    Glide.with(this)
                            .load(videoBeanList.get(0).getBitmap())
                            .centerCrop()
                            .transform(roundedCorners)
                            .into(iv_video_cover_large);
                    add_video_rv.setVisibility(View.GONE);
                    add_img_rv.setVisibility(View.GONE);
                }
            } else {
                groupAddVideoAdapter.notifyDataSetChanged();
            }
        } else {
            groupAddVideoAdapter.notifyDataSetChanged();
        }
    }

    private void seekTo(SeekBar seekBar) {
        double step = (double) seekBar.getProgress() / 100 * Integer.parseInt(videoDuration);
        if (playCompleteMediaPlayerUtil != null) {
            playCompleteMediaPlayerUtil.seekTo((int) step);
        }
    }

    /**
     * Single Butterknife handler for every tappable view in the layout, dispatched on the view id.
     */
    @OnClick({R.id.btn_back,R.id.iv_start_voice,R.id.iv_play_voice,R.id.ll_click_start_end_time,R.id.delete_img,R.id.iv_select_photo,
            R.id.iv_select_video,R.id.ll_add_imageview, R.id.iv_delete_img_large,R.id.delete_video_laege,
            R.id.ll_add_video,R.id.tv_publish,R.id.tv_group_content,R.id.iv_remind_icon,R.id.ll_remind})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_remind_icon:
                // After a reminder is chosen, the icon becomes a close mark, and tapping it clears
                // the reminder. With no reminder set, the tap does nothing.
                if (!TextUtils.isEmpty(remindTime)) {
                    tv_reminder_time.setText("不提醒");
                    iv_remind_icon.setImageResource(R.mipmap.icon_arrow_right);
                    remindTime = null;
                    groupAddBean.setRemindTime("");
                }
                break;
            case R.id.btn_back:
                // Leaves at once when nothing has been entered. Otherwise it asks for confirmation
                // through clickBackBtn; onBackPressed runs the same check.
                if (TextUtils.isEmpty(et_title.getText().toString()) && TextUtils.isEmpty(et_content.getText().toString()) && TextUtils.isEmpty(voiceSavePath) && imgBeanList.size() == 0 && videoBeanList.size() == 0) {
                    finish();
                } else {
                    clickBackBtn();
                }
                break;
            case R.id.ll_click_start_end_time:
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                showTimePicker(true);
                break;
            case R.id.ll_remind:
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                showTimePicker(false);
                break;
            case R.id.ll_add_video:
                // Images and videos are exclusive here: the add-video tile refuses while any image
                // is attached, and it allows at most 3 videos.
                if (imgBeanList.size() != 0) {
                    SccToastUtils.showShortToast( "图片或视频一次只可选择一种类型发送哦");
                    return;
                }
                if (videoBeanList.size() == 3) {
                    SccToastUtils.showShortToast("最多只能选3个视频");
                }else {
                    showAlbumVideo();
                }
                break;
            case R.id.tv_publish:
                // The button only looks disabled, so the empty-input check runs again here before
                // anything is sent.
                if (TextUtils.isEmpty(et_title.getText().toString()) && TextUtils.isEmpty(et_content.getText().toString()) && TextUtils.isEmpty(voiceSavePath) && imgBeanList.size() == 0 && videoBeanList.size() == 0) {
                    SccToastUtils.showShortToast("请您输入内容");
                    return;
                }
                // A group-level punch-in must have at least one group picked in the receiver
                // dialog; groupIds is filled there.
                if(TASK_PUNCH.equals(publishType) && getIntent().hasExtra("isGroup") && getIntent().getBooleanExtra("isGroup",false) && groupIds.isEmpty()){
                    SccToastUtils.showShortToast("请选择接收对象");
                    return;
                }
                publishClass();
                break;
            case R.id.iv_select_photo:
                if(TASK_PUNCH.equals(publishType) ){
                    // On the rule-type-0 punch-in path the post carries a single attachment of one
                    // kind: one image, with no video and no recording alongside. Every other path
                    // allows up to 9 images.
                    if (SPUtils.getSPUtils().getRuleType() == 0) {
                        if (imgBeanList.size() != 0) {
                            SccToastUtils.showShortToast("最多只能选1张图片");
                            return;
                        }
                        if (videoBeanList.size() != 0) {
                            SccToastUtils.showShortToast("图片、音频或视频一次只可选择一种类型添加哦~");
                            return;
                        }
                        if (!TextUtils.isEmpty(voiceSavePath)) {
                            SccToastUtils.showShortToast("图片、音频或视频一次只可选择一种类型添加哦~");
                            return;
                        }

                    }else {
                        if (imgBeanList.size() == 9) {
                            SccToastUtils.showShortToast("最多只能选9张图片");
                            return;
                        }
                    }
                }else {
                    if (imgBeanList.size() == 9) {
                        SccToastUtils.showShortToast("最多只能选9张图片");
                        return;
                    }
                }

                showAddSelectView();
                break;
            case R.id.iv_start_voice:
                // On the rule-type-0 punch-in path a recording excludes images and videos. On
                // every path only one recording may be attached, checked through voiceSavePath
                // before asking for the microphone permission.
                if(TASK_PUNCH.equals(publishType) && SPUtils.getSPUtils().getRuleType() == 0){
                    if (imgBeanList.size() != 0) {
                        SccToastUtils.showShortToast("图片、音频或视频一次只可选择一种类型添加哦~");
                        return;
                    }
                    if (videoBeanList.size() != 0) {
                        SccToastUtils.showShortToast("图片、音频或视频一次只可选择一种类型添加哦~");
                        return;
                    }
                }

                if (!TextUtils.isEmpty(voiceSavePath)) {
                    SccToastUtils.showShortToast("只可上传一个音频");
                    return;
                }
                checkPermission();
                break;
            case R.id.iv_select_video:
                // Video limits mirror the photo ones: one video and nothing else on the
                // rule-type-0 punch-in path, up to 3 videos elsewhere.
                if(TASK_PUNCH.equals(publishType) ){
                    if (SPUtils.getSPUtils().getRuleType() == 0) {
                        if (videoBeanList.size() != 0) {
                            SccToastUtils.showShortToast("最多只能选1个视频");
                            return;
                        }
                        if (imgBeanList.size() != 0) {
                            SccToastUtils.showShortToast("图片、音频或视频一次只可选择一种类型添加哦~");
                            return;
                        }
                        if (!TextUtils.isEmpty(voiceSavePath)) {
                            SccToastUtils.showShortToast("图片、音频或视频一次只可选择一种类型添加哦~");
                            return;
                        }
                    }else {
                        if (videoBeanList.size() == 3) {
                            SccToastUtils.showShortToast("最多只能选3个视频");
                            return;
                        }
                    }
                }else {
                    if (videoBeanList.size() == 3) {
                        SccToastUtils.showShortToast("最多只能选3个视频");
                        return;
                    }
                }

                showAlbumVideo();
                break;
            // Removes the attached recording: it releases the row's player, deletes the file from
            // storage, clears the path and resets the play state so the next play tap prepares
            // from scratch.
            case R.id.delete_img://删除录音
                ll_voice_layout.setVisibility(View.GONE);
                if (mediaPlayerCompleteUtil != null) {
                    mediaPlayerCompleteUtil.onDestroy();
                    mediaPlayerCompleteUtil = null;
                }
                deleteVoiceFile();
                voiceSavePath = null;//清空录音路径
                playStatusComplete = 0;//播放状态
                setPublishButtonType();
                break;
            case R.id.iv_play_voice:
                // Small state machine for the attached recording: at 0 it prepares and starts, at
                // 1 it pauses and moves to 2, and at 2 it resumes and moves back to 1.
                switch (playStatusComplete) {
                    case 0:
                        playCompleteVoice();
                        break;
                    case 1:
                        iv_play_voice.setImageResource(R.mipmap.icon_play_voice);
                        mediaPlayerCompleteUtil.pause();
                        playStatusComplete = 2;
                        break;
                    case 2:
                        mediaPlayerCompleteUtil.start();
                        iv_play_voice.setImageResource(R.mipmap.icon_pause_small);
                        playStatusComplete = 1;
                        break;
                }
                break;
            case R.id.delete_video_laege:
            case R.id.iv_delete_img_large:
                // The large preview appears only on the single-attachment path, so just one list
                // can be non-empty. Whichever holds the item is cleared and the preview hidden.
                if (imgBeanList.size() != 0) {
                    imgBeanList.clear();
                } else {
                    videoBeanList.clear();
                }
                setPublishButtonType();
                ll_one_layout.setVisibility(View.GONE);

                break;
            case R.id.tv_group_content:
                //接收对象选择
                Presenter.getTeacherGroupList();
                break;
            //添加图片
            case R.id.ll_add_imageview:
                if (videoBeanList.size() != 0) {
                    SccToastUtils.showShortToast( "图片或视频一次只可选择一种类型发送哦");
                    return;
                }
                // The add-image tile caps images at 50 and, like the add-video tile, refuses while
                // videos are attached.
                if (imgBeanList.size() == 50) {
                    SccToastUtils.showShortToast("最多只能选50张图片");
                }else {
                    showAddSelectView();
                }
                break;
        }
    }

    /**
     * 发布
     */
    private void publishClass() {
        showLoading();
        uploadEndCount = 0;
        groupAddBean.getResourcesVOList().clear();
        // With no files to upload, the body is filled and submitted right away. With files, the
        // same submit waits in uploadFileSuccess until every upload has answered.
        if(imgBeanList.size()==0 && videoBeanList.size()==0 && TextUtils.isEmpty(voiceSavePath)){
            //图片、视频和语音为空，无需上传,请求接口
            groupAddBean.setClockFlag(clockFlag);
            groupAddBean.setTitle(et_title.getText().toString());
            groupAddBean.setContent(et_content.getText().toString());
            // Rule type 0 with a punch-in goes to parentsClock, with mainId as the circle id.
            if (SPUtils.getSPUtils().getRuleType() == 0 && TASK_PUNCH.equals(publishType)) {
                //直接发布家长打卡
                groupAddBean.setCircleId(mainId);
                Presenter.parentsClock(groupAddBean);
            }else {
                // A punch-in opened with an isGroup extra is a class-level one and takes the
                // school from the current class. isGroup false targets the whole class, with range
                // type 0 and the grade and class ids. isGroup true targets the chosen groups, with
                // range type 1 and groupIds.
                if(TASK_PUNCH.equals(publishType) && getIntent().hasExtra("isGroup")){
                    //在班级层级打卡
                    ClassInfoBean classInfoBean = SPUtils.getSPUtils().getCurrentGrade();
                    groupAddBean.setSchoolId(classInfoBean.getSchoolId());
                    if(!getIntent().getBooleanExtra("isGroup",false)){
                        //全班打卡
                        groupAddBean.setRangeType(0);
                        groupAddBean.setGradeId(classInfoBean.getGradeId());
                        groupAddBean.setClassId(classInfoBean.getId());
                    }else {
                        //选择小组打卡
                        groupAddBean.setRangeType(1);
                        groupAddBean.setRangeIdList(groupIds);
                    }
                    Presenter.addGroupClockIn(groupAddBean);//直接发布老师打卡
                }else{
                    Presenter.addGroupInfo(groupAddBean);
                }
            }
            return;
        }
        //计算上传的总数，视频需上传封面和视频两个文件
        imgCount = imgBeanList.size()+videoBeanList.size()*2;
        if(!TextUtils.isEmpty(voiceSavePath))imgCount++;
        uploadContent();
    }

    private int imgCount;
    private int uploadEndCount;
    /**
     * Starts one upload per file, each tagged with a type code: 0 image, 3 video cover, 1 video
     * file, 2 audio. sort is the item's index within its own list. All calls are issued in one
     * pass, and the answers arrive in uploadFileSuccess in whatever order the server replies.
     */
    private void uploadContent(){
        for (int i = 0; i < imgBeanList.size(); i++) {
            File file = dealFile(imgBeanList.get(i).getLocalPath(),imgBeanList.get(i).getAndroidQToPath());
            if(file != null){
                GroupResourcesBean groupResourcesBean = new GroupResourcesBean();
                groupResourcesBean.setType(0);
                groupResourcesBean.setSort(i);
                Presenter.uploadFile(file, MediaType.parse(imgBeanList.get(i).getMimeType()),0, groupResourcesBean);
            }
        }
        //视频
        for (int i = 0; i < videoBeanList.size(); i++) {
            // The cover upload and the file upload of one video share this single bean.
            // uploadFileSuccess adds it to the request only when the second of the two answers
            // arrives and both URL and cover are set.
            GroupResourcesBean groupResourcesBean = new GroupResourcesBean();
            groupResourcesBean.setType(1);
            groupResourcesBean.setSort(i);
            // The stored duration is in milliseconds, and integer division gives whole seconds:
            // 15500 ms becomes 15.
            groupResourcesBean.setAudioDuration(Long.parseLong(videoBeanList.get(i).getVideoTimes())/1000);
            // The thumbnail exists only as a bitmap, so it is first written to an image file and
            // then sent as image/jpeg.
            File saveToFile = UtilsTools.getUtilsTools().saveImageToGalleryFile(MyApplication.myApplication, videoBeanList.get(i).getBitmap());
            if(saveToFile != null){
                Presenter.uploadFile(saveToFile, MediaType.parse("image/jpeg"),3, groupResourcesBean);
            }
            File videoFile = dealFile(videoBeanList.get(i).getLocalPath(),videoBeanList.get(i).getAndroidQToPath());
            if(videoFile != null){
                Presenter.uploadFile(videoFile, MediaType.parse(videoBeanList.get(i).getMimeType()),1, groupResourcesBean);
            }
        }
        //语音
        if(!TextUtils.isEmpty(voiceSavePath)){
            File voiceFile = dealFile(voiceSavePath,voiceSavePath);
            if(voiceFile != null){
                GroupResourcesBean groupResourcesBean = new GroupResourcesBean();
                groupResourcesBean.setType(2);
                groupResourcesBean.setSort(0);
                // videoDuration holds the recording's length in milliseconds, set when the
                // recording dialog finished; it is sent here in whole seconds.
                groupResourcesBean.setAudioDuration(Long.parseLong(videoDuration)/1000);
                Presenter.uploadFile(voiceFile, MediaType.parse("audio/m4a"),2,groupResourcesBean);
            }
        }

    }

    /*
     * 文件不存在时，按Uri解析出真实路径
     */
    public File dealFile(String path,String androidQPath){
        File file = new File(path);
        if(!file.exists()){

            String absolutePath = QFileExt.getQFileExt().getFileAbsolutePath(AddClassGroupContentActivity.this, Uri.parse(path));
            if(!TextUtils.isEmpty(absolutePath)) {
                file = new File(absolutePath);
                LogX.d(TAG, "path:" + absolutePath);
            }
        }
        LogX.e(TAG, "uploadFile exist>>" + file.exists());
        return file;
    }

    /**
     * Confirmation shown when leaving with unsaved input. The button with id btn_cancel carries
     * the confirm-discard text and finishes the activity, while btn_ok carries the keep-editing
     * text and only closes the dialog. Tapping outside also closes it.
     */
    private void clickBackBtn() {
        TDialog.Builder builder = new TDialog.Builder(getSupportFragmentManager());
        builder.setScreenWidthAspect(this, 0.75f)
                .setLayoutRes(R.layout.dialog_save_tips_layout)
                .setGravity(Gravity.CENTER)
                .setDimAmount(0.5f)
                .setCancelableOutside(true)
                .addOnClickListener(R.id.btn_ok, R.id.btn_cancel)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        viewHolder.setText(R.id.tip_tv, "您所编辑的内容不会被保存，确定要取消吗？");
                        //取消
                        viewHolder.setText(R.id.btn_cancel, "确定取消");
                        //确定
                        viewHolder.setText(R.id.btn_ok, "暂不取消");
                    }
                }).setOnViewClickListener(new OnViewClickListener() {
            @Override
            public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                switch (view.getId()) {
                    case R.id.btn_cancel://取消
                        tDialog.dismissAllowingStateLoss();
                        finish();
                        break;
                    case R.id.btn_ok://确定
                        tDialog.dismissAllowingStateLoss();
                        break;
                }
            }
        }).create().show();
    }
    //删除生成的语音文件
    private void deleteVoiceFile() {
        // Deletes the recording file when a path is set and the file is present; otherwise it does
        // nothing. Callers null voiceSavePath afterwards.
        if (!TextUtils.isEmpty(voiceSavePath)) {
            File file = new File(voiceSavePath);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * 设置seekbar是否禁止拖动
     *
     * @param isClickable
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setSeekBarClickable(boolean isClickable) {
        // The bar is switched as a whole: clickable, enabled, selected and focusable all follow
        // the flag.
        if (isClickable) {
            seekBar.setClickable(true);//设置是否可用
            seekBar.setEnabled(true);//设置是否允许拖动
            seekBar.setSelected(true);
            seekBar.setFocusable(true);
        } else {
            seekBar.setClickable(false);//设置是否可用
            seekBar.setEnabled(false);//设置是否允许拖动
            seekBar.setSelected(false);
            seekBar.setFocusable(false);
        }
    }

    /**
     * Player for the attached recording shown in the activity row. It is separate from
     * mediaPlayerUtil, which plays inside the recording dialog. It is created lazily and released
     * on delete and in onDestroy.
     */
    MediaPlayerUtil mediaPlayerCompleteUtil;
    Handler handlerCompleteVoice = new Handler();
    /**
     * Play state of the attached recording: 0 stopped, 1 playing, 2 paused.
     */
    private int playStatusComplete = 0;

    /**
     * 播放完整录音
     */
    private void playCompleteVoice() {
        // The player is created once and reused. The listener is set again on every call, and
        // prepare loads voiceSavePath; playback starts only in onPrepared.
        if (mediaPlayerCompleteUtil == null) {
            mediaPlayerCompleteUtil = new MediaPlayerUtil();
            mediaPlayerCompleteUtil.init();
        }
        mediaPlayerCompleteUtil.setOnMediaStateListener(new MediaPlayerUtil.OnMediaStateListener() {

            @Override
            public void onPrepared() {
                iv_play_voice.setImageResource(R.mipmap.icon_pause_small);
                mediaPlayerCompleteUtil.start();
                playStatusComplete = 1;
            }

            @Override
            public void onSeekUpdate(int currentPosition) {
                //update seekbar
                int step = (int) ((double) currentPosition / Integer.parseInt(videoDuration) * 100);
                seekBar.setProgress(step);
                tv_time.setText(DateUtils.getTimemmss(currentPosition));
            }

            @Override
            public void onCompletion() {
                Log.i(TAG, "onCompletion: 播放视频 ");
                seekBar.setMax(100);
                // The reset is posted to the bar's message queue, so it runs after the current
                // callback returns.
                seekBar.post(() -> seekBar.setProgress(0));
                playStatusComplete = 0;
                mediaPlayerCompleteUtil.stop();
                iv_play_voice.setImageResource(R.mipmap.icon_play_voice);
                tv_time.setText("00:00");
            }

            @Override
            public boolean onError() {
                playStatusComplete = 0;
                return false;
            }
        });
        try {
            // A failed prepare is only logged. The state stays 0, so the next tap tries again.
            mediaPlayerCompleteUtil.prepare(voiceSavePath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the players in use, the recorder and the recording timer when the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        MediaRecorderUtils.getInstance().stopRecord();
        if (mediaPlayerCompleteUtil != null) {
            mediaPlayerCompleteUtil.onDestroy();
        }
        if (mediaPlayerUtil != null) {
            mediaPlayerUtil.onDestroy();
        }
    }

    /*
     * @Description显示选择图片和相机的Dialog
     */
    private void showAddSelectView() {
        TDialog dialog =new TDialog.Builder(getSupportFragmentManager())
                .setScreenWidthAspect(this, 0.99f)
                .setLayoutRes(R.layout.dialog_select_add_group_layout)
                .setGravity(Gravity.BOTTOM)
                .setDimAmount(0.5f)
                .setCancelableOutside(true)
                .addOnClickListener(R.id.btn_camera, R.id.btn_album, R.id.btn_cancel)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                        switch (view.getId()) {
                            case R.id.btn_camera:
                                tDialog.dismissAllowingStateLoss();
                                showCamera();
                                break;
                            case R.id.btn_album:
                                tDialog.dismissAllowingStateLoss();
                                showAlbum();
                                break;
                            case R.id.btn_cancel:
                                tDialog.dismissAllowingStateLoss();
                                break;
                        }
                    }
                })
                .create();
        dialog.setCancelable(true);
        dialog.show();
    }

    private void showCamera(){
        // PermissionsTipsUtils runs first with mode 1 and calls next to continue. The camera opens
        // only if the camera permission is already granted, takes one compressed image and returns
        // with PRC_CAMERA.
        PermissionsTipsUtils.requestExternalStoragePermissions(1, getSupportFragmentManager(), mActivity, new PermissionsTipsUtils.PermissionsTipsListener() {
            @Override
            public void next() {
                if (ActivityCompat.checkSelfPermission(mActivity,
                        Manifest.permission.CAMERA)
                        == PackageManager.PERMISSION_GRANTED) {
                    PictureSelector.create(mActivity)
                            .openCamera(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .isPreviewImage(true)
                            .isEnableCrop(false)
                            .isCompress(true)
                            .freeStyleCropEnabled(true)
                            .isDragFrame(true)
                            .rotateEnabled(true)
                            .scaleEnabled(true)
                            .forResult(PRC_CAMERA);
                } else {
                    // The camera permission uses code PRC_PERMISSIONS. onRequestPermissionsResult
                    // handles only 111, so after granting, the camera opens on the next tap.
                    ActivityCompat.requestPermissions(mActivity,
                            new String[]{Manifest.permission.CAMERA}
                            , PRC_PERMISSIONS);
                }
            }
        });
    }

    /**
     * Request codes matched in onActivityResult. PRC_PERMISSIONS is used for permission prompts,
     * which onRequestPermissionsResult does not act on.
     */
    private static final int PRC_PHOTO = 188;
    private static final int PRC_CAMERA = 909;
    private static final int PRC_PERMISSIONS = 1002;
    private PictureSelector pictureSelector;
    /**
     * Album picker for images. Storage read and write permissions must both be granted; otherwise
     * they are requested and the user taps again.
     */
    private void showAlbum() {
        PermissionsTipsUtils.requestExternalStoragePermissions(0, getSupportFragmentManager(), mActivity, new PermissionsTipsUtils.PermissionsTipsListener() {
            @Override
            public void next() {
                if (ActivityCompat.checkSelfPermission(mActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(mActivity,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
                    pictureSelector = PictureSelector.create(mActivity);//单独选择图片和视频

                    PictureSelectionModel pictureSelectionModel = pictureSelector.openGallery(PictureMimeType.ofImage())
                            .isCamera(false);
                    // Rule-type-0 punch-in allows one image. Otherwise the picker is limited to
                    // the room left under the cap: 50 for a class log and 9 for the other types.
                    // Example: a notice with 4 images already attached lets the picker choose 9 -
                    // 4 = 5 more.
                    if (TASK_PUNCH.equals(publishType) && SPUtils.getSPUtils().getRuleType() == 0) {
                        pictureSelectionModel.maxSelectNum(1)
                                .maxImageSelectNum(1)
                                .maxTipsNum(1);
                    }else {
                        pictureSelectionModel.maxSelectNum((CLASS_LOG_TYPE.equals(publishType) ? 50 : 9) - imgBeanList.size())// 图片最大选择张数
                                .maxImageSelectNum((CLASS_LOG_TYPE.equals(publishType) ? 50 : 9) - imgBeanList.size())// 最大图片选择数量
                                .maxTipsNum( CLASS_LOG_TYPE.equals(publishType) ? 50 : 9);
                    }
                            // Common settings: a three-column grid, multiple selection,
                            // compression at quality 80, no GIFs and no mixing with videos. The
                            // result comes back with PRC_PHOTO.
                            pictureSelectionModel.imageEngine(GlideEngine.createGlideEngine())
                            .imageSpanCount(3)// 设置总列数 int
                            .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                            .isPreviewImage(true)// 是否可预览图片 true or false
                            .recordVideo(false)
                            .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                            .isEnableCrop(false)// 是否裁剪 true or false
                            .isCompress(true)// 是否压缩 true or false
                            .compressQuality(80)// 图片压缩后输出质量 0~ 100 int
                            .videoMaxSecond(15)// 显示多少秒以内的视频or音频也可适用 int
                            .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                            .isDragFrame(true)//是否可拖动裁剪框(固定)
                            .rotateEnabled(false)
                            .scaleEnabled(true)
                            .isGif(false)// 是否显示gif图片 true or false
                            .isWithVideoImage(false)// 图片和视频是否可以同选,只针对compact 版本 true or false
                            .forResult(PRC_PHOTO);//结果回调onActivityResult code
                } else {
                    ActivityCompat.requestPermissions(mActivity,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}
                            , PRC_PERMISSIONS);
                }
            }
        });
    }

    private static final int PRC_VIDEO = 1332;

    /**
     * 相册视频
     */
    private void showAlbumVideo() {
        PermissionsTipsUtils.requestExternalStoragePermissions(0, getSupportFragmentManager(), mActivity, new PermissionsTipsUtils.PermissionsTipsListener() {
            @Override
            public void next() {
                if (ActivityCompat.checkSelfPermission(mActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(mActivity,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
                    pictureSelector = PictureSelector.create(mActivity);
                    PictureSelectionModel pictureSelectionModel = pictureSelector.openGallery(PictureMimeType.ofVideo())
                            .isCamera(false);
                    // Rule-type-0 punch-in allows one video. Otherwise the picker may add up to 3
                    // minus the videos already attached; with 1 attached it allows 2 more.
                    if (TASK_PUNCH.equals(publishType) && SPUtils.getSPUtils().getRuleType() == 0) {
                        pictureSelectionModel.maxSelectNum(1)// 最大选择数量
                                .maxVideoSelectNum(1)
                                .maxTipsNum(1);
                    }else {
                        pictureSelectionModel.maxSelectNum(3 - videoBeanList.size())// 最大选择数量
                                .maxVideoSelectNum(3 - videoBeanList.size())
                                .maxTipsNum(3);
                    }
                    // The picker lists only clips within its 15-second setting and returns with
                    // PRC_VIDEO.
                    pictureSelectionModel.imageEngine(GlideEngine.createGlideEngine())
                            .imageSpanCount(3)// 设置总列数 int
                            .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                            .isPreviewImage(true)// 是否可预览图片 true or false
                            .recordVideo(false)
                            .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                            .isEnableCrop(false)// 是否裁剪 true or false
                            .isCompress(true)// 是否压缩 true or false
                            .videoMaxSecond(15)// 显示多少秒以内的视频or音频也可适用
                            .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                            .isDragFrame(true)//是否可拖动裁剪框(固定)
                            .rotateEnabled(false)
                            .scaleEnabled(true)
                            .isGif(false)// 是否显示gif图片 true or false
                            .isWithVideoImage(false)// 图片和视频是否可以同选,只针对compact 版本 true or false
                            .forResult(PRC_VIDEO);//结果回调onActivityResult code
                } else {
                    ActivityCompat.requestPermissions(mActivity,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}
                            , PRC_PERMISSIONS);
                }
            }
        });
    }

    /**
     * 周期 Dialog
     * @param isEndDate true 为周期时间
     */
    private void showTimePicker(boolean isEndDate) {
        //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(selectedDate.get(Calendar.YEAR) - 1, 0, 1);
        endDate.set(selectedDate.get(Calendar.YEAR) + 1, selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));

        //可选范围：今天起3个月内
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, 3);
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // A chosen end date is stored as yyyy-MM-dd and shown as MM/dd. When it equals
                // today, the reminder is switched off: the body's remind time is cleared, the
                // label reset, the icon hidden and the reminder row made unclickable. Any later
                // date makes the row clickable again.
                if(isEndDate) {
                    SimpleDateFormat df = new SimpleDateFormat("MM/dd", Locale.getDefault());
                    SimpleDateFormat formats = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    tv_end_date.setText(df.format(date));
                    groupAddBean.setClockEndStr(formats.format(date));
                    if (formats.format(date).equals(DateUtils.getToDay())) {
                        today_tips.setTextColor(getResources().getColor(R.color.black9));
                        ll_remind.setClickable(false);
                        groupAddBean.setRemindTime("");
                        tv_reminder_time.setText("不提醒");
                        iv_remind_icon.setVisibility(View.GONE);
                    }else {
                        iv_remind_icon.setVisibility(View.VISIBLE);
                        today_tips.setTextColor(getResources().getColor(R.color.black3));
                        ll_remind.setClickable(true);
                    }
                }else {
                    // The reminder is kept as HH:mm in both the request body and remindTime. The
                    // icon changes to a close mark so a tap on it clears the reminder in onClick.
                    SimpleDateFormat df = new SimpleDateFormat("HH:mm", Locale.getDefault());
                    String time = df.format(date);
                    tv_reminder_time.setText(time);
                    groupAddBean.setRemindTime(time);
                    remindTime =time;
                    iv_remind_icon.setImageResource(R.mipmap.icon_close_notice);
                }
            }
        }).setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setSubCalSize(16)//确定和取消文字大小
                .setTitleSize(16)//标题文字大小
                .setContentTextSize(16)
                .setTitleColor(0xff333333)//标题文字颜色
                .setSubmitColor(UtilsTools.getThemeColor())//确定按钮文字颜色
                .setCancelColor(0xff999999)//取消按钮文字颜色
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleBgColor(0xffffffff)//标题背景颜色
                .setBgColor(0xffffffff)//滚轮背景颜色
                .setDate(selectedDate)// 默认选中当前时间
                .setRangDate(selectedDate, calendar)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false);
        if(isEndDate) {
            // The six flags select, in order, year, month, day, hour, minute and second columns.
            timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
            timePickerBuilder.setTitleText("设置结束时间");//标题文字
        }else {
            timePickerBuilder.setType(new boolean[]{false, false, false, true, true, false});
            timePickerBuilder.setTitleText("设置每日提醒时间");//标题文字
        }

        pvTime = timePickerBuilder.build();


        pvTime.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
            }
        });
        pvTime.show();
    }

    MediaPlayerUtil playCompleteMediaPlayerUtil;
    @SuppressLint("SetTextI18n")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogX.d(TAG, "requestCode:" + requestCode + " resultCode:" + resultCode);
        if (resultCode == RESULT_OK) {
            if (requestCode == PRC_PHOTO) {
                List<LocalMedia> mSelect = PictureSelector.obtainMultipleResult(data);
                if(mSelect!=null && mSelect.size()>0){
                    publishButtonClick(true);
                    for (int i = 0; i < mSelect.size(); i++) {
                        // Images are stored by their compressed path, since the picker was set to
                        // compress, along with the Android Q copy path and MIME type used later by
                        // dealFile and the upload.
                        GroupImgAndVideoBean  groupImgAndVideoBean = new GroupImgAndVideoBean(mSelect.get(i).getCompressPath(),mSelect.get(i).getAndroidQToPath(),mSelect.get(i).getMimeType());
                        imgBeanList.add(groupImgAndVideoBean);
                    }
                    setClassLogOneImg();
                }
            }else if(requestCode == PRC_CAMERA){
                List<LocalMedia> mSelect = PictureSelector.obtainMultipleResult(data);
                if(mSelect!=null && mSelect.size()>0){
                    publishButtonClick(true);
                    // The camera returns one shot, so only the first result is taken.
                    GroupImgAndVideoBean  groupImgAndVideoBean = new GroupImgAndVideoBean(mSelect.get(0).getCompressPath(),mSelect.get(0).getAndroidQToPath(),mSelect.get(0).getMimeType());
                    imgBeanList.add(groupImgAndVideoBean);
                    setClassLogOneImg();
                }
            }else if (requestCode == PRC_VIDEO) {
                List<LocalMedia> mSelect = PictureSelector.obtainMultipleResult(data);
                if(mSelect !=null && mSelect.size() >0){
                    publishButtonClick(true);
                    String path;
                    Bitmap bitmap ;
                    String duration;
                    String mimeType,androidQPath;
                    for (int i = 0; i < mSelect.size(); i++) {
                        LocalMedia localMedia = mSelect.get(i);
                        // Videos use the real path. The thumbnail and the duration in milliseconds
                        // are taken from the file itself, through VideoUtils.
                        path = localMedia.getRealPath();
                        bitmap = VideoUtils.getInstance().createVideoThumbnail(path);
                        duration = VideoUtils.getInstance().createVideoDuration(path);
                        mimeType = localMedia.getMimeType();
                        androidQPath = localMedia.getAndroidQToPath();
                        GroupImgAndVideoBean groupImgAndVideoBean = new GroupImgAndVideoBean(path,androidQPath,mimeType);
                        groupImgAndVideoBean.setBitmap(bitmap);
                        groupImgAndVideoBean.setVideo(true);
                        // substring(1) drops the first character of the formatted duration. If the
                        // formatter yields mm:ss, such as 00:15, the label shows 0:15. The raw
                        // millisecond value is kept separately for the upload.
                        groupImgAndVideoBean.setTime(DateUtils.getTimemmss(Long.parseLong(duration)).substring(1));//截取时间
                        groupImgAndVideoBean.setVideoTimes(duration);
                        videoBeanList.add(groupImgAndVideoBean);
                    }
                    setClassLogOneVideo();
                }
            }
        }
    }

    //压缩结束
    OncompressFinish oncompressFinish;

    interface OncompressFinish {
        void finish();
    }

    int compressVideoPosition = -1;

    /**
     * 视频压缩
     */

    private  void compressVideo(OncompressFinish oncompressFinish) {
        if (videoBeanList.size() > 0) {
            compressVideoPosition += 1;
            Log.i(TAG, "compressVideo压缩开始");
            if (compressVideoPosition < videoBeanList.size()) {
                String path = videoBeanList.get(compressVideoPosition).getLocalPath();
                File videoFile = new File(path);
                VideoUtils.compressVideo2(this, path, new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        if (msg.arg1 == 0) {
                            //返回压缩后的路径
                            String compressPath = msg.getData().getString("compressPath");
                            videoBeanList.get(compressVideoPosition).setLocalPath(compressPath);
                        } else {
                            //压缩失败，返回原路径
                            String error = msg.getData().getString("path");
                            videoBeanList.get(compressVideoPosition).setLocalPath(error);

                        }
                        //继续压缩
                        compressVideo(oncompressFinish);
                        return false;
                    }
                }, getExternalFilesDir(Environment.DIRECTORY_MOVIES).getPath());
            } else {
                //压缩结束
                Log.i(TAG, "compressVideo压缩结束");
                if (oncompressFinish != null)
                    oncompressFinish.finish();
            }
        }
    }

    public void setOnCompressFinish(OncompressFinish oncompressFinish) {
        this.oncompressFinish = oncompressFinish;
    }

    @Override
    public void onBackPressed() {
        // The same check as the back button: anything entered brings up the discard prompt.
        if (TextUtils.isEmpty(et_title.getText().toString()) && TextUtils.isEmpty(et_content.getText().toString()) && TextUtils.isEmpty(voiceSavePath) && imgBeanList.size() == 0 && videoBeanList.size() == 0) {
            super.onBackPressed();
            return;
        }
        clickBackBtn();
    }

    /**
     * 检查录音权限
     */
    private void checkPermission() {
        // PermissionsTipsUtils runs with mode 2 first. The recording dialog opens at once if the
        // microphone permission is held; otherwise the permission is requested with code 111, and
        // onRequestPermissionsResult reopens the flow.
        PermissionsTipsUtils.requestExternalStoragePermissions(2, getSupportFragmentManager(), mActivity, new PermissionsTipsUtils.PermissionsTipsListener() {
            @Override
            public void next() {
                if (ActivityCompat.checkSelfPermission(mActivity,
                        Manifest.permission.RECORD_AUDIO)
                        == PackageManager.PERMISSION_GRANTED) {
                    showVoiceDialog();
                } else {
                    ActivityCompat.requestPermissions(mActivity,
                            new String[]{Manifest.permission.RECORD_AUDIO}
                            , 111);
                }
            }
        });
    }

    /**
     * 处理权限结果
     * @param requestCode 请求码
     * @param permissions 权限数组
     * @param grantResults 请求结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only code 111, the microphone request, is acted on here, so the recording dialog opens
        // right after that permission is granted.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 111:
                for (int i = 0; i < grantResults.length; i++) {//申请权限时可能有多个权限
                    // The first granted entry opens the recording dialog once and stops the loop.
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        showVoiceDialog();
                        break;
                    }
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void setUpDagger() {
        // Builds the Dagger component with this activity as the view of its module and injects the
        // activity's dependencies, including the Presenter.
        DaggerGroupAddComponent.builder().groupAddModules(new GroupAddModules(this)).build().Inject(this);
    }

    /**
     * Bottom dialog for recording a voice note, a quarter of the screen high. Outside taps are
     * ignored and the back key is swallowed, so only the close or done buttons end it. bindView
     * stores the holder in vh so voiceTimer can update the timer text.
     */
    private void showVoiceDialog() {
        new TDialog.Builder(getSupportFragmentManager())
                .setScreenWidthAspect(this, 1.0f)
                .setScreenHeightAspect(this, 0.25f)
                .setLayoutRes(R.layout.dialog_start_voice)
                .setGravity(Gravity.BOTTOM)
                .setDimAmount(0.5f)
                .setCancelableOutside(false)
                .addOnClickListener(R.id.iv_close_voice_dialog, R.id.iv_voice, R.id.tv_done)
                .setOnBindViewListener(new OnBindViewListener() {
                    @Override
                    public void bindView(BindViewHolder viewHolder) {
                        vh = viewHolder;
                    }
                }).setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                        switch (view.getId()) {
                            case R.id.iv_close_voice_dialog:
                                // Closing throws the recording away: the state is reset, the file
                                // deleted, the preview player released and the recorder and timer
                                // stopped.
                                isOpen = false;
                                recordingTime = 0;
                                playStatus = 0;
                                isRecorderend = false;
                                deleteVoiceFile();
                                voiceSavePath = null;
                                if(mediaPlayerUtil!=null){
                                    mediaPlayerUtil.onDestroy();
                                    mediaPlayerUtil = null;
                                }
                                MediaRecorderUtils.getInstance().stopRecord();
                                handler.removeCallbacksAndMessages(null);
                                tDialog.dismissAllowingStateLoss();
                                break;
                            case R.id.iv_voice:
                                // While a preview plays or is paused, the button toggles between
                                // pause and resume. In any other state the tap goes to
                                // startOpenVoice, which starts recording, stops it or starts
                                // playback.
                                if (playStatus == 1) {
                                    if(mediaPlayerUtil!=null){
                                        mediaPlayerUtil.pause();
                                    }
                                    ((ImageView) view).setImageResource(R.mipmap.icon_voice_play);//播放
                                    playStatus = 2;
                                } else if (playStatus == 2) {
                                    if(mediaPlayerUtil!=null){
                                        mediaPlayerUtil.start();
                                    }
                                    ((ImageView) view).setImageResource(R.mipmap.icon_voice_pause);
                                    playStatus = 1;
                                } else{
                                    startOpenVoice(viewHolder, view);
                                }
                                break;
                            case R.id.tv_done:
                                // Done keeps the recording. startOpenVoice disables this button
                                // while recording runs, so it can only be used once recording has
                                // stopped. The recording row appears only if the file really
                                // exists. The bar then starts from 0 of 100, and the length read
                                // from the file sets videoDuration and the total-time label.
                                publishButtonClick(true);
                                tDialog.dismissAllowingStateLoss();

                                if (mediaPlayerUtil != null) {
                                    mediaPlayerUtil.onDestroy();
                                    mediaPlayerUtil = null;
                                }
                                isRecorderend = false;
                                recordingTime = 0;
                                isOpen = false;
                                playStatus = 0;
                                if (!TextUtils.isEmpty(voiceSavePath)) {
                                    if (new File(voiceSavePath).exists()) {
                                        ll_voice_layout.setVisibility(View.VISIBLE);
                                        iv_play_voice.setImageResource(R.mipmap.icon_play_voice);
                                        tv_time.setText("00:00");
                                        seekBar.setMax(100);
                                        seekBar.setProgress(0);
                                        videoDuration = VideoUtils.getInstance()
                                                .createVideoDuration(voiceSavePath);
                                        String videoTime = DateUtils.getTimemmss(Long.parseLong(videoDuration));
                                        tv_voice_total_time.setText(videoTime);
                                    }
                                }
                                break;
                        }
                    }
                })
                .setOnDismissListener(
                        new DialogInterface.OnDismissListener() {
                            // Every dismissal resets the recording state but not voiceSavePath.
                            // That is why the close button clears the path itself and the done
                            // button keeps it.
                            @Override
                            public void onDismiss(final DialogInterface dialog) {
                                isRecorderend = false;
                                isOpen = false;
                                recordingTime = 0;
                                playStatus = 0;
                            }
                        })
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(final DialogInterface dialog, final int keyCode, final KeyEvent event) {
                        // Consumes the back key so the dialog cannot be left halfway through a
                        // recording.
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            return true;
                        }
                        return false;
                    }
                })
                .create().show();
    }

    /*
     * @Description 开始录音、结束录音或播放录音
     */
    private void startOpenVoice(BindViewHolder viewHolder, View view) {
        // Three modes, chosen by two flags. If isRecorderend is set, it plays the finished
        // recording. Otherwise, if isOpen is false, it starts recording; if isOpen is true, it
        // stops recording.
        ImageView imageView = (ImageView) view;
        if (isRecorderend) {
            if (mediaPlayerUtil == null) {
                mediaPlayerUtil = new MediaPlayerUtil();
                mediaPlayerUtil.init();
            }
            // The preview listener drives the dialog's tip and play-time labels. On completion it
            // returns playStatus to 0, so a further tap plays the recording again from the start.
            mediaPlayerUtil.setOnMediaStateListener(new MediaPlayerUtil.OnMediaStateListener() {

                @Override
                public void onPrepared() {
                    imageView.setImageResource(R.mipmap.icon_voice_pause);//暂停
                    mediaPlayerUtil.start();
                    viewHolder.setVisibility(R.id.tv_play_time, View.VISIBLE);
                    viewHolder.setText(R.id.tv_tips, "播放中");
                    playStatus = 1;
                }

                @Override
                public void onSeekUpdate(int currentPosition) {
                    viewHolder.setText(R.id.tv_play_time, DateUtils.getTimemmss(currentPosition) + "s");
                }

                @Override
                public void onCompletion() {
                    Log.i(TAG, "onCompletion: 播放视频 ");
                    playStatus = 0;
                    mediaPlayerUtil.stop();
                    imageView.setImageResource(R.mipmap.icon_voice_play);
                    viewHolder.setVisibility(R.id.tv_play_time, View.GONE);
                    viewHolder.setText(R.id.tv_tips, "点击完成结束录音");
                }

                @Override
                public boolean onError() {
                    playStatus = 0;
                    return false;
                }
            });
            try {
                // Playback starts only after prepare completes, in onPrepared. A failed prepare is
                // logged and leaves the dialog as it was.
                mediaPlayerUtil.prepare(voiceSavePath);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            if (!isOpen) {//开始录音
                // Recording goes into the app's own external Music directory. The timer is posted
                // only from the recorder's start callback, so it starts one second after recording
                // begins, and savePath delivers the file path into voiceSavePath.
                String path = getExternalFilesDir(Environment.DIRECTORY_MUSIC).getPath();
                imageView.setImageResource(R.mipmap.icon_voice_stop);//停止
                viewHolder.getView(R.id.tv_done).setEnabled(false);
                viewHolder.setText(R.id.tv_tips, getResources().getString(R.string.stop_voice_tips));
                TextView textView = viewHolder.getView(R.id.tv_timer);
                Drawable drawable = getDrawable(R.drawable.voice_status_red_bg);
                textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                MediaRecorderUtils mediaRecorderUtils = MediaRecorderUtils.getInstance();
                mediaRecorderUtils.setMediaRecorderStatus(new MediaRecorderUtils.MediaRecorderStatus() {
                    @Override
                    public void start() {
                        handler.postDelayed(voiceTimer, 1000);
                    }

                    @Override
                    public void savePath(String path) {
                        voiceSavePath = path;
                    }
                });
                mediaRecorderUtils.startRecord(path);
                isOpen = true;
            } else {
                // Manual stop before the 60-second limit. It mirrors the limit branch of
                // voiceTimer: the timer is cancelled, done is re-enabled, the indicator turns
                // green and the recorder stops.
                handler.removeCallbacksAndMessages(null);
                isRecorderend = true;
                imageView.setImageResource(R.mipmap.icon_voice_play);//播放
                viewHolder.getView(R.id.tv_done).setEnabled(true);
                viewHolder.setTextColor(R.id.tv_done, getResources().getColor(R.color.color_theme_text));
                TextView textView = viewHolder.getView(R.id.tv_timer);
                Drawable drawable = getDrawable(R.drawable.voice_status_green_bg);
                textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                viewHolder.setText(R.id.tv_tips, getResources().getString(R.string.finish_voice_tips));
                MediaRecorderUtils.getInstance().stopRecord();
            }
        }
    }



    @Override
    public void addGroupSuccess(ObjectBaseResult object) {
        hideLoading();
        switch (object.getCode()) {
            case 20000://请求成功
                if(!TextUtils.isEmpty(object.getMessage())){
                    SccToastUtils.showShortToast( object.getMessage());
                }
                EventBus.getDefault().post(new MessageEvent(clockFlag, "msg_group_add", null));
                setResult(RESULT_OK);
                finish();
                break;
            case 10013://token校验不通过
                if(!TextUtils.isEmpty(object.getMessage())){
                    SccToastUtils.showShortToast( object.getMessage());
                }
                SPUtils.getSPUtils().setToken("");
                toLogin();
                finish();
                break;
            default:
                if(!TextUtils.isEmpty(object.getMessage())){
                    SccToastUtils.showShortToast( object.getMessage());
                }
                break;
        }
    }

    @Override
    public void addGroupError(String message) {
        hideLoading();
        SccToastUtils.showShortToast("网络链接异常，请稍后重试");
    }

    @Override
    public void uploadFileSuccess(StringBaseResult object,int type,GroupResourcesBean groupResourcesBean) {
        uploadEndCount++;
        switch (object.getCode()) {
            case 20000:
                if (object.getData() != null && object.getData() instanceof String && !TextUtils.isEmpty(object.getData())) {
                    String url = object.getData();
                    Log.i(TAG, "uploadFileSuccess: " + url);
                    //组织上传接口的数据信息
                    groupAddBean.setClockFlag(clockFlag);
                    groupAddBean.setTitle(et_title.getText().toString());
                    groupAddBean.setContent(et_content.getText().toString());
                    // Images and audio need only their URL. A video is added once both halves are
                    // known: the cover answer adds the bean if the URL is already set, and the
                    // file answer adds it if the cover is already set. Exactly one of the two adds
                    // it, whichever comes second.
                    if(type == 0 || type ==2){
                        //图片和音频只拿到一个值，url
                        groupResourcesBean.setUrl(url);
                        groupAddBean.getResourcesVOList().add(groupResourcesBean);
                    }else if(type == 3){
                        //视频封面的值
                        groupResourcesBean.setCover(url);
                        if(!TextUtils.isEmpty(groupResourcesBean.getUrl())){
                            groupAddBean.getResourcesVOList().add(groupResourcesBean);
                        }
                    }else if(type == 1){
                        //视频的值
                        groupResourcesBean.setUrl(url);
                        if(!TextUtils.isEmpty(groupResourcesBean.getCover())){
                            groupAddBean.getResourcesVOList().add(groupResourcesBean);
                        }
                    }
                    // Example: with imgCount 5, the fifth answer triggers the same three-way
                    // submit used by publishClass when there are no files.
                    if(uploadEndCount == imgCount){
                        if (SPUtils.getSPUtils().getRuleType() == 0 && TASK_PUNCH.equals(publishType)) {
                            //直接发布家长打卡
                            groupAddBean.setCircleId(mainId);
                            Presenter.parentsClock(groupAddBean);
                        }else {
                            if(TASK_PUNCH.equals(publishType) && getIntent().hasExtra("isGroup")){
                                //在班级层级打卡
                                ClassInfoBean classInfoBean = SPUtils.getSPUtils().getCurrentGrade();
                                groupAddBean.setSchoolId(classInfoBean.getSchoolId());
                                if(!getIntent().getBooleanExtra("isGroup",false)){
                                    //全班打卡
                                    groupAddBean.setRangeType(0);
                                    groupAddBean.setGradeId(classInfoBean.getGradeId());
                                    groupAddBean.setClassId(classInfoBean.getId());
                                }else {
                                    //选择小组打卡
                                    groupAddBean.setRangeType(1);
                                    groupAddBean.setRangeIdList(groupIds);
                                }
                                Presenter.addGroupClockIn(groupAddBean);//直接发布老师打卡
                            }else{
                                Presenter.addGroupInfo(groupAddBean);
                            }
                        }
                    }

                }
                break;
            case 10013:
                // An expired token stops the publish: the loader is hidden, the token cleared and
                // the login screen opened.
                hideLoading();
                if(!TextUtils.isEmpty(object.getMessage())){
                    SccToastUtils.showShortToast( object.getMessage());
                }
                //token失效，重新登录
                SPUtils.getSPUtils().setToken("");
                toLogin();
                finish();
                break;
            default:
                hideLoading();
                if(!TextUtils.isEmpty(object.getMessage())){
                    SccToastUtils.showShortToast( object.getMessage());
                }
                break;
        }
    }

    @Override
    public void uploadFileError(String message) {
        // A failed upload is not counted, so this attempt never reaches the final submit. A new
        // tap on publish resets the counter and resource list and uploads everything again.
        hideLoading();
        SccToastUtils.showShortToast("网络链接异常，请稍后重试");
    }

    /**
     * 获取周期模板
     */
    @Override
    public void setTemplate(TemplateEntity templateEntity) {
        // Templates are used only on code 20000. An empty list hides the strip. A non-empty list
        // gets a selected custom entry with no content at index 0 before binding, which
        // setTemplateData relies on.
        if(templateEntity.getCode()==20000){
            List<Template> templateList = templateEntity.getData();

            if (templateList != null) {
                if (templateList.size() == 0) {
                    ll_layout_template.setVisibility(View.GONE);
                } else {
                    ll_layout_template.setVisibility(View.VISIBLE);
                    //自定义数据
                    Template template = new Template();
                    template.setContent("");
                    template.setSelected(true);
                    template.setTemplateName("自定义");
                    templateList.add(0, template);
                    setTemplateData(templateList);
                }
            }
        }
    }

    @Override
    public void getGroupListSuccess(GroupListInfoEntity groupListInfoEntity) {
        if (groupListInfoEntity.getCode() == 20000) {
            if (groupListInfoEntity.getData() != null) {

                if (selectGroupDialog != null && selectGroupDialog.isShowing()) {
                    selectGroupDialog.dismiss();
                }
                showGroupPopView(groupListInfoEntity.getData());
            } else {
                SccToastUtils.showShortToast("暂无数据");
            }
        } else {
            if(!TextUtils.isEmpty(groupListInfoEntity.getMessage())){
                SccToastUtils.showShortToast( groupListInfoEntity.getMessage());
            }
        }

    }

    @Override
    public void getGroupListError(String message) {
        hideLoading();
        SccToastUtils.showShortToast("网络链接异常，请稍后重试");
    }


    /**
     * loading控制
     */
    private void showLoading() {
        // Shows the loader centred over the root layout unless it is already visible. Exceptions
        // from showing are caught and logged, and the publish continues.
        try {
            if (loadingView != null && !loadingView.isShowing()) {
                loadingView.showAtLocation(allView, Gravity.CENTER, 0, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideLoading() {
        if (loadingView != null && loadingView.isShowing()) {
            loadingView.dismiss();
        }
    }

    /**
     * Ids and names of the chosen groups, kept in the same order. Both are rebuilt from the
     * adapter's flags on every toggle. The publish guard reads groupIds, the submit sends it as
     * the range id list, and the confirm button joins groupNames for the label.
     */
    private List<Integer> groupIds = new ArrayList<>();
    private List<String> groupNames = new ArrayList<>();

    /**
     * Builds the bottom dialog for choosing receiving groups. The header shows the group count and
     * the student total. Item taps and select-all rewrite groupIds and groupNames, and confirm
     * copies the joined names into tv_group_content.
     */
    private void showGroupPopView(GroupListInfoBean groupListInfoBean) {
        if (selectGroupDialog != null && selectGroupDialog.isShowing()) {
            selectGroupDialog.dismiss();
        }
        isSelectAll = false;
        selectGroupDialog = new Dialog(mActivity, R.style.share_dialog_bottom);
        selectGroupDialog.setCanceledOnTouchOutside(true);
        selectGroupDialog.setCancelable(true);
        Window window = selectGroupDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        View view = View.inflate(mActivity, R.layout.clock_in_select_group_dialog, null);
        view.findViewById(R.id.select_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectGroupDialog != null && selectGroupDialog.isShowing()) {
                    selectGroupDialog.dismiss();
                }
            }
        });
        LinearLayout selectGroupAll = view.findViewById(R.id.select_group_all);
        ImageView selectGroupSelect = view.findViewById(R.id.select_group_select);
        TextView selectGroupName = view.findViewById(R.id.group_count);
        TextView selectGroupNumber = view.findViewById(R.id.select_group_number);
        RecyclerView rv_select_group = view.findViewById(R.id.select_group_rv);
        selectGroupName.setText("全选" + groupListInfoBean.getClassAndGroupInfoList().size() + "个小组");
        selectGroupNumber.setText("学生：" + groupListInfoBean.getStudentCount() + "人");
        rv_select_group.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        GroupListAdapter groupListAdapter = new GroupListAdapter(this, groupListInfoBean.getClassAndGroupInfoList());
        rv_select_group.setAdapter(groupListAdapter);
        groupListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Flips the tapped group's flag, then rebuilds both lists by scanning every item
                // in adapter order, so the lists always match the flags shown.
                groupListAdapter.getData().get(position).setSelected(!groupListAdapter.getData().get(position).isSelected());
                groupListAdapter.notifyDataSetChanged();
                groupIds.clear();
                groupNames.clear();
                for (int i = 0; i < groupListAdapter.getData().size(); i++) {
                    if (groupListAdapter.getData().get(i).isSelected()) {
                        groupIds.add(groupListAdapter.getData().get(i).getId());
                        groupNames.add(groupListAdapter.getData().get(i).getName());
                    }
                }
            }
        });
        selectGroupAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Select-all flips isSelectAll, applies it to every item and refills the lists
                // with every group, or leaves them empty when it turns off.
                isSelectAll = !isSelectAll;
                selectGroupSelect.setImageResource(isSelectAll ? R.mipmap.share_parent_title_select : R.mipmap.share_parent_title_unselect);
                groupIds.clear();
                groupNames.clear();
                for (int i = 0; i < groupListAdapter.getData().size(); i++) {
                    groupListAdapter.getData().get(i).setSelected(isSelectAll);
                    if (isSelectAll) {
                        groupIds.add(groupListAdapter.getData().get(i).getId());
                        groupNames.add(groupListAdapter.getData().get(i).getName());
                    }
                }
                groupListAdapter.notifyDataSetChanged();
            }
        });
        //确认选择
        view.findViewById(R.id.btn_determine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are ignored. With nothing selected the dialog stays open and
                // the label is left unchanged.
                if (MyBaseActivity.isFastClick()) {
                    return;
                }
                if (groupIds.size() == 0) {
                    return;
                }
                //拼接小组
                StringBuffer group = new StringBuffer();
                for (int i = 0; i < groupNames.size(); i++) {
                    if (!group.toString().isEmpty()) {
                        group.append("、");
                    }
                    group.append(groupNames.get(i));
                }
                tv_group_content.setText(group.toString());
                selectGroupDialog.dismiss();
            }
        });
        window.setContentView(view);
        WindowManager.LayoutParams params = window.getAttributes();
        // The content view is set on the window directly, with full width and wrapped height, so
        // the sheet spans the bottom of the screen.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        selectGroupDialog.show();
    }

}

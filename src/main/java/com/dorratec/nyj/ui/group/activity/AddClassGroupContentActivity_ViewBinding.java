/*
 * Looks up the publish screen's views by id, stores them in the activity's fields, and wires the
 * clickable ones to one shared listener that forwards to target.onClick. The constructor must run
 * after the layout is set; unbind reverses it, clearing every field and listener, and may be
 * called only once. Views that only need a click are kept in this class's own fields, so their
 * listeners can be removed later.
 */
package com.dorratec.nyj.ui.group.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorratec.nyj.R;

/**
 * Binds the publish screen's views and routes the clicks of its fifteen controls to onClick.
 */
public class AddClassGroupContentActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees that and throws.
   */
  private AddClassGroupContentActivity target;
  /**
   * Each view_ field keeps a clicked view so unbind can detach its listener; eight of them, such
   * as this one, have no matching field on the activity.
   */
  private View view_btn_back;
  /**
   * The start-voice and play-voice icons are kept both here and in the activity's iv_start_voice
   * and iv_play_voice fields.
   */
  private View view_iv_start_voice;
  private View view_iv_play_voice;
  private View view_ll_click_start_end_time;
  private View view_delete_img;
  private View view_iv_select_photo;
  private View view_iv_select_video;
  private View view_ll_add_imageview;
  private View view_iv_delete_img_large;
  private View view_delete_video_laege;
  private View view_ll_add_video;
  private View view_tv_publish;
  private View view_tv_group_content;
  private View view_iv_remind_icon;
  private View view_ll_remind;

  @UiThread
  public AddClassGroupContentActivity_ViewBinding(AddClassGroupContentActivity target) {
    // Searches the whole window from its decor view, so the activity's content view has to be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddClassGroupContentActivity_ViewBinding(final AddClassGroupContentActivity target, View source) {
    this.target = target;

    View view;
    // One listener is shared by all the clickable views; DebouncingOnClickListener drops a click
    // that comes right after an accepted one, which keeps a double tap from running onClick twice.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so onClick must tell the controls apart by the view
        // or its id.
        target.onClick(p0);
      }
    };
    // Each required lookup throws when the id is absent or the view has another type; the quoted
    // text only names the field in that error.
    target.allView = Utils.findRequiredViewAsType(source, R.id.add_page, "field 'allView'", RelativeLayout.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.add_img_rv = Utils.findRequiredViewAsType(source, R.id.add_img_rv, "field 'add_img_rv'", RecyclerView.class);
    target.add_video_rv = Utils.findRequiredViewAsType(source, R.id.add_video_rv, "field 'add_video_rv'", RecyclerView.class);
    // Pattern for controls that are both a field and clickable: find the view once, cast it into
    // the field, remember it for unbind, then attach the shared listener.
    view = Utils.findRequiredView(source, R.id.iv_start_voice, "field 'iv_start_voice' and method 'onClick'");
    target.iv_start_voice = Utils.castView(view, R.id.iv_start_voice, "field 'iv_start_voice'", ImageView.class);
    view_iv_start_voice = view;
    view.setOnClickListener(click);
    target.ll_voice_layout = Utils.findRequiredViewAsType(source, R.id.ll_voice_layout, "field 'll_voice_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_click_start_end_time, "field 'll_click_start_end_time' and method 'onClick'");
    target.ll_click_start_end_time = Utils.castView(view, R.id.ll_click_start_end_time, "field 'll_click_start_end_time'", LinearLayout.class);
    view_ll_click_start_end_time = view;
    view.setOnClickListener(click);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_play_voice, "field 'iv_play_voice' and method 'onClick'");
    target.iv_play_voice = Utils.castView(view, R.id.iv_play_voice, "field 'iv_play_voice'", ImageView.class);
    view_iv_play_voice = view;
    view.setOnClickListener(click);
    target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    // Field and id names must match the layout exactly, since a mismatch only shows up when this
    // constructor runs.
    target.rl_class_one_laoyout = Utils.findRequiredViewAsType(source, R.id.rl_class_one_laoyout, "field 'rl_class_one_laoyout'", RelativeLayout.class);
    target.iv_one_img = Utils.findRequiredViewAsType(source, R.id.iv_one_img, "field 'iv_one_img'", ImageView.class);
    // Because the publish control shares the debounced listener, rapid repeat taps on it are
    // filtered like those on any other control.
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tv_publish' and method 'onClick'");
    target.tv_publish = Utils.castView(view, R.id.tv_publish, "field 'tv_publish'", TextView.class);
    view_tv_publish = view;
    view.setOnClickListener(click);
    // The field name and id differ here: the seekBar field is filled from voice_seek_progress.
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.voice_seek_progress, "field 'seekBar'", SeekBar.class);
    target.tv_voice_total_time = Utils.findRequiredViewAsType(source, R.id.tv_voice_total_time, "field 'tv_voice_total_time'", TextView.class);
    target.ll_one_layout = Utils.findRequiredViewAsType(source, R.id.ll_one_layout, "field 'll_one_layout'", LinearLayout.class);
    target.rl_video_large = Utils.findRequiredViewAsType(source, R.id.rl_video_large, "field 'rl_video_large'", RelativeLayout.class);
    target.ll_two_option = Utils.findRequiredViewAsType(source, R.id.ll_two_option, "field 'll_two_option'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_group_content, "field 'tv_group_content' and method 'onClick'");
    target.tv_group_content = Utils.castView(view, R.id.tv_group_content, "field 'tv_group_content'", TextView.class);
    view_tv_group_content = view;
    view.setOnClickListener(click);
    target.tv_task_title = Utils.findRequiredViewAsType(source, R.id.tv_task_title, "field 'tv_task_title'", TextView.class);
    // The reminder icon and the ll_remind row further down both route to onClick, so a tap on
    // either arrives with a different view.
    view = Utils.findRequiredView(source, R.id.iv_remind_icon, "field 'iv_remind_icon' and method 'onClick'");
    target.iv_remind_icon = Utils.castView(view, R.id.iv_remind_icon, "field 'iv_remind_icon'", ImageView.class);
    view_iv_remind_icon = view;
    view.setOnClickListener(click);
    target.rl_three_option = Utils.findRequiredViewAsType(source, R.id.rl_three_option, "field 'rl_three_option'", RelativeLayout.class);
    target.today_tips = Utils.findRequiredViewAsType(source, R.id.today_tips, "field 'today_tips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_remind, "field 'll_remind' and method 'onClick'");
    target.ll_remind = Utils.castView(view, R.id.ll_remind, "field 'll_remind'", LinearLayout.class);
    view_ll_remind = view;
    view.setOnClickListener(click);
    target.rl_everyday_remind = Utils.findRequiredViewAsType(source, R.id.rl_everyday_remind, "field 'rl_everyday_remind'", RelativeLayout.class);
    target.iv_video_cover_large = Utils.findRequiredViewAsType(source, R.id.iv_video_cover_large, "field 'iv_video_cover_large'", ImageView.class);
    target.rl_group = Utils.findRequiredViewAsType(source, R.id.rl_group, "field 'rl_group'", RelativeLayout.class);
    // Typed as plain View, so any widget class with this id passes the type check.
    target.itemLine = Utils.findRequiredViewAsType(source, R.id.item_line, "field 'itemLine'", View.class);
    target.rv_template = Utils.findRequiredViewAsType(source, R.id.rv_template, "field 'rv_template'", RecyclerView.class);
    target.tv_reminder_time = Utils.findRequiredViewAsType(source, R.id.tv_reminder_time, "field 'tv_reminder_time'", TextView.class);
    target.rl_start_end_time = Utils.findRequiredViewAsType(source, R.id.rl_start_end_time, "field 'rl_start_end_time'", RelativeLayout.class);
    target.ll_layout_template = Utils.findRequiredViewAsType(source, R.id.ll_layout_template, "field 'll_layout_template'", LinearLayout.class);
    // From here on the views only get the click listener; nothing on the activity refers to them,
    // so the view_ fields are their only handle.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view_btn_back = view;
    view.setOnClickListener(click);
    // The image and video delete and add controls are matched by id only; their views exist in the
    // layout but are not exposed to the activity.
    view = Utils.findRequiredView(source, R.id.delete_img, "method 'onClick'");
    view_delete_img = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.iv_select_photo, "method 'onClick'");
    view_iv_select_photo = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.iv_select_video, "method 'onClick'");
    view_iv_select_video = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.ll_add_imageview, "method 'onClick'");
    view_ll_add_imageview = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.iv_delete_img_large, "method 'onClick'");
    view_iv_delete_img_large = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.delete_video_laege, "method 'onClick'");
    view_delete_video_laege = view;
    view.setOnClickListener(click);
    // Last clickable control; the constructor leaves 33 activity fields and 15 listeners set,
    // exactly the set that unbind clears.
    view = Utils.findRequiredView(source, R.id.ll_add_video, "method 'onClick'");
    view_ll_add_video = view;
    view.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the per-view work, which makes a
    // repeated call fail at the check instead of running partway.
    AddClassGroupContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets the views be collected even while the activity object is
    // still referenced.
    target.allView = null;
    target.et_content = null;
    target.et_title = null;
    target.add_img_rv = null;
    target.add_video_rv = null;
    target.iv_start_voice = null;
    target.ll_voice_layout = null;
    target.ll_click_start_end_time = null;
    target.tv_time = null;
    target.iv_play_voice = null;
    target.tv_end_date = null;
    target.rl_class_one_laoyout = null;
    target.iv_one_img = null;
    target.tv_publish = null;
    target.seekBar = null;
    target.tv_voice_total_time = null;
    target.ll_one_layout = null;
    target.rl_video_large = null;
    target.ll_two_option = null;
    target.tv_group_content = null;
    target.tv_task_title = null;
    target.iv_remind_icon = null;
    target.rl_three_option = null;
    target.today_tips = null;
    target.ll_remind = null;
    target.rl_everyday_remind = null;
    target.iv_video_cover_large = null;
    target.rl_group = null;
    target.itemLine = null;
    target.rv_template = null;
    target.tv_reminder_time = null;
    target.rl_start_end_time = null;
    target.ll_layout_template = null;

    // Removing the listeners also drops the anonymous listener, which holds target, so the views
    // no longer keep the activity reachable.
    view_btn_back.setOnClickListener(null);
    view_btn_back = null;
    view_iv_start_voice.setOnClickListener(null);
    view_iv_start_voice = null;
    view_iv_play_voice.setOnClickListener(null);
    view_iv_play_voice = null;
    view_ll_click_start_end_time.setOnClickListener(null);
    view_ll_click_start_end_time = null;
    view_delete_img.setOnClickListener(null);
    view_delete_img = null;
    view_iv_select_photo.setOnClickListener(null);
    view_iv_select_photo = null;
    view_iv_select_video.setOnClickListener(null);
    view_iv_select_video = null;
    view_ll_add_imageview.setOnClickListener(null);
    view_ll_add_imageview = null;
    view_iv_delete_img_large.setOnClickListener(null);
    view_iv_delete_img_large = null;
    view_delete_video_laege.setOnClickListener(null);
    view_delete_video_laege = null;
    view_ll_add_video.setOnClickListener(null);
    view_ll_add_video = null;
    view_tv_publish.setOnClickListener(null);
    view_tv_publish = null;
    view_tv_group_content.setOnClickListener(null);
    view_tv_group_content = null;
    view_iv_remind_icon.setOnClickListener(null);
    view_iv_remind_icon = null;
    view_ll_remind.setOnClickListener(null);
    // After this the binding holds no views and cannot be reused; binding again needs a new
    // instance.
    view_ll_remind = null;
  }
}

/*
 * Binds PunchTheClockActivity's view fields to views under a root and sends clicks on nine views
 * to the activity's onClick. The constructor looks up each id, checks its class, stores it in the
 * field and keeps each clicked view in view1 to view9. unbind nulls every field, detaches those
 * nine listeners and clears target, so it must follow the constructor, runs only once, and leaves
 * the activity's view fields null afterwards.
 */
package com.dorratec.nyj.ui.group.activity;

import android.view.View;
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorratec.nyj.R;

public class PunchTheClockActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it first so that a second call throws.
   */
  private PunchTheClockActivity target;

  /**
   * view1 holds the back view, view2 the reminder text, view3 the edit icon, view4 the voice play
   * icon, view5 and view7 the checked-in and not-punched tabs, view6 the retract row, view8 the
   * expand row and view9 the share button; they exist only so unbind can detach their listeners.
   */
  private View view1;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  private View view7;

  private View view8;

  private View view9;

  @UiThread
  public PunchTheClockActivity_ViewBinding(PunchTheClockActivity target) {
    // Searches every id in the whole window through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PunchTheClockActivity_ViewBinding(final PunchTheClockActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is missing or
    // the view has another class, so layout edits fail at bind time.
    target.content_textview = Utils.findRequiredViewAsType(source, R.id.content_textview, "field 'content_textview'", TextView.class);
    target.tv_before_time = Utils.findRequiredViewAsType(source, R.id.tv_before_time, "field 'tv_before_time'", TextView.class);
    target.expert_think_tank_detail_photo = Utils.findRequiredViewAsType(source, R.id.expert_think_tank_detail_photo, "field 'expert_think_tank_detail_photo'", ImageView.class);
    target.expert_think_tank_detail_name = Utils.findRequiredViewAsType(source, R.id.expert_think_tank_detail_name, "field 'expert_think_tank_detail_name'", TextView.class);
    // Field and id differ here: seekBar is bound to voice_seek_progress, and renaming either side
    // must keep this pairing.
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.voice_seek_progress, "field 'seekBar'", SeekBar.class);
    target.add_img_rv = Utils.findRequiredViewAsType(source, R.id.add_img_rv, "field 'add_img_rv'", RecyclerView.class);
    target.add_video_rv = Utils.findRequiredViewAsType(source, R.id.add_video_rv, "field 'add_video_rv'", RecyclerView.class);
    target.tv_go_on_time = Utils.findRequiredViewAsType(source, R.id.tv_go_on_time, "field 'tv_go_on_time'", TextView.class);
    target.tv_start_and_end_time = Utils.findRequiredViewAsType(source, R.id.tv_start_and_end_time, "field 'tv_start_and_end_time'", TextView.class);
    target.tv_voice_total_time = Utils.findRequiredViewAsType(source, R.id.tv_voice_total_time, "field 'tv_voice_total_time'", TextView.class);
    // The voice play icon is both a field and a click target; one lookup feeds both, and the
    // description names both for the error message.
    view = Utils.findRequiredView(source, R.id.iv_play_voice, "field 'iv_play_voice' and method 'onClick'");
    target.iv_play_voice = Utils.castView(view, R.id.iv_play_voice, "field 'iv_play_voice'", ImageView.class);
    view4 = view;
    // ButterKnife's debouncing listener shares a single flag across all instances until a task
    // posted to the main thread re-enables it, so two quick taps on any bound views produce one
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // groupPunchRv is bound to rv_group_punch_the_clock.
    target.groupPunchRv = Utils.findRequiredViewAsType(source, R.id.rv_group_punch_the_clock, "field 'groupPunchRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.punch_list_checked_in, "field 'punch_list_checked_in' and method 'onClick'");
    // Typed as RelativeLayout, so the layout must declare this tab as a RelativeLayout or a
    // subclass of it.
    target.punch_list_checked_in = Utils.castView(view, R.id.punch_list_checked_in, "field 'punch_list_checked_in'", RelativeLayout.class);
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.punch_list_checked_in_title = Utils.findRequiredViewAsType(source, R.id.punch_list_checked_in_title, "field 'punch_list_checked_in_title'", TextView.class);
    target.punch_list_checked_in_count = Utils.findRequiredViewAsType(source, R.id.punch_list_checked_in_count, "field 'punch_list_checked_in_count'", TextView.class);
    // Divider lines are read as plain View with no class check.
    target.punch_list_checked_in_line = Utils.findRequiredView(source, R.id.punch_list_checked_in_line, "field 'punch_list_checked_in_line'");
    view = Utils.findRequiredView(source, R.id.punch_list_not_punched, "field 'punch_list_not_punched' and method 'onClick'");
    target.punch_list_not_punched = Utils.castView(view, R.id.punch_list_not_punched, "field 'punch_list_not_punched'", RelativeLayout.class);
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.punch_list_not_punched_title = Utils.findRequiredViewAsType(source, R.id.punch_list_not_punched_title, "field 'punch_list_not_punched_title'", TextView.class);
    target.punch_list_not_punched_count = Utils.findRequiredViewAsType(source, R.id.punch_list_not_punched_count, "field 'punch_list_not_punched_count'", TextView.class);
    target.punch_list_not_punched_line = Utils.findRequiredView(source, R.id.punch_list_not_punched_line, "field 'punch_list_not_punched_line'");
    target.rl_no_data_layout = Utils.findRequiredViewAsType(source, R.id.rl_no_data_layout, "field 'rl_no_data_layout'", RelativeLayout.class);
    target.ll_default_no_clock = Utils.findRequiredViewAsType(source, R.id.ll_default_no_clock, "field 'll_default_no_clock'", LinearLayout.class);
    target.rv_calendar = Utils.findRequiredViewAsType(source, R.id.rv_calendar, "field 'rv_calendar'", RecyclerView.class);
    target.rv_not_punch_the_clock = Utils.findRequiredViewAsType(source, R.id.rv_not_punch_the_clock, "field 'rv_not_punch_the_clock'", RecyclerView.class);
    target.rv_complete_punch_the_clock = Utils.findRequiredViewAsType(source, R.id.rv_complete_punch_the_clock, "field 'rv_complete_punch_the_clock'", RecyclerView.class);
    // smartRefreshLayout is bound to srl.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.tv_today_done_punch_clock = Utils.findRequiredViewAsType(source, R.id.tv_today_done_punch_clock, "field 'tv_today_done_punch_clock'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_onekey_reminder, "field 'id_onekey_reminder' and method 'onClick'");
    target.id_onekey_reminder = Utils.castView(view, R.id.id_onekey_reminder, "field 'id_onekey_reminder'", TextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // groupLl and classLl are bound to group_ll and class_ll.
    target.groupLl = Utils.findRequiredViewAsType(source, R.id.group_ll, "field 'groupLl'", LinearLayout.class);
    target.classLl = Utils.findRequiredViewAsType(source, R.id.class_ll, "field 'classLl'", LinearLayout.class);
    target.tv_nodata_default_tips = Utils.findRequiredViewAsType(source, R.id.tv_nodata_default_tips, "field 'tv_nodata_default_tips'", TextView.class);
    // punchClockGroupCountTv reads tv_today_done_punch_clock_group, a different view from
    // tv_today_done_punch_clock bound above.
    target.punchClockGroupCountTv = Utils.findRequiredViewAsType(source, R.id.tv_today_done_punch_clock_group, "field 'punchClockGroupCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'iv_edit' and method 'onClick'");
    target.iv_edit = Utils.castView(view, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_template_title = Utils.findRequiredViewAsType(source, R.id.tv_template_title, "field 'tv_template_title'", TextView.class);
    target.rl_template_layout = Utils.findRequiredViewAsType(source, R.id.rl_template_layout, "field 'rl_template_layout'", RelativeLayout.class);
    target.ll_tab_layout = Utils.findRequiredViewAsType(source, R.id.ll_tab_layout, "field 'll_tab_layout'", LinearLayout.class);
    target.ll_view_foldable = Utils.findRequiredViewAsType(source, R.id.ll_view_foldable, "field 'll_view_foldable'", LinearLayout.class);
    // The expand and retract rows both reach the same onClick, which must tell them apart by id.
    view = Utils.findRequiredView(source, R.id.ll_expand_down_layout, "field 'll_expand_down_layout' and method 'onClick'");
    target.ll_expand_down_layout = Utils.castView(view, R.id.ll_expand_down_layout, "field 'll_expand_down_layout'", LinearLayout.class);
    view8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_retract_layout, "field 'll_retract_layout' and method 'onClick'");
    target.ll_retract_layout = Utils.castView(view, R.id.ll_retract_layout, "field 'll_retract_layout'", LinearLayout.class);
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_root_view = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rl_root_view'", RelativeLayout.class);
    // Despite its prefix, ll_voice_layout is cast to RelativeLayout, and the layout must declare a
    // matching class.
    target.ll_voice_layout = Utils.findRequiredViewAsType(source, R.id.ll_voice_layout, "field 'll_voice_layout'", RelativeLayout.class);
    // Back and share have no fields; only their clicks are wired.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_share, "method 'onClick'");
    view9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Kept in a local so the fields can still be cleared after this.target is nulled.
    PunchTheClockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set by the constructor is nulled here in the same order; a new binding needs a
    // matching line here.
    target.content_textview = null;
    target.tv_before_time = null;
    target.expert_think_tank_detail_photo = null;
    target.expert_think_tank_detail_name = null;
    target.seekBar = null;
    target.add_img_rv = null;
    target.add_video_rv = null;
    target.tv_go_on_time = null;
    target.tv_start_and_end_time = null;
    target.tv_voice_total_time = null;
    target.iv_play_voice = null;
    target.groupPunchRv = null;
    target.punch_list_checked_in = null;
    target.punch_list_checked_in_title = null;
    target.punch_list_checked_in_count = null;
    target.punch_list_checked_in_line = null;
    target.punch_list_not_punched = null;
    target.punch_list_not_punched_title = null;
    target.punch_list_not_punched_count = null;
    target.punch_list_not_punched_line = null;
    target.rl_no_data_layout = null;
    target.ll_default_no_clock = null;
    target.rv_calendar = null;
    target.rv_not_punch_the_clock = null;
    target.rv_complete_punch_the_clock = null;
    target.smartRefreshLayout = null;
    target.ll_bottom = null;
    target.tv_today_done_punch_clock = null;
    target.id_onekey_reminder = null;
    target.tv_time = null;
    target.groupLl = null;
    target.classLl = null;
    target.tv_nodata_default_tips = null;
    target.punchClockGroupCountTv = null;
    target.iv_edit = null;
    target.tv_template_title = null;
    target.rl_template_layout = null;
    target.ll_tab_layout = null;
    target.ll_view_foldable = null;
    target.ll_expand_down_layout = null;
    target.ll_retract_layout = null;
    target.rl_root_view = null;
    target.ll_voice_layout = null;

    // Each stored click view loses its listener, dropping the listener's hold on the activity; a
    // new click target needs its own viewN field and a pair of lines here.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
    view9.setOnClickListener(null);
    view9 = null;
  }
}

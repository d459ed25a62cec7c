/*
 * Dagger component that injects PunchTheClockActivity and PunchClockListActivity, both drawing
 * their view and model from PunchTheClockModules.
 */
package com.dorratec.nyj.di.component;

import com.dorratec.nyj.di.modules.PunchTheClockModules;
import com.dorratec.nyj.ui.group.activity.PunchClockListActivity;
import com.dorratec.nyj.ui.group.activity.PunchTheClockActivity;

import dagger.Component;

@Component(modules = PunchTheClockModules.class)
public interface PunchTheClockDetailComponent {
  void Inject(PunchTheClockActivity activity);

  void Inject(PunchClockListActivity activity);
}

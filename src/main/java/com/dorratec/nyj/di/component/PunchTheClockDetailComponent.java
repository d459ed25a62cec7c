package com.dorratec.nyj.di.component;

import com.dorratec.nyj.di.modules.PunchTheClockModules;
import com.dorratec.nyj.ui.group.activity.PunchClockListActivity;

import dagger.Component;

@Component(modules = PunchTheClockModules.class)
public interface PunchTheClockDetailComponent {
  void Inject(PunchClockListActivity activity);
}

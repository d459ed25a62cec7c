/*
 * Dagger component interface that injects a FindSchoolActivity using the bindings in
 * FindSchoolModules.
 */
package com.dorratec.nyj.di.component;

import com.dorratec.nyj.di.modules.FindSchoolModules;
import com.dorratec.nyj.ui.login.activity.FindSchoolActivity;

import dagger.Component;

@Component(modules = FindSchoolModules.class)
public interface FindSchoolComponent {
  void inject(FindSchoolActivity activity);
}

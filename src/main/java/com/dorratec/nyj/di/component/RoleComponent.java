/*
 * Dagger component that injects RoleActivity using the view and model bindings of RoleModules.
 */
package com.dorratec.nyj.di.component;

import com.dorratec.nyj.di.modules.RoleModules;
import com.dorratec.nyj.ui.login.activity.RoleActivity;

import dagger.Component;

@Component(modules = RoleModules.class)
public interface RoleComponent {
  void inject(RoleActivity activity);
}

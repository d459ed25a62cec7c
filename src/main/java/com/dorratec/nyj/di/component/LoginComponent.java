/*
 * Dagger component that injects RegisterActivity with the bindings declared in LoginModules.
 */
package com.dorratec.nyj.di.component;

import com.dorratec.nyj.di.modules.LoginModules;
import com.dorratec.nyj.ui.login.activity.RegisterActivity;

import dagger.Component;

@Component(modules = LoginModules.class)
public interface LoginComponent {
  void Inject(RegisterActivity activity);
}

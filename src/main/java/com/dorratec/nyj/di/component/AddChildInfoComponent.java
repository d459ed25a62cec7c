/*
 * Declares the Dagger component that injects an AddChildInfoActivity from AddChildInfoModules.
 */
package com.dorratec.nyj.di.component;

import com.dorratec.nyj.di.modules.AddChildInfoModules;
import com.dorratec.nyj.ui.login.activity.AddChildInfoActivity;

import dagger.Component;

@Component(modules = AddChildInfoModules.class)
public interface AddChildInfoComponent {
  void Inject(AddChildInfoActivity activity);
}

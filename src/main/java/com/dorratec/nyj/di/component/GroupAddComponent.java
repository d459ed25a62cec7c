/*
 * Dagger component whose two Inject methods fill AddClassGroupContentActivity and
 * UpdatePunchInfoActivity from the same GroupAddModules bindings.
 */
package com.dorratec.nyj.di.component;

import com.dorratec.nyj.di.modules.GroupAddModules;
import com.dorratec.nyj.ui.group.activity.AddClassGroupContentActivity;
import com.dorratec.nyj.ui.group.activity.UpdatePunchInfoActivity;

import dagger.Component;

@Component(modules = GroupAddModules.class)
public interface GroupAddComponent {
  void Inject(AddClassGroupContentActivity activity);

  void Inject(UpdatePunchInfoActivity activity);
}

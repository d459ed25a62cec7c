package com.dorratec.nyj.di.modules;

import com.dorratec.nyj.ui.group.contract.AddGroupContract;
import com.dorratec.nyj.ui.group.model.GroupAddModel;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the screen as the view and the model that calls the server.
 */
@Module
public class GroupAddModules {
  private final AddGroupContract.AddGroupIView view;

  public GroupAddModules(AddGroupContract.AddGroupIView view) {
    this.view = view;
  }

  @Provides
  AddGroupContract.AddGroupIView provideAddGroupIView() {
    return view;
  }

  @Provides
  AddGroupContract.AddGroupIModel provideAddGroupIModel() {
    return new GroupAddModel();
  }
}

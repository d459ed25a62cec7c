package com.dorratec.nyj.di.modules;

import com.dorratec.nyj.ui.login.contract.RoleContract;
import com.dorratec.nyj.ui.login.model.RoleModel;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the screen as the view and the model that calls the server.
 */
@Module
public class RoleModules {
  private final RoleContract.RoleIView view;

  public RoleModules(RoleContract.RoleIView view) {
    this.view = view;
  }

  @Provides
  RoleContract.RoleIView provideRoleIView() {
    return view;
  }

  @Provides
  RoleContract.RoleIModel provideRoleIModel() {
    return new RoleModel();
  }
}

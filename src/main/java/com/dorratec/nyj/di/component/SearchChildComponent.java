/*
 * Declares injection for the two child-search activities; DaggerSearchChildComponent implements it
 * and will not build without a SearchChildModules.
 */
package com.dorratec.nyj.di.component;

import com.dorratec.nyj.di.modules.SearchChildModules;
import com.dorratec.nyj.ui.login.activity.SearchChildNewActivity;
import com.dorratec.nyj.ui.login.activity.ShowChildInfoActivity;

import dagger.Component;

@Component(modules = SearchChildModules.class)
public interface SearchChildComponent {
  void inject(ShowChildInfoActivity activity);
  void inject(SearchChildNewActivity activity);
}

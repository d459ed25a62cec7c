package com.dorratec.lib_core.Mvp.View;

/**
 * What every screen offers its presenter: a busy dialog shown while a request runs.
 */
public interface IView {
    void showDialog();

    void hideDialog();
}

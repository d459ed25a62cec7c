package com.dorratec.lib_core.Mvp.Presenter;

import com.dorratec.lib_core.Mvp.Model.IModel;
import com.dorratec.lib_core.Mvp.View.IView;

/**
 * Holds the view a presenter reports to and the model it asks.
 */
public class BasePresenter<V extends IView, M extends IModel> {
    protected V baseView;
    protected M baseModel;

    public BasePresenter(V baseView, M baseModel) {
        this.baseView = baseView;
        this.baseModel = baseModel;
    }
}

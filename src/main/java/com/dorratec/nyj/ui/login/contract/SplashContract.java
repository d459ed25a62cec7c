package com.dorratec.nyj.ui.login.contract;

import com.dorratec.lib_core.Mvp.Model.IModel;
import com.dorratec.lib_core.Mvp.View.IView;
import com.dorratec.nyj.ui.home.entity.DictDetailEntity;
import com.dorratec.nyj.ui.home.entity.SkinInfoEntity;

import io.reactivex.Observable;

public interface SplashContract {
    interface SplashIView extends IView {
        void getSkinInfoSuccess(SkinInfoEntity entity);
        void getSkinInfoError(String msg);

        /**
         * The entity arrives with the dictType it was requested for, which getDictDetailList does
         * not return. Whatever connects model and view must supply it.
         */
        void getDictDetailListSuccess(DictDetailEntity entity, String dictType);
        void getDictDetailListError(String msg);
    }

    interface SplashIModel extends IModel {
        Observable<SkinInfoEntity> getSkinInfo();
        /**
         * dictType selects the dictionary and is passed as given.
         */
        Observable<DictDetailEntity> getDictDetailList(String dictType);
    }
}

/*
 * Declares the model and view sides of a school search. The model loads provinces, a province
 * tree, or the children of an area by an int pid, all as AreaEntity, and searches schools. The
 * view has a success callback and an error-message callback named after each model call.
 */
package com.dorratec.nyj.ui.login.contract;

import com.dorratec.lib_core.Mvp.Model.IModel;
import com.dorratec.lib_core.Mvp.View.IView;
import com.dorratec.nyj.ui.login.entity.AreaEntity;
import com.dorratec.nyj.ui.login.entity.SchoolEntity;
import com.dorratec.nyj.ui.login.entity.SearchSchoolBody;

import io.reactivex.Observable;

public interface FindSchoolContract {
    interface FindSchoolIModel extends IModel {
        Observable<AreaEntity> getProvince();

        Observable<AreaEntity> getProvinceTree();

        Observable<AreaEntity> getChildren(int pid);

        /**
         * size and current are plain ints passed next to the search body, not inside it.
         */
        Observable<SchoolEntity> searchSchool(SearchSchoolBody body, int size, int current);
    }

    interface FindSchoolIView extends IView {
        void searchSchoolSuccess(SchoolEntity info);

        void searchSchoolError(String msg);

        void getProvinceSuccess(AreaEntity info);

        void getProvinceError(String msg);

        void getProvinceTreeSuccess(AreaEntity info);

        void getProvinceTreeError(String msg);

        void getChildrenSuccess(AreaEntity info);

        void getChildrenError(String msg);
    }
}

package com.dorratec.nyj.ui.login.contract;

import com.dorratec.lib_core.Mvp.Model.IModel;
import com.dorratec.lib_core.Mvp.View.IView;
import com.dorratec.nyj.ui.login.entity.ClassEntity2;
import com.dorratec.nyj.ui.login.entity.ClassQueryBean;
import com.dorratec.nyj.ui.login.entity.GradeNoPageEntity;
import com.dorratec.nyj.ui.login.entity.MyopiaInfo;

import io.reactivex.Observable;

/**
 * Read-only lookups used when confirming a child's details: myopia options, grades for a school level, and
 * a class id.
 */
public interface ConfirmChildInfoContract {
    interface ConfirmChildInfoIModel extends IModel {
        Observable<MyopiaInfo> getMyopiaInfoList();
        /**
         * schoolLevel is an Integer, so null can be passed.
         */
        Observable<GradeNoPageEntity> getGradeByAge(Integer schoolLevel);
        Observable<ClassEntity2> getClassId(ClassQueryBean body);
    }

    interface ConfirmChildInfoIView extends IView {
        void getMyopiaInfoListSuccess(MyopiaInfo entity);
        void getMyopiaInfoListError(String msg);
        void getGradeByAgeSuccess(GradeNoPageEntity entity);
        void getGradeByAgeError(String msg);
        void getClassIdSuccess(ClassEntity2 entity);
        void getClassIdError(String msg);
    }
}

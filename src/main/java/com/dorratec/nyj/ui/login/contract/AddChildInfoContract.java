/*
 * Declares the model and view sides of adding a child. The model offers four calls, each returning
 * an RxJava Observable: a grade lookup, a check for an existing child, adding a student, and
 * resolving a class id. The view has one success callback taking each call's result type and one
 * error callback taking a message.
 */
package com.dorratec.nyj.ui.login.contract;

import com.dorratec.lib_core.Http.ObjectBaseResult;
import com.dorratec.lib_core.Mvp.Model.IModel;
import com.dorratec.lib_core.Mvp.View.IView;
import com.dorratec.nyj.ui.login.entity.AddStudentBody;
import com.dorratec.nyj.ui.login.entity.CheckChildQueryBean;
import com.dorratec.nyj.ui.login.entity.ClassEntity2;
import com.dorratec.nyj.ui.login.entity.ClassQueryBean;
import com.dorratec.nyj.ui.login.entity.GradeNoPageEntity;
import com.dorratec.nyj.ui.login.entity.SearchStuEntity;

import io.reactivex.Observable;

public interface AddChildInfoContract {
    interface AddChildInfoIModel extends IModel {
        /**
         * schoolLevel is an Integer rather than an int, so null can be passed.
         */
        Observable<GradeNoPageEntity> getGradeByAge(Integer schoolLevel);

        /**
         * Takes a query body and yields a SearchStuEntity, the type that the view's
         * getStudentsSuccess accepts.
         */
        Observable<SearchStuEntity> getCheckChildInfo(CheckChildQueryBean body);

        Observable<ObjectBaseResult> addStudent(AddStudentBody body);

        Observable<ClassEntity2> getClassId(ClassQueryBean body);
    }

    interface AddChildInfoIView extends IView {
        void getGradeByAgeSuccess(GradeNoPageEntity entity);

        void getGradeByAgeError(String msg);

        void getStudentsSuccess(SearchStuEntity entity);

        void getStudentsError(String msg);

        void addStudentSuccess(ObjectBaseResult entity);

        void addStudentError(String msg);

        void getClassIdSuccess(ClassEntity2 entity);

        void getClassIdError(String msg);
    }
}

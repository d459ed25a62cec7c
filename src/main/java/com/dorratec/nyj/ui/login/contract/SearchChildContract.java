package com.dorratec.nyj.ui.login.contract;

import com.dorratec.lib_core.Http.ObjectBaseResult;
import com.dorratec.lib_core.Mvp.Model.IModel;
import com.dorratec.lib_core.Mvp.View.IView;
import com.dorratec.nyj.ui.login.entity.AddStudentBody;
import com.dorratec.nyj.ui.login.entity.ClassEntity2;
import com.dorratec.nyj.ui.login.entity.ClassQueryBean;
import com.dorratec.nyj.ui.login.entity.GradeNoPageEntity;
import com.dorratec.nyj.ui.login.entity.LoginBody;
import com.dorratec.nyj.ui.login.entity.LoginEntity;
import com.dorratec.nyj.ui.login.entity.MyopiaInfo;
import com.dorratec.nyj.ui.login.entity.SearchStuEntity;
import com.dorratec.nyj.ui.login.entity.UserInfoEntity;

import io.reactivex.Observable;

/**
 * Finds an existing child by name and ID card number, lists students, logs in and adds a
 * student.
 */
public interface SearchChildContract {
    /**
     * Each of the eight model calls returns an RxJava Observable. The grade, class, myopia,
     * password login and add-student calls take the same argument types and yield the same result
     * types as their namesakes in the other contracts here.
     */
    interface SearchChildIModel extends IModel {
        /**
         * Both are Strings and are passed as given.
         */
        Observable<SearchStuEntity> getStudentByCardId(String name, String idCard);
        /**
         * Takes no arguments and yields the same SearchStuEntity type as getStudentByCardId. The
         * view's getStudentsSuccess and getStudentByCardIdSuccess both accept that type.
         */
        Observable<SearchStuEntity> getAllStudents();
        Observable<UserInfoEntity> getUserDetail();
        /**
         * Takes a LoginBody and yields a LoginEntity, the same signature as LoginContract's
         * pwdlogin.
         */
        Observable<LoginEntity> pwdlogin(LoginBody body);
        Observable<ObjectBaseResult> addStudent(AddStudentBody body);
        Observable<MyopiaInfo> getMyopiaInfoList();
        /**
         * schoolLevel is boxed, so null is a possible argument, as in the other getGradeByAge
         * declarations.
         */
        Observable<GradeNoPageEntity> getGradeByAge(Integer schoolLevel);
        Observable<ClassEntity2> getClassId(ClassQueryBean body);
    }

    interface SearchChildIView extends IView {
        /**
         * This is the only success callback in this view without a matching error method; every
         * other one is declared in a success and error pair.
         */
        void getStudentByCardIdSuccess(SearchStuEntity entity);
        void getUserDetailSuccess(UserInfoEntity entity);
        void getUserDetailError(String msg);
        void pwdloginSuccess(LoginEntity entity);
        void pwdloginError(String msg);

        void getStudentsSuccess(SearchStuEntity entity);
        void getStudentsError(String msg);

        /**
         * addStudent yields an ObjectBaseResult, and this callback takes that type unchanged.
         */
        void addStudentSuccess(ObjectBaseResult entity);
        void addStudentError(String msg);

        void getMyopiaInfoListSuccess(MyopiaInfo entity);
        void getMyopiaInfoListError(String msg);

        void getGradeByAgeSuccess(GradeNoPageEntity entity);
        void getGradeByAgeError(String msg);

        void getClassIdSuccess(ClassEntity2 entity);
        void getClassIdError(String msg);
    }
}

/*
 * Declares the model and view sides of managing a parent's children. The calls cover listing
 * students or loading one, updating, deleting and switching a student, and lookups for grade,
 * class, myopia and a parent's community. There are also two upload calls. Every model method
 * returns an RxJava Observable, and the view declares a success callback and an error callback
 * taking a message String for these operations.
 */
package com.dorratec.nyj.ui.login.contract;

import com.dorratec.lib_core.Http.ObjectBaseResult;
import com.dorratec.lib_core.Http.StringBaseResult;
import com.dorratec.lib_core.Mvp.Model.IModel;
import com.dorratec.lib_core.Mvp.View.IView;
import com.dorratec.nyj.ui.group.entity.CheckFileStatusEntity;
import com.dorratec.nyj.ui.home.entity.StudentEntity;
import com.dorratec.nyj.ui.login.entity.ClassEntity2;
import com.dorratec.nyj.ui.login.entity.ClassQueryBean;
import com.dorratec.nyj.ui.login.entity.GradeNoPageEntity;
import com.dorratec.nyj.ui.login.entity.MyopiaInfo;
import com.dorratec.nyj.ui.login.entity.StudentOneEntity;
import com.dorratec.nyj.ui.login.entity.StudentOperationsBean;
import com.dorratec.nyj.ui.my.entity.CheckFileStatusBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public interface ChildInfoContract {
    interface ChildInfoIModel extends IModel {
        /**
         * parentId is a primitive int, and the result is a StringBaseResult, the type
         * getCommunityByParentIdSuccess accepts.
         */
        Observable<StringBaseResult> getCommunityByParentId(int parentId);
        Observable<ObjectBaseResult> updateStudent(StudentOperationsBean body);
        /**
         * Takes no arguments, so nothing in this signature selects which students are listed.
         */
        Observable<StudentEntity> getStudentDetailList();
        Observable<StudentOneEntity> getStudentDetailById(int studentId);
        Observable<MyopiaInfo> getMyopia();
        Observable<CheckFileStatusEntity> uploadCheckFile(CheckFileStatusBean body);
        /**
         * Sends the file as a multipart part together with its name, a folder type, a store
         * directory, an md5 string, the file size as a long, a separate int size and a permission
         * type. Each value comes from the caller; none is derived in this declaration.
         */
        Observable<CheckFileStatusEntity> uploadStartingFile(MultipartBody.Part file, String fileName, int folderTypeDir,
                                                             String storeDir, String md5, long fileSize,
                                                             int size, String permissionType);
        /**
         * studentId is a primitive int, so unlike the boxed schoolLevel of getGradeByAge it cannot
         * be null.
         */
        Observable<ObjectBaseResult> deleteStudent(int studentId);
        /**
         * schoolLevel is boxed, so null is a possible argument.
         */
        Observable<GradeNoPageEntity> getGradeByAge(Integer schoolLevel);
        /**
         * Returns a StringBaseResult, the type switchStudentSuccess accepts, not the
         * ObjectBaseResult used by update and delete.
         */
        Observable<StringBaseResult> switchStudent(int studentId);
        Observable<ClassEntity2> getClassId(ClassQueryBean body);
    }

    interface ChildInfoIView extends IView {
        void getCommunityByParentIdSuccess(StringBaseResult entity);
        void getCommunityByParentIdError(String msg);
        void updateStudentSuccess(ObjectBaseResult entity);
        void updateStudentError(String msg);
        void getStudentDetailListSuccess(StudentEntity entity);
        void getStudentDetailListError(String msg);
        void getStudentDetailByIdSuccess(StudentOneEntity entity);
        void getStudentDetailByIdError(String msg);
        void getMyopiaSuccess(MyopiaInfo entity);
        void getMyopiaError(String msg);
        void uploadFileSuccess(StringBaseResult entity);
        void uploadFileError(String msg);
        void deleteStudentSuccess(ObjectBaseResult entity);
        void deleteStudentError(String msg);
        void getGradeByAgeSuccess(GradeNoPageEntity entity);
        void getGradeByAgeError(String msg);
        void switchStudentSuccess(StringBaseResult entity);
        void switchStudentError(String msg);
        void getClassIdSuccess(ClassEntity2 entity);
        void getClassIdError(String msg);
    }
}

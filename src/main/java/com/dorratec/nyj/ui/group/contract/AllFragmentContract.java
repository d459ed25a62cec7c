/*
 * Defines the view and the model for a screen that switches the current child or grade class,
 * loads date-filtered group data, and hides or counts new messages. Each model call returns an
 * Observable, and the view declares a success and error pair for each. switchGradeClass reports
 * through switchClassSuccess and switchClassError.
 */
package com.dorratec.nyj.ui.group.contract;

import com.dorratec.lib_core.Http.ObjectBaseResult;
import com.dorratec.lib_core.Http.StringBaseResult;
import com.dorratec.lib_core.Mvp.Model.IModel;
import com.dorratec.lib_core.Mvp.View.IView;
import com.dorratec.nyj.ui.group.entity.GroupDateEntity;
import com.dorratec.nyj.ui.group.entity.GroupNewMsgCountEntity;
import com.dorratec.nyj.ui.home.entity.StudentEntity;
import com.dorratec.nyj.ui.home.entity.TeacherGradeListEntity;

import io.reactivex.Observable;

public interface AllFragmentContract {

    /**
     * 切换孩子相关接口
     */
    interface AllFragmentFragIView extends IView{

        void switchStudentSuccess(StringBaseResult data);
        void switchStudentError(String message);

        /**
         * position arrives with the student list, but getStudentDetailList takes no position, so
         * the caller supplies it alongside the result.
         */
        void getStudentDetailListSuccess(StudentEntity data, int position);
        void getStudentDetailListError(String message);

        void getTeacherGradeListSuccess(TeacherGradeListEntity data);
        void getTeacherGradeListError(String message);

        void switchClassSuccess(StringBaseResult data);
        void switchClassError(String message);

        void getFilterDateInfoSuccess(GroupDateEntity data);
        void getFilterDateInfoError(String message);

        void hideNewMessageSuccess(ObjectBaseResult data);
        void hideNewMessageError(String message);

        void getNewMessageCountSuccess(GroupNewMsgCountEntity data);
        void getNewMessageCountError(String message);

    }

    interface AllFragmentIModel extends IModel{
        /**
         * 获取学生详细列表
         */
        Observable<StudentEntity> getStudentDetailList();

        Observable<StringBaseResult> switchStudent(int studentId);//切换孩子

        Observable<StringBaseResult> switchGradeClass(int classId);//切换年级班级

        Observable<TeacherGradeListEntity> getTeacherGradeList();//获取老师年级班级列表

        /**
         * op and year are forwarded as given; this interface fixes no accepted values for them.
         */
        Observable<GroupDateEntity> getFilterDateInfo(String op, int year);//查看日历筛选过的数据

        /**
         * hideNewMessage and getNewMessageCount both take a templateId, so hiding and counting act
         * on a single template.
         */
        Observable<ObjectBaseResult> hideNewMessage(int templateId, int groupId);

        Observable<GroupNewMsgCountEntity> getNewMessageCount(int templateId);
    }
}

/*
 * Defines the view and the model for a question set. It covers loading a template or a teacher's
 * published set, submitting answers, paging through the answer records, and clock-in list and
 * reminder calls. Both loaders return QuestionDetail, and the view receives either one through
 * questionDetail.
 */
package com.dorratec.nyj.ui.group.contract;

import com.dorratec.lib_core.Http.ObjectBaseResult;
import com.dorratec.lib_core.Mvp.Model.IModel;
import com.dorratec.lib_core.Mvp.View.IView;
import com.dorratec.nyj.ui.group.entity.AddCirclePushBean;
import com.dorratec.nyj.ui.group.entity.GroupPunchEntity;
import com.dorratec.nyj.ui.group.entity.QuestionAnswerListDetailAll;
import com.dorratec.nyj.ui.group.entity.QuestionDetail;
import com.dorratec.nyj.ui.group.entity.QuestionResultAllBean;

import io.reactivex.Observable;

public interface ExamineContract {

    /**
     * 圈群知识试题接口
     */
    interface ExamineContractIView extends IView{

        void questionDetail(QuestionDetail data);
        void questionDetailError(String message);

        void submitQuestionDetail(ObjectBaseResult data);
        void submitQuestionDetailError(String message);

        void QuestionAnswerListSuccess(QuestionAnswerListDetailAll data);
        void QuestionAnswerListError(String message);

        void getGroupClockListSuccess(GroupPunchEntity data);
        void getGroupClockListError(String message);

        void deleteGroupCommentSuccess(ObjectBaseResult data);
        void deleteGroupCommentError(String message);
    }

    interface ExamineContractIModel extends IModel{
        /**
         * Both loaders take the same questionnaireId. They differ only in the source the existing
         * comments name: a template or a teacher's release.
         */
        Observable<QuestionDetail> getQuestionnairTemplateList(int questionnaireId);//问卷，考试模板

        Observable<QuestionDetail> getQuestionnaireTeacher(int questionnaireId);//老师发布的问卷，考试

        /**
         * Answers go up as one QuestionResultAllBean; the result reaches submitQuestionDetail or
         * submitQuestionDetailError.
         */
        Observable<ObjectBaseResult> submitQuestion(QuestionResultAllBean bean);//提交问卷，试卷

        /**
         * page comes before questionnaireId; the record page reaches QuestionAnswerListSuccess.
         */
        Observable<QuestionAnswerListDetailAll> getQuestionAnswerList(int page, int questionnaireId);//问卷调查记录

        /**
         * keyword is an int here and is forwarded unchanged; the list reaches
         * getGroupClockListSuccess.
         */
        Observable<GroupPunchEntity> getGroupClockPage(int keyword);

        /**
         * The reminder is sent as a whole AddCirclePushBean body rather than as separate ids.
         */
        Observable<ObjectBaseResult> reminderPuch(AddCirclePushBean bean);
    }
}

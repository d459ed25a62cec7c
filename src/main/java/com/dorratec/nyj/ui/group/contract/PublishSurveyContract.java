/*
 * Defines the view and the model for publishing a survey. The model lists templates, loads one
 * template's questions, checks and uploads files in chunks, and publishes the survey. Upload
 * results reach the view together with a type and an UploadRecordIndex.
 */
package com.dorratec.nyj.ui.group.contract;

import com.dorratec.lib_core.Http.ObjectBaseResult;
import com.dorratec.lib_core.Http.StringBaseResult;
import com.dorratec.lib_core.Mvp.Model.IModel;
import com.dorratec.lib_core.Mvp.View.IView;
import com.dorratec.nyj.ui.group.entity.CheckFileStatusEntity;
import com.dorratec.nyj.ui.group.entity.PublishSubjectBean;
import com.dorratec.nyj.ui.group.entity.TemplateEntity;
import com.dorratec.nyj.ui.group.entity.TemplateQuestionEntity;
import com.dorratec.nyj.ui.group.entity.UploadRecordIndex;
import com.dorratec.nyj.ui.my.entity.CheckFileStatusBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public interface PublishSurveyContract {

    /**
     * 发布调查相关接口
     */
    interface PublishSurveyIView extends IView {
        void setTemplate(TemplateEntity data);
        void addTemplateError(String message);

        void setTemplateDetail(TemplateQuestionEntity data);
        void setTemplateDetailError(String message);

        /**
         * Neither upload method returns type or bean, so the caller pairs them with the result
         * before notifying the view.
         */
        void uploadFileSuccess(StringBaseResult data, int type, UploadRecordIndex bean);

        void uploadFileError(String data);

        void publishResultSuccess(ObjectBaseResult data);

        void publishResultError(String message);
    }

    interface PublishSurveyIModel extends IModel {
        /**
         * Both upload calls return CheckFileStatusEntity, so file status and chunk uploads share
         * one response type.
         */
        Observable<CheckFileStatusEntity> uploadCheckFile(CheckFileStatusBean checkFileStatusBean);


        /**
         * Each call carries one multipart part with its chunkNum out of chunks, along with the
         * file's md5, name, key, total sumSize and type.
         */
        Observable<CheckFileStatusEntity> uploadStartingFile(MultipartBody.Part part,
                                                             String md5, int chunkNum, String name, String key,
                                                             long sumSize, int chunks, String type);//断点续传

        /**
         * Takes no type, unlike AddGroupContract.getTemplateList. The result goes to
         * setTemplate.
         */
        Observable<TemplateEntity> getTemplateList();

        /**
         * The survey goes up as one PublishSubjectBean; the result reaches publishResultSuccess or
         * publishResultError.
         */
        Observable<ObjectBaseResult> publishQuestionnair(PublishSubjectBean bean);

        /**
         * A template id selects one template; its questions reach setTemplateDetail, and a failure
         * reaches setTemplateDetailError.
         */
        Observable<TemplateQuestionEntity> getQuestionnairTemplateDetailById(int templateId);
    }
}

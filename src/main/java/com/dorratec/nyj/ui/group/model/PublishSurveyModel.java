/*
 * Builds the network calls behind publishing a survey: listing questionnaire templates, loading
 * one template's questions, submitting the questionnaire, and checking and sending file chunks.
 * Each method only returns the Observable from an Api proxy, so no request is made until a caller
 * subscribes. The three survey calls use obtainRetrofit and pass the token from
 * SPUtils.getSPUtils().getToken() first. The two file calls use obtainFileRetrofit and send no
 * token argument.
 */
package com.dorratec.nyj.ui.group.model;

import com.dorratec.lib_core.Http.MResponseManager;
import com.dorratec.lib_core.Http.ObjectBaseResult;
import com.dorratec.lib_core.Mvp.Model.BaseModel;
import com.dorratec.nyj.constant.Api;
import com.dorratec.nyj.ui.group.contract.PublishSurveyContract;
import com.dorratec.nyj.ui.group.entity.CheckFileStatusEntity;
import com.dorratec.nyj.ui.group.entity.PublishSubjectBean;
import com.dorratec.nyj.ui.group.entity.TemplateEntity;
import com.dorratec.nyj.ui.group.entity.TemplateQuestionEntity;
import com.dorratec.nyj.ui.my.entity.CheckFileStatusBean;
import com.dorratec.nyj.utils.SPUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.MultipartBody;

public class PublishSurveyModel extends BaseModel implements PublishSurveyContract.PublishSurveyIModel {
    /**
     * Empty injectable constructor; the model keeps no fields of its own, so every call depends
     * only on its arguments and the stored token.
     */
    @Inject
    public PublishSurveyModel() {
    }

    @Override
    public Observable<TemplateEntity> getTemplateList() {
        return MResponseManager.obtainRetrofit(Api.class).getQuestionnairTemplateList(SPUtils.getSPUtils().getToken());
    }

    @Override
    public Observable<TemplateQuestionEntity> getQuestionnairTemplateDetailById(int templateId) {
        return MResponseManager.obtainRetrofit(Api.class).getQuestionnairTemplateDetailById(SPUtils.getSPUtils().getToken(),templateId);
    }

    @Override
    public Observable<ObjectBaseResult> publishQuestionnair(PublishSubjectBean bean) {
        return MResponseManager.obtainRetrofit(Api.class).publishQuestionnair(SPUtils.getSPUtils().getToken(),bean);
    }

    @Override
    public Observable<CheckFileStatusEntity> uploadCheckFile(CheckFileStatusBean checkFileStatusBean) {
        return MResponseManager.obtainFileRetrofit(Api.class).checkUploadStatus(checkFileStatusBean);
    }

    /**
     * Forwards all eight arguments to startUploading in the order received, so swapping two of the
     * same type here or in Api (chunkNum and chunks are both int; md5, name, key and type are all
     * String) still compiles but sends wrong values.
     */
    @Override
    public Observable<CheckFileStatusEntity> uploadStartingFile(MultipartBody.Part part, String md5, int chunkNum, String name, String key, long sumSize, int chunks,String type) {
        return MResponseManager.obtainFileRetrofit(Api.class).startUploading(part, md5, chunkNum, name, key, sumSize, chunks,type);
    }
}

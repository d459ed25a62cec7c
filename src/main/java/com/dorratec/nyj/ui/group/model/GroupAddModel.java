/*
 * Builds the network observables for the group screens by handing each call to the Api Retrofit
 * interface. Nothing is subscribed here, so the caller picks threads and handles results. The two
 * upload calls go through the file Retrofit instance and send no token. Every other call reads the
 * saved token from SPUtils at call time and passes it first.
 */
package com.dorratec.nyj.ui.group.model;

import com.dorratec.lib_core.Http.MResponseManager;
import com.dorratec.lib_core.Http.ObjectBaseResult;
import com.dorratec.lib_core.Mvp.Model.BaseModel;
import com.dorratec.nyj.constant.Api;
import com.dorratec.nyj.ui.group.contract.AddGroupContract;
import com.dorratec.nyj.ui.group.entity.CheckFileStatusEntity;
import com.dorratec.nyj.ui.group.entity.GroupAddBean;
import com.dorratec.nyj.ui.group.entity.GroupListInfoEntity;
import com.dorratec.nyj.ui.group.entity.TemplateEntity;
import com.dorratec.nyj.ui.my.entity.CheckFileStatusBean;
import com.dorratec.nyj.utils.SPUtils;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

/**
 * Posts, punch tasks and punch-ins, their templates, the teacher's groups and file uploads.
 */
public class GroupAddModel extends BaseModel implements AddGroupContract.AddGroupIModel {
    @Override
    public Observable<CheckFileStatusEntity> uploadCheckFile(CheckFileStatusBean checkFileStatusBean) {
        // Uses the file-server Retrofit, not the main one, and passes the bean through as given.
        return MResponseManager.obtainFileRetrofit(Api.class).checkUploadStatus(checkFileStatusBean);
    }

    @Override
    public Observable<CheckFileStatusEntity> uploadStartingFile(MultipartBody.Part part, String md5, int chunkNum, String name, String key, long sumSize, int chunks, String type) {
        // Sends one chunk, numbered chunkNum out of chunks, with md5, name, key, sumSize and type
        // passed unchanged and in the same order to startUploading.
        return MResponseManager.obtainFileRetrofit(Api.class).startUploading(part, md5, chunkNum, name, key, sumSize, chunks, type);
    }

    /**
     * @param type the template kind: 1 punch, 3 notice
     */
    @Override
    public Observable<TemplateEntity> getTemplateList(int type) {
        // The token is read on each call, so a token cleared or changed in SPUtils takes effect on
        // the next request.
        return MResponseManager.obtainRetrofit(Api.class).getTemplateList(SPUtils.getSPUtils().getToken(), type);
    }

    @Override
    public Observable<ObjectBaseResult> addGroupInfo(GroupAddBean bean) {
        return MResponseManager.obtainRetrofit(Api.class).addGroupInfo(SPUtils.getSPUtils().getToken(), bean);
    }

    @Override
    public Observable<ObjectBaseResult> updateGroupInfo(GroupAddBean bean) {
        return MResponseManager.obtainRetrofit(Api.class).updateGroupInfo(SPUtils.getSPUtils().getToken(), bean);
    }

    @Override
    public Observable<ObjectBaseResult> addGroupClockIn(GroupAddBean bean) {
        return MResponseManager.obtainRetrofit(Api.class).addGroupClockIn(SPUtils.getSPUtils().getToken(), bean);
    }

    @Override
    public Observable<ObjectBaseResult> parentsClock(GroupAddBean bean) {
        return MResponseManager.obtainRetrofit(Api.class).parentsClock(SPUtils.getSPUtils().getToken(), bean);
    }

    @Override
    public Observable<GroupListInfoEntity> getGroupList() {
        return MResponseManager.obtainRetrofit(Api.class).getGroupList(SPUtils.getSPUtils().getToken());
    }
}

package com.dorratec.nyj.ui.group.contract;

import com.dorratec.lib_core.Http.ObjectBaseResult;
import com.dorratec.lib_core.Http.StringBaseResult;
import com.dorratec.lib_core.Mvp.Model.IModel;
import com.dorratec.lib_core.Mvp.View.IView;
import com.dorratec.nyj.ui.group.entity.CheckFileStatusEntity;
import com.dorratec.nyj.ui.group.entity.GroupAddBean;
import com.dorratec.nyj.ui.group.entity.GroupListInfoEntity;
import com.dorratec.nyj.ui.group.entity.GroupResourcesBean;
import com.dorratec.nyj.ui.group.entity.TemplateEntity;
import com.dorratec.nyj.ui.my.entity.CheckFileStatusBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

/**
 * Pairs the view callbacks with the model requests for creating and editing class group posts.
 */
public interface AddGroupContract {

    /**
     * 班群相关接口
     */
    interface AddGroupIView extends IView {
        /**
         * type and bean are handed back with the result so the view can tell which pending upload
         * finished.
         */
        void uploadFileSuccess(StringBaseResult data, int type, GroupResourcesBean bean);

        void uploadFileError(String data);

        void addGroupSuccess(ObjectBaseResult data);

        void addGroupError(String message);

        void getGroupListSuccess(GroupListInfoEntity data);

        void getGroupListError(String message);

        void setTemplate(TemplateEntity data);
    }

    interface AddGroupIModel extends IModel {
        /**
         * Asks for the stored status of a file before uploading its parts.
         */
        Observable<CheckFileStatusEntity> uploadCheckFile(CheckFileStatusBean checkFileStatusBean);

        /**
         * Each call sends one part, chunkNum of chunks, of the file md5; key is its suffix and type
         * its mime type.
         */
        Observable<CheckFileStatusEntity> uploadStartingFile(MultipartBody.Part part,
                                                             String md5, int chunkNum, String name, String key,
                                                             long sumSize, int chunks, String type);//断点续传
        /**
         * Unlike the survey contract, templates here are fetched for a given type. The result
         * goes to setTemplate.
         */
        Observable<TemplateEntity> getTemplateList(int type);

        Observable<ObjectBaseResult> addGroupInfo(GroupAddBean bean);

        Observable<ObjectBaseResult> updateGroupInfo(GroupAddBean bean);//修改班群信息

        Observable<ObjectBaseResult> addGroupClockIn(GroupAddBean bean);//创建班群打卡信息

        Observable<ObjectBaseResult> parentsClock(GroupAddBean bean);//创建家长圈

        Observable<GroupListInfoEntity> getGroupList();//获取班群列表

    }

}

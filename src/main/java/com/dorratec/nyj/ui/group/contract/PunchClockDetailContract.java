/*
 * Defines the view and the model for a clock-in detail screen. It covers class-wide status for a
 * time and task, lists of members who did and did not clock in, the clock template, detail,
 * delete, like and reminder push. Most model calls are keyed by mainId, while getGroupClockPage
 * takes a groupId.
 */
package com.dorratec.nyj.ui.group.contract;

import com.dorratec.lib_core.Http.ObjectBaseResult;
import com.dorratec.lib_core.Mvp.Model.IModel;
import com.dorratec.lib_core.Mvp.View.IView;
import com.dorratec.nyj.ui.group.entity.AddCirclePushBean;
import com.dorratec.nyj.ui.group.entity.GroupClockEntity;
import com.dorratec.nyj.ui.group.entity.GroupDetailEntity;
import com.dorratec.nyj.ui.group.entity.GroupGroupClockInfoEntity;
import com.dorratec.nyj.ui.group.entity.GroupNoClockEntity;
import com.dorratec.nyj.ui.group.entity.GroupPunchEntity;

import io.reactivex.Observable;

public interface PunchClockDetailContract {

    /**
     * 打卡相关接口
     */
    interface PunchClockDetailIView extends IView {

        /**
         * groupClockSuccess, getGroupClockListSuccess, deleteGroupItemSuccess and groupLikeSuccess
         * are declared without an error counterpart in this view.
         */
        void groupClockSuccess(GroupGroupClockInfoEntity data);

        void clockSuccess(GroupClockEntity data);

        void clockError(String message);

        void noClockSuccess(GroupNoClockEntity data);

        void noClockError(String message);

        void getGroupClockListSuccess(GroupPunchEntity data);

        void deleteGroupItemSuccess(ObjectBaseResult data);

        void punchClockDetailSuccess(GroupDetailEntity data);

        void punchClockDetailError(String message);

        void groupLikeSuccess(ObjectBaseResult data);

        void pushSuccess(ObjectBaseResult data);

        void pushError(String message);
    }

    interface PunchClockIModel extends IModel {
        /**
         * time is passed as a string and forwarded unchanged. mainId selects the clock task.
         */
        Observable<GroupGroupClockInfoEntity> getGroupClock(String time, int mainId);//获取班群班级打卡情况

        /**
         * page and pageSize page through the members who clocked in. isGroup and groupId are forwarded.
         */
        Observable<GroupClockEntity> getClock(String time, int mainId, int page, int pageSize, boolean isGroup, int groupId);//获取打卡情况

        /**
         * Takes the same time, mainId, isGroup and groupId as getClock but no page or pageSize, so
         * the list of members who did not clock in is requested in one call.
         */
        Observable<GroupNoClockEntity> getNoClock(String time, int mainId, boolean isGroup, int groupId);

        Observable<GroupPunchEntity> getGroupClockPage(int groupId);//获取打卡设置模板

        Observable<ObjectBaseResult> deleteGroupItem(int id);//删除知识贴

        /**
         * The detail for mainId reaches punchClockDetailSuccess or punchClockDetailError.
         */
        Observable<GroupDetailEntity> getGroupDetailInfo(int mainId);

        /**
         * id and type are forwarded; the result reaches groupLikeSuccess.
         */
        Observable<ObjectBaseResult> groupLike(int id, int type);//班群点赞

        /**
         * The push result reaches pushSuccess or pushError.
         */
        Observable<ObjectBaseResult> reminderPuch(AddCirclePushBean bean);//推送提醒打卡
    }

}

/*
 * Supplies the network calls for a group's punch-clock detail screen: group info, who has and has
 * not clocked in on a date, reminders, likes, deletion and group clock summaries. Every method
 * builds its call on an Api proxy from obtainRetrofit, passes the token from
 * SPUtils.getSPUtils().getToken() as the first argument, and returns the Observable without
 * subscribing. getNoClock and getClock choose between a per-group endpoint and a main-wide
 * endpoint by their isGroup flag, and the other methods always hit a single endpoint.
 */
package com.dorratec.nyj.ui.group.model;

import com.dorratec.lib_core.Http.MResponseManager;
import com.dorratec.lib_core.Http.ObjectBaseResult;
import com.dorratec.lib_core.Mvp.Model.BaseModel;
import com.dorratec.nyj.constant.Api;
import com.dorratec.nyj.ui.group.contract.PunchClockDetailContract;
import com.dorratec.nyj.ui.group.entity.AddCirclePushBean;
import com.dorratec.nyj.ui.group.entity.GroupClockEntity;
import com.dorratec.nyj.ui.group.entity.GroupDetailEntity;
import com.dorratec.nyj.ui.group.entity.GroupGroupClockInfoEntity;
import com.dorratec.nyj.ui.group.entity.GroupNoClockEntity;
import com.dorratec.nyj.ui.group.entity.GroupPunchEntity;
import com.dorratec.nyj.utils.SPUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class PunchClockDetailModel extends BaseModel implements PunchClockDetailContract.PunchClockIModel {
    @Inject
    public PunchClockDetailModel() {
    }


    @Override
    public Observable<GroupDetailEntity> getGroupDetailInfo(int mainId) {
        return MResponseManager.obtainRetrofit(Api.class).getGroupDetailInfo(SPUtils.getSPUtils().getToken(),mainId);
    }

    @Override
    public Observable<GroupNoClockEntity> getNoClock(String date,int mainId,boolean isGroup,int groupId) {

        // When isGroup is true the groupId is sent to getGroupNoPunch; when false, groupId is
        // ignored and getNoPunch receives only date and mainId.
        if (isGroup){
            return MResponseManager.obtainRetrofit(Api.class).getGroupNoPunch(SPUtils.getSPUtils().getToken(),date,mainId,groupId);
        }
        return MResponseManager.obtainRetrofit(Api.class).getNoPunch(SPUtils.getSPUtils().getToken(),date,mainId);
    }

    /**
     * pageNo and pageSize are passed through unchecked in both branches, so valid paging ranges
     * are whatever the caller supplies.
     */
    @Override
    public Observable<GroupClockEntity> getClock(String date,int mainId,int pageNo, int pageSize,boolean isGroup,int groupId) {
        // The argument order differs between the two branches: the group call takes groupId before
        // pageNo and pageSize, while the other ends with pageNo and pageSize. Check both
        // branches when changing either endpoint.
        if (isGroup){
            return MResponseManager.obtainRetrofit(Api.class).getGroupDonePunch(SPUtils.getSPUtils().getToken(),date,mainId,groupId,pageNo,pageSize);
        }
        return MResponseManager.obtainRetrofit(Api.class).getDonePunch(SPUtils.getSPUtils().getToken(), date, mainId, pageNo, pageSize);
    }

    @Override
    public Observable<ObjectBaseResult> reminderPuch(AddCirclePushBean addCirclePushBean) {
        return MResponseManager.obtainRetrofit(Api.class).addCirclePush(SPUtils.getSPUtils().getToken(),addCirclePushBean);
    }

    @Override
    public Observable<GroupPunchEntity> getGroupClockPage(int groupId) {
        return MResponseManager.obtainRetrofit(Api.class).getGroupPunchPage(SPUtils.getSPUtils().getToken(),groupId);
    }

    /**
     * id and type are forwarded unchanged to circleClockLike; this model gives no meaning to type
     * and does not validate it.
     */
    @Override
    public Observable<ObjectBaseResult> groupLike(int id, int type) {
        return MResponseManager.obtainRetrofit(Api.class).circleClockLike(SPUtils.getSPUtils().getToken(),id,type);
    }

    /**
     * Sends only the item id to delTeacherCircleClock; the Observable carries the server's
     * ObjectBaseResult back to the caller.
     */
    @Override
    public Observable<ObjectBaseResult> deleteGroupItem(int id) {
        return MResponseManager.obtainRetrofit(Api.class).delTeacherCircleClock(SPUtils.getSPUtils().getToken(),id);

    }

    /**
     * Unlike getNoClock and getClock, this takes no isGroup flag or groupId; only date and mainId
     * are sent.
     */
    @Override
    public Observable<GroupGroupClockInfoEntity> getGroupClock(String date, int mainId) {
        return MResponseManager.obtainRetrofit(Api.class).getGroupClock(SPUtils.getSPUtils().getToken(),date,mainId);

    }
}

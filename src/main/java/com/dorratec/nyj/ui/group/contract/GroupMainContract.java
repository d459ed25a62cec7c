/*
 * Defines the view and the model for the group main feed. The model pages posts, likes and deletes
 * them, and adds, pages and deletes comments. Parallel calls do the same for clock-in items.
 * Comment calls for posts and for clock items both return GroupCommentEntity, and both detail
 * calls return GroupDetailEntity, so one view callback serves each pair.
 */
package com.dorratec.nyj.ui.group.contract;

import com.dorratec.lib_core.Http.ObjectBaseResult;
import com.dorratec.lib_core.Mvp.Model.IModel;
import com.dorratec.lib_core.Mvp.View.IView;
import com.dorratec.nyj.ui.group.entity.AddCirclePushBean;
import com.dorratec.nyj.ui.group.entity.CommentGroupBody;
import com.dorratec.nyj.ui.group.entity.GroupCommentEntity;
import com.dorratec.nyj.ui.group.entity.GroupDetailEntity;
import com.dorratec.nyj.ui.group.entity.GroupMainEntity;
import com.dorratec.nyj.ui.group.entity.GroupPunchEntity;

import io.reactivex.Observable;

public interface GroupMainContract {

    /**
     * 班群信息相关接口
     */
    interface GroupMainIView extends IView {

        void getGroupMainListSuccess(GroupMainEntity data);
        void getGroupMainListError(String message);


        void groupLikeSuccess(ObjectBaseResult data);
        void groupLikeError(String message);


        void deleteGroupItemSuccess(ObjectBaseResult data);
        void deleteGroupItemError(String message);


        void addGroupCommentSuccess(GroupCommentEntity data);
        void addGroupCommentError(String message);


        /**
         * isMore comes with the page, but getGroupCommentPage has no such flag, so the caller
         * supplies it.
         */
        void getGroupCommentPageSuccess(GroupCommentEntity data, boolean isMore);
        void getGroupCommentPageError(String message);


        void deleteGroupCommentSuccess(ObjectBaseResult data);
        void deleteGroupCommentError(String message);




        void getGroupDetailInfoSuccess(GroupDetailEntity data);
        void getGroupDetailInfoError(String message);


        void getGroupClockListSuccess(GroupPunchEntity data);
        void getGroupClockListError(String message);
    }

    interface GroupMainIModel extends IModel {

        /**
         * value and topicId are forwarded together with page, type and keyword.
         */
        Observable<GroupMainEntity> getGroupMainPage(int page, int type, int keyword, String value, int topicId);//获取班群详情，根据keyword的值获取不同的内容

        Observable<ObjectBaseResult> groupLike(int groupId, int likeType);//班群点赞

        Observable<ObjectBaseResult> deleteGroupItem(int groupId);//删除知识贴

        Observable<GroupCommentEntity> addGroupComment(CommentGroupBody body);

        /**
         * choiceForm takes the last slot here; getClockCommentPage puts isReverse before its id
         * instead.
         */
        Observable<GroupCommentEntity> getGroupCommentPage(int page, int type, int groupId, int choiceForm);

        Observable<ObjectBaseResult> deleteGroupComment(int groupId);//删除班群评论，这里传group_comment_id

        /**
         * groupClockLike takes a clock id and a type, matching the shape of groupLike.
         */
        Observable<ObjectBaseResult> groupClockLike(int clockId, int type);//打卡事项点赞

        Observable<GroupCommentEntity> getClockCommentPage(int page, int type, int isReverse, int clockId);//获取打卡事项评论

        Observable<GroupPunchEntity> getGroupClockPage(int type);//获取打卡设置模板

        Observable<ObjectBaseResult> reminderPuch(AddCirclePushBean bean);//推送提醒打卡

        Observable<ObjectBaseResult> delTeacherCircleClock(int type);//删除老师打卡事项

        /**
         * Takes a clock comment id, unlike deleteGroupComment, which takes a group comment id.
         */
        Observable<ObjectBaseResult> deleteBrocadeComment(int clockCommentId);

        /**
         * getGroupDetailInfo is keyed by a group clock id and getPunchDetailInfo by a clock id.
         * Both return GroupDetailEntity, and the view receives them through
         * getGroupDetailInfoSuccess.
         */
        Observable<GroupDetailEntity> getGroupDetailInfo(int groupClockId);

        Observable<GroupDetailEntity> getPunchDetailInfo(int clockId);

        /**
         * Returns GroupCommentEntity like addGroupComment, so a new clock comment can reach
         * addGroupCommentSuccess.
         */
        Observable<GroupCommentEntity> addTeacherCircleClockComment(CommentGroupBody bean);
    }
}

/*
 * Defines the view and the model for the group message board: sending a message, paging a group's
 * messages, paging one message's thread, and counting new messages. The list and the thread both
 * return GroupMessageBoardListEntity, but each has its own view callback pair.
 */
package com.dorratec.nyj.ui.group.contract;

import com.dorratec.lib_core.Http.ObjectBaseResult;
import com.dorratec.lib_core.Mvp.Model.IModel;
import com.dorratec.lib_core.Mvp.View.IView;
import com.dorratec.nyj.ui.group.entity.GroupMessageBoardListEntity;
import com.dorratec.nyj.ui.group.entity.GroupNewMsgCountEntity;
import com.dorratec.nyj.ui.group.entity.MsgBoardAddBean;

import io.reactivex.Observable;

public interface GroupMessageBoardContract {

    /**
     * 班群信息相关接口
     */
    interface GroupMessageBoardIView extends IView {

        void getMessageBoardListSuccess(GroupMessageBoardListEntity data);

        void getMessageBoardListError(String message);

        void getMessageBoardInfoSuccess(GroupMessageBoardListEntity data);

        void getMessageBoardInfoError(String message);

        void sendMessageBoardSuccess(ObjectBaseResult data);

        void sendMessageBoardError(String message);

        void getNewMessageCountSuccess(GroupNewMsgCountEntity data);

        void getNewMessageCountError(String message);

    }

    interface GroupMessageBoardIModel extends IModel {
        /**
         * The whole message goes up as one MsgBoardAddBean; the result reaches
         * sendMessageBoardSuccess or sendMessageBoardError.
         */
        Observable<ObjectBaseResult> sendMessageBoard(MsgBoardAddBean body);

        /**
         * groupId selects the board; page and type are forwarded with it.
         */
        Observable<GroupMessageBoardListEntity> getMessageBoardPage(final int groupId, final int page, final int type);

        /**
         * Keyed by a group comment id rather than a group id, with the same page and type
         * arguments.
         */
        Observable<GroupMessageBoardListEntity> getMessageBoardInfo(final int groupCommentId, final int page, final int type);

        /**
         * The parameter here is named type, while AllFragmentContract passes a templateId to its
         * method of the same name.
         */
        Observable<GroupNewMsgCountEntity> getNewMessageCount(int type);
    }
}

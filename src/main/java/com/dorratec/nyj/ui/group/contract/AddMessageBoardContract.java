/*
 * Pairs a view and a model for posting a class group message. The model returns an Observable for
 * adding a message and for fetching the teacher list. The view receives each outcome through its
 * own success or error callback.
 */
package com.dorratec.nyj.ui.group.contract;

import com.dorratec.lib_core.Http.ObjectBaseResult;
import com.dorratec.lib_core.Mvp.Model.IModel;
import com.dorratec.lib_core.Mvp.View.IView;
import com.dorratec.nyj.ui.group.entity.MsgBoardAddBean;
import com.dorratec.nyj.ui.group.entity.MsgTeacherListEntity;

import io.reactivex.Observable;

public interface AddMessageBoardContract {

    /**
     * 留言相关接口
     */
    interface AddMessageBoardIView extends IView{

        /**
         * On success the view gets the raw server result; on failure it gets only a message
         * string.
         */
        void addMessageBoardSuccess(ObjectBaseResult data);
        void addMessageBoardError(String message);

        void getTeacherSuccess(MsgTeacherListEntity data);
        void getTeacherError(String message);
    }

    interface AddMessageBoardIModel extends IModel{

        Observable<ObjectBaseResult> addMessageBoard(MsgBoardAddBean bean);//添加班群留言

        /**
         * Takes no argument, so nothing on this side narrows which teachers come back.
         */
        Observable<MsgTeacherListEntity> getTeacherList();
    }
}

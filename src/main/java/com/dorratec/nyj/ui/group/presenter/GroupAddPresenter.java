/*
 * Drives group creation, editing, clock-in, template, group-list and file-upload requests for an
 * AddGroupContract view. Each request method subscribes to a model stream on the io scheduler and
 * observes on the Android main thread. It forwards the entity, or the error's toString() text, to
 * the view after checking that the view is not null. Four write operations share addGroupSuccess
 * and addGroupError, so the view has to track which one it started. Uploads are delegated to
 * UploadFileUtils instead of being subscribed here.
 */
package com.dorratec.nyj.ui.group.presenter;

import com.dorratec.lib_core.Http.ObjectBaseResult;
import com.dorratec.lib_core.Mvp.Presenter.BasePresenter;
import com.dorratec.nyj.ui.base.BaseObserver;
import com.dorratec.nyj.ui.group.contract.AddGroupContract;
import com.dorratec.nyj.ui.group.entity.GroupAddBean;
import com.dorratec.nyj.ui.group.entity.GroupListInfoEntity;
import com.dorratec.nyj.ui.group.entity.GroupResourcesBean;
import com.dorratec.nyj.ui.group.entity.TemplateEntity;
import com.dorratec.nyj.utils.UploadFileUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;

public class GroupAddPresenter
    extends BasePresenter<AddGroupContract.AddGroupIView, AddGroupContract.AddGroupIModel> {
  /**
   * Injected constructor; the view and model are handed to BasePresenter and used below as
   * baseView and baseModel.
   */
  @Inject
  public GroupAddPresenter(AddGroupContract.AddGroupIView baseView,
      AddGroupContract.AddGroupIModel baseModel) {
    super(baseView, baseModel);
  }


  /**
   * Creates a group from the bean; the model's ObjectBaseResult goes to addGroupSuccess, and a
   * failure goes to addGroupError as text.
   */
  public void addGroupInfo(GroupAddBean bean) {
    baseModel.addGroupInfo(bean) //
        .subscribeOn(Schedulers.io()) //
        .observeOn(AndroidSchedulers.mainThread()) //
        .subscribe(new BaseObserver<ObjectBaseResult>(baseView) {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onBaseNext(ObjectBaseResult entity) {
            // The callback runs asynchronously after the request, so the view is checked for null
            // before each use.
            if (baseView != null) {
              baseView.addGroupSuccess(entity);
            }
          }

          @Override
          public void onBaseError(Throwable e) {
            if (baseView != null) {
              baseView.addGroupError(e.toString());
            }
          }

          @Override
          public void onComplete() {

          }
        });
  }

  /**
   * Sends the same GroupAddBean type through the model's parentsClock and reports through the same
   * two view methods as addGroupInfo.
   */
  public void parentsClock(GroupAddBean bean) {
    baseModel.parentsClock(bean) //
        .subscribeOn(Schedulers.io()) //
        .observeOn(AndroidSchedulers.mainThread()) //
        .subscribe(new BaseObserver<ObjectBaseResult>(baseView) {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onBaseNext(ObjectBaseResult entity) {
            if (baseView != null) {
              baseView.addGroupSuccess(entity);
            }
          }

          @Override
          public void onBaseError(Throwable e) {
            if (baseView != null) {
              baseView.addGroupError(e.toString());
            }
          }

          @Override
          public void onComplete() {

          }
        });
  }

  /**
   * On success the view receives the result through setTemplate.
   */
  public void getTemplateList(int type) {
    // The type argument is passed to the model unchanged.
    baseModel.getTemplateList(type) //
        .subscribeOn(Schedulers.io()) //
        .observeOn(AndroidSchedulers.mainThread()) //
        .subscribe(new BaseObserver<TemplateEntity>(baseView) {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onBaseNext(TemplateEntity entity) {
            if (baseView != null) {
              baseView.setTemplate(entity);
            }
          }

          @Override
          public void onBaseError(Throwable e) {
          }

          @Override
          public void onComplete() {

          }
        });

  }

  /**
   * Creates a new UploadFileUtils with this presenter's view and model on every call and passes
   * all four arguments through. This presenter subscribes to nothing itself for the upload.
   */
  public void uploadFile(File file, MediaType mediaType, int type,
      GroupResourcesBean bean) {
    new UploadFileUtils(baseView, baseModel).uploadFile(file, mediaType, type, bean);
  }

  /**
   * Sends the edited bean through the model's updateGroupInfo and reports through addGroupSuccess
   * and addGroupError, like the create call.
   */
  public void updateGroupInfo(GroupAddBean bean) {
    baseModel.updateGroupInfo(bean) //
        .subscribeOn(Schedulers.io()) //
        .observeOn(AndroidSchedulers.mainThread()) //
        .subscribe(new BaseObserver<ObjectBaseResult>(baseView) {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onBaseNext(ObjectBaseResult entity) {
            if (baseView != null) {
              baseView.addGroupSuccess(entity);
            }
          }

          @Override
          public void onBaseError(Throwable e) {
            if (baseView != null) {
              baseView.addGroupError(e.toString());
            }
          }

          @Override
          public void onComplete() {

          }
        });
  }

  /**
   * Loads the group list through the model's getGroupList; the method takes no arguments, so any
   * filtering is done in the model.
   */
  public void getTeacherGroupList() {
    baseModel.getGroupList() //
        .subscribeOn(Schedulers.io()) //
        .observeOn(AndroidSchedulers.mainThread()) //
        .subscribe(new BaseObserver<GroupListInfoEntity>(baseView) {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onBaseNext(GroupListInfoEntity entity) {
            if (baseView != null) {
              // A null entity is sent to getGroupListError instead of getGroupListSuccess, so the
              // success callback is never handed null.
              if (entity != null) {
                baseView.getGroupListSuccess(entity);
              } else {
                baseView.getGroupListError("");
              }
            }
          }

          @Override
          public void onBaseError(Throwable e) {
            if (baseView != null) {
              baseView.getGroupListError(e.toString());
            }
          }

          @Override
          public void onComplete() {

          }
        });
  }

  /**
   * Adds a group clock-in through the model's addGroupClockIn and reuses the addGroupSuccess and
   * addGroupError callbacks shared by the other write operations.
   */
  public void addGroupClockIn(GroupAddBean bean) {
    baseModel.addGroupClockIn(bean) //
        .subscribeOn(Schedulers.io()) //
        .observeOn(AndroidSchedulers.mainThread()) //
        .subscribe(new BaseObserver<ObjectBaseResult>(baseView) {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onBaseNext(ObjectBaseResult entity) {
            if (baseView != null) {
              baseView.addGroupSuccess(entity);
            }
          }

          @Override
          public void onBaseError(Throwable e) {
            if (baseView != null) {
              baseView.addGroupError(e.toString());
            }
          }

          @Override
          public void onComplete() {

          }
        });
  }
}

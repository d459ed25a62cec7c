/*
 * Runs survey, answer-list, group clock-in and reminder requests for an ExamineContract view. Each
 * public method gets a stream from the inherited baseModel and runs the request on the RxJava io
 * scheduler. It observes the result on the Android main thread and subscribes a BaseObserver that
 * forwards either the entity or the error's toString() text to a matching view method. The class
 * declares no fields of its own, and the methods do not call one another, so they can be invoked
 * in any order.
 */
package com.dorratec.nyj.ui.group.presenter;

import com.dorratec.lib_core.Http.ObjectBaseResult;
import com.dorratec.lib_core.Mvp.Presenter.BasePresenter;
import com.dorratec.nyj.ui.base.BaseObserver;
import com.dorratec.nyj.ui.group.contract.ExamineContract;
import com.dorratec.nyj.ui.group.entity.AddCirclePushBean;
import com.dorratec.nyj.ui.group.entity.GroupPunchEntity;
import com.dorratec.nyj.ui.group.entity.QuestionAnswerListDetailAll;
import com.dorratec.nyj.ui.group.entity.QuestionDetail;
import com.dorratec.nyj.ui.group.entity.QuestionResultAllBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ExamineSurveyPresenter
    extends BasePresenter<ExamineContract.ExamineContractIView, ExamineContract.ExamineContractIModel> {
  /**
   * Injected constructor; both arguments go straight to BasePresenter, and the methods below reach
   * them as baseView and baseModel.
   */
  @Inject
  public ExamineSurveyPresenter(ExamineContract.ExamineContractIView baseView, ExamineContract.ExamineContractIModel baseModel) {
    super(baseView, baseModel);
  }

  /**
   * Loads a questionnaire by id through the model's getQuestionnairTemplateList. Success reaches
   * the view as questionDetail and failure as questionDetailError.
   */
  public void getQuestionnairDetail(int id) {
    baseModel.getQuestionnairTemplateList(id) //
        .subscribeOn(Schedulers.io()) //
        .observeOn(AndroidSchedulers.mainThread()) //
        .subscribe(new BaseObserver<QuestionDetail>(baseView) {
          @Override
          public void onSubscribe(Disposable d) {}

          @Override
          public void onBaseNext(QuestionDetail entity) {
            // The callback arrives after the request finishes, so the view reference is checked
            // before use on every path.
            if (baseView != null) {
              baseView.questionDetail(entity);
            }
          }

          @Override
          public void onBaseError(Throwable e) {
            if (baseView != null) {
              // Only the exception's toString() text is passed on, so the view gets the class name
              // followed by the message, not the Throwable itself.
              baseView.questionDetailError(e.toString());
            }
          }

          @Override
          public void onComplete() {}
        });
  }

  /**
   * Follows the same flow as getQuestionnairDetail but fetches through the model's
   * getQuestionnaireTeacher. It reports through the same two view methods, so the callback alone
   * does not tell the view which of the two requests produced the result.
   */
  public void getQuestionnaireTeacher(int id) {
    baseModel.getQuestionnaireTeacher(id) //
        .subscribeOn(Schedulers.io()) //
        .observeOn(AndroidSchedulers.mainThread()) //
        .subscribe(new BaseObserver<QuestionDetail>(baseView) {
          @Override
          public void onSubscribe(Disposable d) {}

          @Override
          public void onBaseNext(QuestionDetail entity) {
            if (baseView != null) {
              baseView.questionDetail(entity);
            }
          }

          @Override
          public void onBaseError(Throwable e) {
            if (baseView != null) {
              baseView.questionDetailError(e.toString());
            }
          }

          @Override
          public void onComplete() {}
        });
  }

  /**
   * Sends the answer bean to the model; the returned ObjectBaseResult goes to
   * submitQuestionDetail, and a failure goes to submitQuestionDetailError as text.
   */
  public void submitQuestion(QuestionResultAllBean bean) {
    baseModel.submitQuestion(bean) //
        .subscribeOn(Schedulers.io()) //
        .observeOn(AndroidSchedulers.mainThread()) //
        .subscribe(new BaseObserver<ObjectBaseResult>(baseView) {
          @Override
          public void onSubscribe(Disposable d) {}

          @Override
          public void onBaseNext(ObjectBaseResult entity) {
            if (baseView != null) {
              baseView.submitQuestionDetail(entity);
            }
          }

          @Override
          public void onBaseError(Throwable e) {
            if (baseView != null) {
              baseView.submitQuestionDetailError(e.toString());
            }
          }

          @Override
          public void onComplete() {}
        });
  }

  /**
   * Fetches answers for one questionnaire; questionnaireId and pagenum are passed to the model
   * unchanged, so paging is decided there.
   */
  public void getQuestionAnswerList(int questionnaireId, int pagenum) {
    baseModel.getQuestionAnswerList(questionnaireId,pagenum) //
        .subscribeOn(Schedulers.io()) //
        .observeOn(AndroidSchedulers.mainThread()) //
        .subscribe(new BaseObserver<QuestionAnswerListDetailAll>(baseView) {
          @Override
          public void onSubscribe(Disposable d) {
          }

          @Override
          public void onBaseNext(QuestionAnswerListDetailAll entity) {
            if (baseView != null) {
              baseView.QuestionAnswerListSuccess(entity);
            }
          }

          @Override
          public void onBaseError(Throwable e) {
            if (baseView != null) {
              baseView.QuestionAnswerListError(e.toString());
            }
          }

          @Override
          public void onComplete() {

          }
        });
  }

  /**
   * Requests the given page of group clock-in records and forwards the entity to
   * getGroupClockListSuccess, or the error text to getGroupClockListError.
   */
  public void getGroupClockPage(int page) {
    baseModel.getGroupClockPage(page) //
        .subscribeOn(Schedulers.io()) //
        .observeOn(AndroidSchedulers.mainThread()) //
        .subscribe(new BaseObserver<GroupPunchEntity>(baseView) {
          @Override
          public void onSubscribe(Disposable d) {}

          @Override
          public void onBaseNext(GroupPunchEntity entity) {
            if (baseView != null) {
              baseView.getGroupClockListSuccess(entity);
            }
          }

          @Override
          public void onBaseError(Throwable e) {
            if (baseView != null) {
              baseView.getGroupClockListError(e.toString());
            }
          }

          @Override
          public void onComplete() {}
        });
  }

  /**
   * Sends the reminder bean to the model. Unlike the other methods here, it shows a dialog as soon
   * as the subscription starts and hides it before reporting either outcome.
   */
  public void reminderPuch(AddCirclePushBean reminderPuch) {
    baseModel.reminderPuch(reminderPuch) //
        .subscribeOn(Schedulers.io()) //
        .observeOn(AndroidSchedulers.mainThread()) //
        .subscribe(new BaseObserver<ObjectBaseResult>(baseView) {
          @Override
          public void onSubscribe(Disposable d) {
            if (baseView != null) {
              baseView.showDialog();
            }
          }

          @Override
          public void onBaseNext(ObjectBaseResult entity) {
            if (baseView != null) {
              // hideDialog runs before the result callback in both branches, so the view receives
              // the outcome with the dialog already dismissed.
              baseView.hideDialog();
              // The outcome of this reminder request is reported through deleteGroupCommentSuccess
              // on success and deleteGroupCommentError on failure.
              baseView.deleteGroupCommentSuccess(entity);
            }
          }

          @Override
          public void onBaseError(Throwable e) {
            if (baseView != null) {
              baseView.hideDialog();
              baseView.deleteGroupCommentError(e.toString());
            }
          }

          @Override
          public void onComplete() {}
        });
  }

}

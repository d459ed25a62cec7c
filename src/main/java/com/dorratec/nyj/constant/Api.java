/*
 * Declares the server's HTTP calls as a Retrofit interface: each method names a path relative to
 * IPConfig.HOST, and MResponseManager turns the interface into a working service. Every call
 * returns an RxJava 2 Observable, so the request is only sent when something subscribes to it.
 * Request bodies are written to JSON, and replies read from JSON, by the Gson converter that
 * MResponseManager installs. A null token or a null boxed query value is left out of the request
 * rather than sent.
 */
package com.dorratec.nyj.constant;

import com.dorratec.lib_core.Http.BaseResult;
import com.dorratec.lib_core.Http.ObjectBaseResult;
import com.dorratec.nyj.ui.group.entity.AddCirclePushBean;
import com.dorratec.nyj.ui.group.entity.CheckFileStatusEntity;
import com.dorratec.nyj.ui.group.entity.GroupAddBean;
import com.dorratec.nyj.ui.group.entity.GroupClockEntity;
import com.dorratec.nyj.ui.group.entity.GroupDetailEntity;
import com.dorratec.nyj.ui.group.entity.GroupGroupClockInfoEntity;
import com.dorratec.nyj.ui.group.entity.GroupListInfoEntity;
import com.dorratec.nyj.ui.group.entity.GroupNoClockEntity;
import com.dorratec.nyj.ui.group.entity.GroupPunchEntity;
import com.dorratec.nyj.ui.group.entity.TemplateEntity;
import com.dorratec.nyj.ui.login.entity.AddStudentBody;
import com.dorratec.nyj.ui.login.entity.AreaEntity;
import com.dorratec.nyj.ui.login.entity.CheckChildQueryBean;
import com.dorratec.nyj.ui.login.entity.ClassEntity2;
import com.dorratec.nyj.ui.login.entity.ClassQueryBean;
import com.dorratec.nyj.ui.login.entity.GradeNoPageEntity;
import com.dorratec.nyj.ui.login.entity.KinShipInfoEntity;
import com.dorratec.nyj.ui.login.entity.LoginBody;
import com.dorratec.nyj.ui.login.entity.LoginEntity;
import com.dorratec.nyj.ui.login.entity.MyopiaInfo;
import com.dorratec.nyj.ui.login.entity.RegistBody;
import com.dorratec.nyj.ui.login.entity.SchoolEntity;
import com.dorratec.nyj.ui.login.entity.SearchSchoolBody;
import com.dorratec.nyj.ui.login.entity.SearchStuEntity;
import com.dorratec.nyj.ui.login.entity.UserInfoEntity;
import com.dorratec.nyj.ui.my.entity.CheckFileStatusBean;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The server's calls. Each sends the stored token in the "token" header, where it has one.
 */
public interface Api {
    // account
    @GET("user/registerCode")
    Observable<BaseResult> getRegisterCode(@Query("phone") String phone);

    /**
     * Carries no token header, like every call before getUserDetail; the phone number travels in
     * the URL query string.
     */
    @GET("user/loginCode")
    Observable<BaseResult> getLoginCode(@Query("phone") String phone);

    @POST("user/register")
    Observable<SearchStuEntity> register(@Body RegistBody body);

    /**
     * codeLogin and pwdLogin take the same LoginBody and both answer with a LoginEntity.
     */
    @POST("user/codeLogin")
    Observable<LoginEntity> loginByPhone(@Body LoginBody body);

    @POST("user/pwdLogin")
    Observable<LoginEntity> pwdlogin(@Body LoginBody body);

    /**
     * From here the token is an argument, and passing null drops the header instead of sending an
     * empty one.
     */
    @GET("user/detail")
    Observable<UserInfoEntity> getUserDetail(@Header("token") String token);

    @GET("user/kinship")
    Observable<KinShipInfoEntity> getRole(@Header("token") String token);

    // children
    @GET("student/byCard")
    Observable<SearchStuEntity> getStudentByCardId(@Header("token") String token, @Query("name") String name, @Query("idCard") String idCard);

    @GET("student/mine")
    Observable<SearchStuEntity> getAllStudents(@Header("token") String token);

    @POST("student/check")
    Observable<SearchStuEntity> getCheckChildInfo(@Header("token") String token, @Body CheckChildQueryBean body);

    /**
     * The reply is an ObjectBaseResult, whose data Gson reads with no fixed type, so a caller must
     * check what it holds before using it.
     */
    @POST("student/add")
    Observable<ObjectBaseResult> addStudent(@Header("token") String token, @Body AddStudentBody body);

    @GET("student/myopia")
    Observable<MyopiaInfo> getMyopiaInfoList(@Header("token") String token);

    /**
     * schoolLevel is a boxed Integer, so null leaves the parameter out of the URL entirely.
     */
    @GET("school/grades")
    Observable<GradeNoPageEntity> getGradeByAge(@Header("token") String token, @Query("schoolLevel") Integer schoolLevel);

    @POST("school/classes")
    Observable<ClassEntity2> getClassId(@Header("token") String token, @Body ClassQueryBean body);

    /**
     * Filters travel in the JSON body while size and current travel in the query string, so size
     * 20 and current 2 produce "school/search?size=20&current=2" with the body alongside.
     */
    @POST("school/search")
    Observable<SchoolEntity> searchSchool(@Header("token") String token, @Body SearchSchoolBody body, @Query("size") int size, @Query("current") int current);

    @GET("area/province")
    Observable<AreaEntity> getProvince(@Header("token") String token);

    @GET("area/tree")
    Observable<AreaEntity> getProvinceTree(@Header("token") String token);

    @GET("area/children")
    Observable<AreaEntity> getChildren(@Header("token") String token, @Query("pid") int pid);

    // punch tasks
    @GET("clock/detail")
    Observable<GroupDetailEntity> getGroupDetailInfo(@Header("token") String token, @Query("id") int id);

    /**
     * The date string is sent exactly as the caller gives it; the clock/group/noPunch call below
     * adds groupId to the same query.
     */
    @GET("clock/noPunch")
    Observable<GroupNoClockEntity> getNoPunch(@Header("token") String token, @Query("date") String date, @Query("mainId") int mainId);

    @GET("clock/group/noPunch")
    Observable<GroupNoClockEntity> getGroupNoPunch(@Header("token") String token, @Query("date") String date, @Query("mainId") int mainId, @Query("groupId") int groupId);

    /**
     * pageNo and pageSize page the done list; clock/group/done takes the same paging plus groupId.
     */
    @GET("clock/done")
    Observable<GroupClockEntity> getDonePunch(@Header("token") String token, @Query("date") String date, @Query("mainId") int mainId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET("clock/group/done")
    Observable<GroupClockEntity> getGroupDonePunch(@Header("token") String token, @Query("date") String date, @Query("mainId") int mainId, @Query("groupId") int groupId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET("clock/group/summary")
    Observable<GroupGroupClockInfoEntity> getGroupClock(@Header("token") String token, @Query("date") String date, @Query("mainId") int mainId);

    @GET("clock/group/page")
    Observable<GroupPunchEntity> getGroupPunchPage(@Header("token") String token, @Query("groupId") int groupId);

    @POST("clock/remind")
    Observable<ObjectBaseResult> addCirclePush(@Header("token") String token, @Body AddCirclePushBean body);

    /**
     * type 1 like, 2 unlike.
     */
    @POST("clock/like")
    Observable<ObjectBaseResult> circleClockLike(@Header("token") String token, @Query("id") int id, @Query("type") int type);

    /**
     * POST calls with only query parameters, like this one and circleClockLike, go out with an
     * empty request body.
     */
    @POST("clock/delete")
    Observable<ObjectBaseResult> delTeacherCircleClock(@Header("token") String token, @Query("id") int id);

    // posts and uploads
    /**
     * type 1 punch, 3 notice.
     */
    @GET("post/templates")
    Observable<TemplateEntity> getTemplateList(@Header("token") String token, @Query("type") int type);

    @GET("post/groups")
    Observable<GroupListInfoEntity> getGroupList(@Header("token") String token);

    /**
     * add, update, clockIn and parentsClock all send the same GroupAddBean, so a field added to it
     * reaches all four paths.
     */
    @POST("post/add")
    Observable<ObjectBaseResult> addGroupInfo(@Header("token") String token, @Body GroupAddBean body);

    @POST("post/update")
    Observable<ObjectBaseResult> updateGroupInfo(@Header("token") String token, @Body GroupAddBean body);

    @POST("post/clockIn")
    Observable<ObjectBaseResult> addGroupClockIn(@Header("token") String token, @Body GroupAddBean body);

    @POST("post/parentsClock")
    Observable<ObjectBaseResult> parentsClock(@Header("token") String token, @Body GroupAddBean body);

    /**
     * Unlike the calls around it this one has no token header; its body type comes from the ui.my
     * package while its reply type is shared with startUploading.
     */
    @POST("file/check")
    Observable<CheckFileStatusEntity> checkUploadStatus(@Body CheckFileStatusBean body);

    /**
     * One part (chunkNum of chunks) of the file md5; key is its suffix, type its mime type.
     */
    @Multipart
    @POST("file/upload")
    Observable<CheckFileStatusEntity> startUploading(@Part MultipartBody.Part part, @Query("md5") String md5, @Query("chunkNum") int chunkNum,
                                                     @Query("name") String name, @Query("key") String key, @Query("sumSize") long sumSize,
                                                     @Query("chunks") int chunks, @Query("type") String type);
}

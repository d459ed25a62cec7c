/*
 * Fetches the kinship roles with the token SPUtils holds at call time and returns the request's
 * Observable for the presenter to subscribe to. The model has no fields, so nothing is cached
 * between calls.
 */
package com.dorratec.nyj.ui.login.model;

import com.dorratec.lib_core.Http.MResponseManager;
import com.dorratec.lib_core.Mvp.Model.BaseModel;
import com.dorratec.nyj.constant.Api;
import com.dorratec.nyj.ui.login.contract.RoleContract;
import com.dorratec.nyj.ui.login.entity.KinShipInfoEntity;
import com.dorratec.nyj.utils.SPUtils;

import io.reactivex.Observable;

/**
 * Kinship roles.
 */
public class RoleModel extends BaseModel implements RoleContract.RoleIModel {
    @Override
    public Observable<KinShipInfoEntity> getRole() {
        return MResponseManager.obtainRetrofit(Api.class).getRole(SPUtils.getSPUtils().getToken());
    }
}

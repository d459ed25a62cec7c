/*
 * Registration request: phone, the code from getRegisterCode, the password and its confirmation,
 * an invite code and two app identifiers. The constructor stores both passwords as given without
 * comparing them, and the class has no getters.
 */
package com.dorratec.nyj.ui.login.entity;

public class RegistBody {
    private String phone;
    private String code;
    private String password;
    private String confirmPassword;
    private String inviteCode;
    private String appId;
    private String appSource;

    public RegistBody(String phone, String code, String password, String confirmPassword,
                      String inviteCode, String appId, String appSource) {
        this.phone = phone;
        this.code = code;
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.inviteCode = inviteCode;
        this.appId = appId;
        this.appSource = appSource;
    }
}

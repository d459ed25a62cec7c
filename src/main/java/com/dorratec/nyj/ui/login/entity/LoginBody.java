package com.dorratec.nyj.ui.login.entity;

/**
 * A login request: phone with either a password or an SMS code, the device's push id and the
 * app's source name. roleType picks the role to log in as (0 parent).
 */
public class LoginBody {
    private String phone;
    private String code;
    private String password;
    private String registrationId;
    private String source;
    private Integer roleType;

    public LoginBody(String phone, String code, String password, String registrationId, String source) {
        this.phone = phone;
        this.code = code;
        this.password = password;
        this.registrationId = registrationId;
        this.source = source;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }
}

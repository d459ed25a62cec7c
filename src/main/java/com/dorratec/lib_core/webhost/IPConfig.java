package com.dorratec.lib_core.webhost;

/**
 * Server addresses. The host is a setting: the system property "nyj.host" (for example
 * http://127.0.0.1:8086/), read when this class loads; without it, port 8086 on this machine.
 */
public class IPConfig {
    public static final String HOST = System.getProperty("nyj.host", "http://127.0.0.1:8086/");
    public static final String APP_ID = "nyj";
    public static final String APP_SOURE_NAME = "android";
    /** 用户服务协议 */
    public static final String PROTOCOL = HOST + "protocol/user.html";
    /** 隐私政策 */
    public static final String PROTOCOL_PRIVACY = HOST + "protocol/privacy.html";
}

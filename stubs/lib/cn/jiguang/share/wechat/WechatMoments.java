/*
 * Stand-in for JShare (cn.jiguang.share), which no registry serves: the members this app calls,
 * written from its callers. WeChat is a host program this device lacks, so a share fails.
 */
package cn.jiguang.share.wechat;

public class WechatMoments {
    public static final String Name = "WechatMoments";
}

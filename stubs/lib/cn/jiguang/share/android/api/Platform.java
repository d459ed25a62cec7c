/*
 * Stand-in for JShare (cn.jiguang.share), which no registry serves: the members this app calls,
 * written from its callers. WeChat is a host program this device lacks, so a share fails.
 */
package cn.jiguang.share.android.api;

/**
 * A share target, by name.
 */
public class Platform {
    public static final int SHARE_IMAGE = 2;
    public static final int ACTION_SHARE = 9;
    final String name;

    Platform(String name) {
        this.name = name;
    }
}

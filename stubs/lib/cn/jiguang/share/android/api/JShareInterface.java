/*
 * Stand-in for JShare (cn.jiguang.share), which no registry serves: the members this app calls,
 * written from its callers. WeChat is a host program this device lacks, so a share fails.
 */
package cn.jiguang.share.android.api;

public class JShareInterface {
    /** No WeChat client here to hand the share to: the listener hears an error at once. */
    public static void share(String platformName, ShareParams params, PlatActionListener listener) {
        listener.onError(new Platform(platformName), Platform.ACTION_SHARE, 1,
                new IllegalStateException(platformName + " client is not installed"));
    }
}

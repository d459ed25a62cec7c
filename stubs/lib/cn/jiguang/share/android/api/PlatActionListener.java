/*
 * Stand-in for JShare (cn.jiguang.share), which no registry serves: the members this app calls,
 * written from its callers. WeChat is a host program this device lacks, so a share fails.
 */
package cn.jiguang.share.android.api;

import java.util.HashMap;

public interface PlatActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> data);

    void onError(Platform platform, int action, int errorCode, Throwable error);

    void onCancel(Platform platform, int action);
}

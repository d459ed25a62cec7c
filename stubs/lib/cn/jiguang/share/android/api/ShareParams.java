/*
 * Stand-in for JShare (cn.jiguang.share), which no registry serves: the members this app calls,
 * written from its callers. WeChat is a host program this device lacks, so a share fails.
 */
package cn.jiguang.share.android.api;

import android.graphics.Bitmap;

public class ShareParams {
    int shareType;
    Bitmap imageData;

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public void setImageData(Bitmap imageData) {
        this.imageData = imageData;
    }
}

/*
 * Stand-in for PictureSelector (com.luck.picture.lib), which no registry serves: the members this
 * app calls, written from its callers. It hands the choice to the system album or camera.
 */
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }
}

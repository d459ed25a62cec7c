/*
 * Stand-in for PictureSelector (com.luck.picture.lib), which no registry serves: the members this
 * app calls, written from its callers. It hands the choice to the system album or camera.
 */
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;
}

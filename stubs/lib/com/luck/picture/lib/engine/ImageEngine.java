/*
 * Stand-in for PictureSelector (com.luck.picture.lib), which no registry serves: the members this
 * app calls, written from its callers. It hands the choice to the system album or camera.
 */
package com.luck.picture.lib.engine;

/**
 * Loads the picker's images; the system album and camera draw their own, so nothing is asked of it.
 */
public interface ImageEngine {
}

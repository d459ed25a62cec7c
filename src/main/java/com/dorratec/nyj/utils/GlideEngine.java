package com.dorratec.nyj.utils;

import com.luck.picture.lib.engine.ImageEngine;

/**
 * The picture selector's image loader, backed by Glide.
 */
public class GlideEngine implements ImageEngine {
    private static final GlideEngine glideEngine = new GlideEngine();

    public static GlideEngine createGlideEngine() {
        return glideEngine;
    }
}

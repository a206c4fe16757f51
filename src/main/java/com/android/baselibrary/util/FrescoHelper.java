/*
 * Points a SimpleDraweeView at a URI through a new Fresco controller. The controller reuses the
 * view's old controller and auto-plays animated images.
 */
package com.android.baselibrary.util;

import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Fresco加载图片
 */
public class FrescoHelper {

    public static void loadImage(SimpleDraweeView view, Uri uri) {
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setOldController(view.getController())
                .setAutoPlayAnimations(true)
                .build();
        view.setController(controller);
    }
}

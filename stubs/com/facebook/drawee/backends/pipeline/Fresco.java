package com.facebook.drawee.backends.pipeline;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

/**
 * Stand-in for Fresco's entry point (Fresco's native image pipeline does not run on the JVM): a
 * controller names the image to show and who hears when it is set; {@link
 * com.facebook.drawee.view.SimpleDraweeView} loads it with Glide.
 */
public final class Fresco {
    private Fresco() {
    }

    public static ControllerBuilder newDraweeControllerBuilder() {
        return new ControllerBuilder();
    }

    /** Builds a {@link Controller}. */
    public static final class ControllerBuilder {
        private String uri;
        private BaseControllerListener<ImageInfo> listener;

        public ControllerBuilder setUri(String uri) {
            this.uri = uri;
            return this;
        }

        public ControllerBuilder setControllerListener(BaseControllerListener<ImageInfo> listener) {
            this.listener = listener;
            return this;
        }

        public Controller build() {
            return new Controller(uri, listener);
        }
    }

    /** The image of a drawee view and its listener. */
    public static final class Controller {
        public final String uri;
        public final BaseControllerListener<ImageInfo> listener;

        Controller(String uri, BaseControllerListener<ImageInfo> listener) {
            this.uri = uri;
            this.listener = listener;
        }
    }
}

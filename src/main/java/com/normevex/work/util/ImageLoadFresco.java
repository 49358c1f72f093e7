/*
 * Hides Fresco loading behind a builder. The constructor takes the context, target view and url,
 * and setIsRadius optionally asks for rounded corners. build then sets the placeholder, failure
 * image and corners on the view's hierarchy and swaps in a new controller for the url. Nothing
 * loads until build is called.
 */
package com.normevex.work.util;

import android.content.Context;
import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.normevex.work.glide.RandomDrawableBag;

/**
 * Loads a url into a SimpleDraweeView through Fresco, with a random colour placeholder and error
 * image, and rounded corners when asked.
 */
public class ImageLoadFresco {

    public static class LoadImageFrescoBuilder {
        private Context context;
        private SimpleDraweeView simpleDraweeView;
        private String url;
        private boolean isRadius;

        public LoadImageFrescoBuilder(Context context, SimpleDraweeView simpleDraweeView, String url) {
            this.context = context;
            this.simpleDraweeView = simpleDraweeView;
            this.url = url;
        }

        /**
         * Returns the builder itself so calls chain; corners stay square unless this is called
         * with true.
         */
        public LoadImageFrescoBuilder setIsRadius(boolean isRadius) {
            this.isRadius = isRadius;
            return this;
        }

        public void build() {
            GenericDraweeHierarchy hierarchy = simpleDraweeView.getHierarchy();
            // Each getRandomBag call may pick a different colour, so the placeholder and failure
            // image can differ.
            hierarchy.setPlaceholderImage(new RandomDrawableBag().getRandomBag());
            hierarchy.setFailureImage(new RandomDrawableBag().getRandomBag());
            if (isRadius) {
                // Corners of 3 dp.
                float radius = 3 * context.getResources().getDisplayMetrics().density;
                // The same radius goes on all four corners; at density 3 it is 9 px.
                hierarchy.setRoundingParams(RoundingParams.fromCornersRadius(radius));
            }
            // Passing the view's current controller lets Fresco reuse it when the same view is
            // loaded again.
            simpleDraweeView.setController(Fresco.newDraweeControllerBuilder()
                    .setUri(Uri.parse(url))
                    .setOldController(simpleDraweeView.getController())
                    .build());
        }
    }
}

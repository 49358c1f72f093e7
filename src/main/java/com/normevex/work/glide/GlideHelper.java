/*
 * Wraps Glide image loading behind one shared instance, with overloads for each kind of host
 * (Context, Activity, FragmentActivity, support Fragment and platform Fragment), since Glide.with
 * ties each request to that host's lifecycle. Network, drawable and file loads each become a
 * string url, and most go through the same chain: center crop, then GlideRoundTransform, with a
 * RandomDrawableBag image as placeholder and as error image. Network loads first pass through
 * getHttpUrl, and any exception raised while building the request is caught and printed through
 * ExceptionUtils. Head images are decoded as bitmaps and drawn as circles, and getCacheBitmap
 * fetches a bitmap synchronously. The remaining methods clear or measure Glide's caches and
 * forward lifecycle events to Glide.
 */
package com.normevex.work.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.normevex.work.application.YMHApplication;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Random;

public class GlideHelper {

    /**
     * Holder-class singleton: GlideLoader is loaded and INSTANCE is built on the first call, and
     * the JVM's class initialization makes that one-time creation thread-safe.
     */
    public static GlideHelper getInstance() {
        return GlideLoader.INSTANCE;
    }

    private static class GlideLoader {
        private static final GlideHelper INSTANCE = new GlideHelper();
    }

    /**
     * Shared by every caller of the single instance; getRandomDrawBgd is its only user here.
     */
    public Random  random      = new Random();
    /**
     * The five background drawable ids that getRandomDrawBgd picks from.
     */
    public int[] drawableIds = {com.yanghm.work.activity.R.drawable.yellow,
                            com.yanghm.work.activity.R.drawable.violet,
                            com.yanghm.work.activity.R.drawable.red,
                            com.yanghm.work.activity.R.drawable.green,
                            com.yanghm.work.activity.R.drawable.blue};

    public int getRandomDrawBgd() {
        // nextInt(5) yields 0 to 4, so each of the five ids is equally likely; for example, 2
        // returns the red drawable.
        return drawableIds[random.nextInt(drawableIds.length)];
    }

    /**
     * 加载图片
     *
     * @param context   上下文
     * @param url       图片地址
     * @param imageView imageview
     */
    public void loadImage(Activity context, String url, ImageView imageView) {
        // Transforms run in the order given, so the image is first center-cropped to fill the
        // target size and GlideRoundTransform then works on that cropped bitmap. The placeholder
        // and the error image each come from a separate RandomDrawableBag call.
        Glide.with(context).load(url)
                .transform(new CenterCrop(context), new GlideRoundTransform(context))
                .placeholder(new RandomDrawableBag().getRandomBag())
                .error(new RandomDrawableBag().getRandomBag())
                .into(imageView);
    }

    /**
     * 加载图片
     *
     * @param context   上下文
     * @param url       图片地址
     * @param imageView imageview
     */
    public void loadImage(FragmentActivity context, String url, ImageView imageView) {
        // Same chain as the Activity overload, chosen at compile time for a FragmentActivity so
        // that the request follows that activity's lifecycle.
        Glide.with(context).load(url)
                .transform(new CenterCrop(context), new GlideRoundTransform(context))
                .placeholder(new RandomDrawableBag().getRandomBag())
                .error(new RandomDrawableBag().getRandomBag())
                .into(imageView);
    }

    /**
     * 加载图片
     *
     * @param context   上下文
     * @param url       图片地址
     * @param imageView imageview
     */
    public void loadImage(Fragment context, String url, ImageView imageView) {
        // The request follows the support fragment's lifecycle, while both transforms take the
        // fragment's host activity from getActivity as their context.
        Glide.with(context).load(url)
                .transform(new CenterCrop(context.getActivity()),
                        new GlideRoundTransform(context.getActivity()))
                .placeholder(new RandomDrawableBag().getRandomBag())
                .error(new RandomDrawableBag().getRandomBag())
                .into(imageView);
    }

    /**
     * 加载图片
     *
     * @param context   上下文
     * @param url       图片地址
     * @param imageView imageview
     */
    public void loadImage(Context context, String url, ImageView imageView) {
        // Context overload, also used by loadDrawableImage and loadSdcardImage; when given an
        // application context, Glide keeps the request for the app's lifetime rather than for one
        // screen.
        Glide.with(context).load(url)
                .transform(new CenterCrop(context), new GlideRoundTransform(context))
                .placeholder(new RandomDrawableBag().getRandomBag())
                .error(new RandomDrawableBag().getRandomBag())
                .into(imageView);
    }

    /**
     * 加载图片
     *
     * @param context   上下文
     * @param url       图片地址
     * @param imageView imageview
     */
    public void loadImage(android.app.Fragment context, String url, ImageView imageView) {
        // Platform Fragment version of the support Fragment overload, with the same split between
        // the request's lifecycle and the transforms' context.
        Glide.with(context).load(url)
                .transform(new CenterCrop(context.getActivity()),
                        new GlideRoundTransform(context.getActivity()))
                .placeholder(new RandomDrawableBag().getRandomBag())
                .error(new RandomDrawableBag().getRandomBag())
                .into(imageView);
    }

    /**
     * 加载本地drawable图片
     *
     * @param context
     * @param drawId
     * @param imageView
     */
    public void loadDrawableImage(Context context, int drawId, ImageView imageView) {
        // Defaults to the full loadImage chain, so drawables also get the crop, the rounding and
        // the random placeholders.
        loadDrawableImage(context, drawId, imageView, true);
    }


    /**
     * 加载本地drawable图片
     *
     * @param context     上下文
     * @param drawId      drawId
     * @param imageView   imageview
     * @param isLoadImage 是否走 glide 处理
     */
    public void loadDrawableImage(Context context, int drawId, ImageView imageView,
            boolean isLoadImage) {
        String uri = "android.resource://" + context.getPackageName() + "/" + drawId;
        if (isLoadImage) {
            loadImage(context, uri, imageView);
        } else {
            // Loads the resource id directly with Glide's defaults: no crop, no rounding, no
            // placeholder.
            Glide.with(context).load(drawId).into(imageView);
        }
    }

    /**
     * 加载banner布局中的图片
     *
     * @param activity
     * @param imageView
     * @param url
     */
    public void loadBannerImage(Activity activity, ImageView imageView, String url) {
        // No transform is set, so banner images keep Glide's default fitting to the view instead
        // of being cropped and rounded; only the placeholder and error images are added.
        Glide.with(activity).load(url)
                .placeholder(new RandomDrawableBag().getRandomBag())
                .error(new RandomDrawableBag().getRandomBag())
                .into(imageView);
    }


    /**
     * 清除缓存
     *
     * @param context
     */
    public void clearCacheMemory(Context context) {
        // Empties Glide's in-memory caches; Glide requires this call on the main thread.
        Glide.get(context).clearMemory();
    }

    /**
     * 清除缓存
     *
     * @param context
     */
    public void clearDiskCache(Context context) {
        // Deletes Glide's disk cache; Glide requires this call on a background thread because it
        // does file I/O.
        Glide.get(context).clearDiskCache();
    }

    /**
     * 获取缓存大小
     *
     * @param context
     */
    public String getDiskCacheMemory(Context context) {
        // getPhotoCacheDir can return null when the cache directory cannot be created, and
        // obtainAlreadyDirMemory reports that case as 0M.
        File cacheFile = Glide.getPhotoCacheDir(context);
        return obtainAlreadyDirMemory(cacheFile);
    }

    public static String obtainAlreadyDirMemory(File fDir) {
        if (fDir == null) {
            return "0M";
        }
        long fLength = obtainCurrentFolderSize(fDir);

        DecimalFormat dFormat = new DecimalFormat("#.###");

        // Converts bytes to mebibytes. For example, 1,572,864 bytes / 1024 / 1024 = 1.5, printed
        // as 1.5M. 1,234,567 bytes gives 1.17737..., which #.### rounds to 1.177M. An exact 3.0
        // prints as 3M with no trailing zeros.
        double m = (fLength / 1024.0) / 1024.0;

        return dFormat.format(m) + "M";
    }

    public static long obtainCurrentFolderSize(File fDir) {
        // Adds up only the plain files directly inside fDir; subdirectories are skipped without
        // being entered, so files nested in them add nothing, and an empty directory gives 0.
        long fLength = 0;
        for (File f : fDir.listFiles()) {
            if (!f.isDirectory()) {
                fLength = fLength + f.length();
            }
        }
        return fLength;
    }

    /**
     * 加载网络图片
     *
     * @param context     上下文
     * @param imageView   imageView
     * @param fileUrl     文件地址
     */
    public void loadNetworkImage(Context context, ImageView imageView, String fileUrl) {
        try {
            // Sits inside the try so that a null fileUrl, which makes startsWith throw, is caught
            // and only printed; into is then never reached and the view keeps what it already
            // shows.
            String imageUrl = getHttpUrl(fileUrl);
            Glide.with(context).load(imageUrl)
                    .transform(new CenterCrop(context), new GlideRoundTransform(context))
                    .placeholder(new RandomDrawableBag().getRandomBag())
                    .error(new RandomDrawableBag().getRandomBag())
                    .into(imageView);
        } catch (Exception e) {
            // Reports through the application instance; ExceptionUtils only prints the stack
            // trace.
            ExceptionUtils.sendException(YMHApplication.getInstance(), e);
        }
    }

    public void loadNetworkImage(Activity context, ImageView imageView, String fileUrl) {
        try {
            String imageUrl = getHttpUrl(fileUrl);
            // Same path as the Context overload, with the request bound to this activity's
            // lifecycle.
            Glide.with(context)
                    .load(imageUrl)
                    .transform(new CenterCrop(context), new GlideRoundTransform(context))
                    .placeholder(new RandomDrawableBag().getRandomBag())
                    .error(new RandomDrawableBag().getRandomBag())
                    .into(imageView);
        } catch (Exception e) {
            ExceptionUtils.sendException(YMHApplication.getInstance(), e);
        }
    }

    public void loadNetworkImage(FragmentActivity context, ImageView imageView, String fileUrl) {
        try {
            String imageUrl = getHttpUrl(fileUrl);
            // Same path as the Context overload, with the request bound to this FragmentActivity's
            // lifecycle.
            Glide.with(context)
                    .load(imageUrl)
                    .transform(new CenterCrop(context), new GlideRoundTransform(context))
                    .placeholder(new RandomDrawableBag().getRandomBag())
                    .error(new RandomDrawableBag().getRandomBag())
                    .into(imageView);
        } catch (Exception e) {
            ExceptionUtils.sendException(YMHApplication.getInstance(), e);
        }
    }

    public void loadNetworkImage(Fragment context, ImageView imageView, String fileUrl) {
        try {
            String imageUrl = getHttpUrl(fileUrl);
            // The transforms take their context from getContext here, while the other Fragment
            // overloads use getActivity.
            Glide.with(context)
                    .load(imageUrl)
                    .transform(new CenterCrop(context.getContext()),
                            new GlideRoundTransform(context.getContext()))
                    .placeholder(new RandomDrawableBag().getRandomBag())
                    .error(new RandomDrawableBag().getRandomBag())
                    .into(imageView);
        } catch (Exception e) {
            ExceptionUtils.sendException(YMHApplication.getInstance(), e);
        }
    }

    public void loadNetworkImage(android.app.Fragment context, ImageView imageView, String fileUrl) {
        try {
            String imageUrl = getHttpUrl(fileUrl);
            // Platform Fragment host; the transforms take the host activity as their context.
            Glide.with(context)
                    .load(imageUrl)
                    .transform(new CenterCrop(context.getActivity()),
                            new GlideRoundTransform(context.getActivity()))
                    .placeholder(new RandomDrawableBag().getRandomBag())
                    .error(new RandomDrawableBag().getRandomBag())
                    .into(imageView);
        } catch (Exception e) {
            ExceptionUtils.sendException(YMHApplication.getInstance(), e);
        }
    }

    /**
     * 加载头像
     *
     * @param context   上下文
     * @param imageView imageView
     * @param fileUrl   文件地址
     */
    public void loadHeadImage(final Context context, ImageView imageView, String fileUrl) {
        try {
            String imageUrl = getHttpUrl(fileUrl);
            // asBitmap makes Glide hand a Bitmap to the target below, and centerCrop fills the
            // target size first, so the circle covers the whole view.
            Glide.with(context)
                    .load(imageUrl)
                    .asBitmap()
                    .placeholder(new RandomDrawableBag().getRandomBag())
                    .error(new RandomDrawableBag().getRandomBag())
                    .centerCrop()
                    .into(new BitmapImageViewTarget(imageView) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            // Overriding setResource replaces the default plain-bitmap display:
                            // the bitmap is wrapped in a RoundedBitmapDrawable, and
                            // setCircular(true) sets the corner radius to half the shorter side,
                            // so a square crop shows as a full circle.
                            RoundedBitmapDrawable bitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(context.getResources(),
                                            resource);
                            bitmapDrawable.setCircular(true);
                            imageView.setImageDrawable(bitmapDrawable);
                        }
                    });
        } catch (Exception e) {
            ExceptionUtils.sendException(YMHApplication.getInstance(), e);
        }
    }

    /**
     * 加载头像
     *
     * @param context   上下文
     * @param imageView imageView
     * @param fileUrl   文件地址
     */
    public void loadHeadImage(final Activity context, ImageView imageView, String fileUrl) {
        try {
            String imageUrl = getHttpUrl(fileUrl);
            // Same circular head-image path as the Context overload, bound to this activity's
            // lifecycle.
            Glide.with(context)
                    .load(imageUrl)
                    .asBitmap()
                    .placeholder(new RandomDrawableBag().getRandomBag())
                    .error(new RandomDrawableBag().getRandomBag())
                    .centerCrop()
                    .into(new BitmapImageViewTarget(imageView) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(context.getResources(),
                                            resource);
                            circularBitmapDrawable.setCircular(true);
                            imageView.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        } catch (Exception e) {
            ExceptionUtils.sendException(YMHApplication.getInstance(), e);
        }
    }

    /**
     * 加载头像
     *
     * @param context   上下文
     * @param imageView imageView
     * @param fileUrl   文件地址
     */
    public void loadHeadImage(final FragmentActivity context, ImageView imageView,
            String fileUrl) {
        try {
            String imageUrl = getHttpUrl(fileUrl);
            // Same circular head-image path, bound to this FragmentActivity's lifecycle.
            Glide.with(context)
                    .load(imageUrl)
                    .asBitmap()
                    .placeholder(new RandomDrawableBag().getRandomBag())
                    .error(new RandomDrawableBag().getRandomBag())
                    .centerCrop()
                    .into(new BitmapImageViewTarget(imageView) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable bitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(context.getResources(),
                                            resource);
                            bitmapDrawable.setCircular(true);
                            imageView.setImageDrawable(bitmapDrawable);
                        }
                    });
        } catch (Exception e) {
            ExceptionUtils.sendException(YMHApplication.getInstance(), e);
        }
    }

    /**
     * 加载头像
     *
     * @param context   上下文
     * @param imageView imageView
     * @param fileUrl   文件地址
     */
    public void loadHeadImage(final Fragment context, ImageView imageView, String fileUrl) {
        try {
            String imageUrl = getHttpUrl(fileUrl);
            // Same circular path; the drawable is built with the fragment's resources.
            Glide.with(context)
                    .load(imageUrl)
                    .asBitmap()
                    .placeholder(new RandomDrawableBag().getRandomBag())
                    .error(new RandomDrawableBag().getRandomBag())
                    .centerCrop()
                    .into(new BitmapImageViewTarget(imageView) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable bitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(context.getResources(),
                                            resource);
                            bitmapDrawable.setCircular(true);
                            imageView.setImageDrawable(bitmapDrawable);
                        }
                    });
        } catch (Exception e) {
            ExceptionUtils.sendException(YMHApplication.getInstance(), e);
        }
    }

    /**
     * 加载头像
     *
     * @param context   上下文
     * @param imageView imageView
     * @param fileUrl   文件地址
     */
    public void loadHeadImage(final android.app.Fragment context, ImageView imageView,
            String fileUrl) {
        try {
            String imageUrl = getHttpUrl(fileUrl);
            // Same circular path for a platform Fragment host.
            Glide.with(context)
                    .load(imageUrl)
                    .asBitmap()
                    .placeholder(new RandomDrawableBag().getRandomBag())
                    .error(new RandomDrawableBag().getRandomBag())
                    .centerCrop()
                    .into(new BitmapImageViewTarget(imageView) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable bitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(context.getResources(),
                                            resource);
                            bitmapDrawable.setCircular(true);
                            imageView.setImageDrawable(bitmapDrawable);
                        }
                    });
        } catch (Exception e) {
            ExceptionUtils.sendException(YMHApplication.getInstance(), e);
        }
    }

    private String getHttpUrl(String pictureUrl) throws Exception {
        String imageUrl = pictureUrl;
        // A leading "/" marks a server-relative path and gets the image host alone put in front,
        // as the adapters build their urls. Any other string, including an absolute url, is
        // returned unchanged.
        if (imageUrl.startsWith("/")) {
            imageUrl = "http://images.example" + imageUrl;
        }
        return imageUrl;
    }

    /**
     * 加载网络图片
     *
     * @param context     上下文
     * @param imageView   imageView
     * @param fileUrl     文件地址
     * @param borderRadius 弧度半径
     */
    public void loadNetworkImage(Context context, ImageView imageView, String fileUrl,
            int borderRadius) {
        // Unlike the other loadNetworkImage overloads, fileUrl is loaded as given, with no
        // getHttpUrl call and no try block, and only GlideRoundTransform with the given radius is
        // applied, without a center crop.
        Glide.with(context)
                .load(fileUrl)
                .placeholder(new RandomDrawableBag().getRandomBag())
                .error(new RandomDrawableBag().getRandomBag())
                .transform(new GlideRoundTransform(context, borderRadius))
                .into(imageView);
    }

    public void loadNetworkImage(Activity context, ImageView imageView, String fileUrl,
            int borderRadius) {
        // Same as the Context overload with a radius, bound to this activity.
        Glide.with(context)
                .load(fileUrl)
                .placeholder(new RandomDrawableBag().getRandomBag())
                .error(new RandomDrawableBag().getRandomBag())
                .transform(new GlideRoundTransform(context, borderRadius))
                .into(imageView);
    }

    public void loadNetworkImage(FragmentActivity context, ImageView imageView, String fileUrl,
            int borderRadius) {
        // Same as the Context overload with a radius, bound to this FragmentActivity.
        Glide.with(context)
                .load(fileUrl)
                .placeholder(new RandomDrawableBag().getRandomBag())
                .error(new RandomDrawableBag().getRandomBag())
                .transform(new GlideRoundTransform(context, borderRadius))
                .into(imageView);
    }

    public void loadNetworkImage(Fragment context, ImageView imageView, String fileUrl,
            int borderRadius) {
        // The request follows the fragment, while the rounding transform takes its host activity
        // as context.
        Glide.with(context)
                .load(fileUrl)
                .placeholder(new RandomDrawableBag().getRandomBag())
                .error(new RandomDrawableBag().getRandomBag())
                .transform(new GlideRoundTransform(context.getActivity(), borderRadius))
                .into(imageView);
    }

    public void loadNetworkImage(android.app.Fragment context, ImageView imageView, String fileUrl,
            int borderRadius) {
        // Same split as the support Fragment overload: the request follows the fragment and the
        // transform uses its activity.
        Glide.with(context)
                .load(fileUrl)
                .placeholder(new RandomDrawableBag().getRandomBag())
                .error(new RandomDrawableBag().getRandomBag())
                .transform(new GlideRoundTransform(context.getActivity(), borderRadius))
                .into(imageView);
    }

    /**
     * 从SDcard中加载图片
     *
     * @param context         上下文
     * @param filePathAndName 文件路径和文件名
     * @param imageView       imageView
     */
    public void loadSdcardImage(Context context, String filePathAndName, ImageView imageView) {
        // Defaults to the full loadImage chain with crop, rounding and placeholders.
        loadSdcardImage(context, filePathAndName, imageView, true);
    }

    /**
     * 从SDcard中加载图片
     *
     * @param context         上下文
     * @param filePathAndName 文件路径和文件名
     * @param imageView       imageView
     * @param isLoadImage 是否走 glide 处理
     */
    public void loadSdcardImage(Context context, String filePathAndName, ImageView imageView,
            boolean isLoadImage) {
        String uri = "file://" + filePathAndName;
        if (isLoadImage) {
            loadImage(context, uri, imageView);
        } else {
            // Plain load with no crop, no rounding and no placeholder.
            Glide.with(context).load(uri).into(imageView);
        }
    }

    /**
     * 同步获取缓存图片
     *
     * @param context  上下文
     * @param uri      uri
     * @param width    宽度
     * @param hight    高度
     */
    public Bitmap getCacheBitmap(Context context, String uri, int width, int hight) {
        Bitmap bit = null;
        try {
            // into(width, hight) returns a future, and get() blocks the calling thread until Glide
            // has a center-cropped bitmap at that size or the load fails.
            bit = Glide.with(context)
                    .load(uri)
                    .asBitmap()
                    .centerCrop()
                    .into(width, hight)
                    .get();
        } catch (Exception e) {
            ExceptionUtils.sendException(context, e);
        }
        // Still null after any caught failure, so callers must check for null.
        return bit;
    }

    public void onStop(Context context) {
        // Pauses the requests that the host's RequestManager is running; onStart resumes them.
        Glide.with(context).onStop();
    }

    public void onStop(Activity context) {
        // Activity host version of onStop.
        Glide.with(context).onStop();
    }

    public void onStop(FragmentActivity context) {
        // FragmentActivity host version of onStop.
        Glide.with(context).onStop();
    }

    public void onStop(Fragment context) {
        // Support Fragment host version of onStop.
        Glide.with(context).onStop();
    }

    public void onStop(android.app.Fragment context) {
        // Platform Fragment host version of onStop.
        Glide.with(context).onStop();
    }

    public void onStart(Context context) {
        // Resumes the requests that onStop paused for the same host.
        Glide.with(context).onStart();
    }

    public void onStart(Activity context) {
        // Activity host version of onStart.
        Glide.with(context).onStart();
    }

    public void onStart(FragmentActivity context) {
        // FragmentActivity host version of onStart.
        Glide.with(context).onStart();
    }

    public void onStart(Fragment context) {
        // Support Fragment host version of onStart.
        Glide.with(context).onStart();
    }

    public void onStart(android.app.Fragment context) {
        // Platform Fragment host version of onStart.
        Glide.with(context).onStart();
    }

    public void onDestroy(Context context) {
        // Cancels and clears all requests tracked by the host's RequestManager.
        Glide.with(context).onDestroy();
    }

    public void onDestroy(Activity context) {
        // Activity host version of onDestroy.
        Glide.with(context).onDestroy();
    }

    public void onDestroy(FragmentActivity context) {
        // FragmentActivity host version of onDestroy.
        Glide.with(context).onDestroy();
    }

    public void onDestroy(android.app.Fragment context) {
        // Platform Fragment host version of onDestroy.
        Glide.with(context).onDestroy();
    }

    public void onDestroy(Fragment context) {
        // Support Fragment host version of onDestroy.
        Glide.with(context).onDestroy();
    }
}

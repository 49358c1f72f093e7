package com.normevex.work.glide;

import static com.normevex.work.Host.assertLoading;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.request.GenericRequest;
import com.bumptech.glide.request.Request;
import com.facebook.drawee.view.SimpleDraweeView;
import com.normevex.work.Host;
import com.normevex.work.util.ImageLoadFresco;
import com.yanghm.work.activity.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GlideHelperTest {
    private final GlideHelper helper = GlideHelper.getInstance();
    private Activity host;

    /** Robolectric gives each test a new app with new folders, while Glide would keep the first. */
    @Before
    public void makeHostAndGlide() throws Exception {
        Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        tearDown.setAccessible(true);
        tearDown.invoke(null);
        host = Host.activity();
    }

    /**
     * An ImageView off screen: Glide waits for its size, so a request on it stays under way and
     * fetches nothing. Glide starts a new host's requests once the host's lifecycle has run.
     */
    private ImageView unsized() {
        return new ImageView(host);
    }

    /** A 40 by 40 opaque red PNG on disk. */
    private File redPng() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        File file = new File(host.getFilesDir(), "red.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Runs the work off the main thread, as Glide asks, while the main thread delivers its results. */
    private static <T> T offMainThread(Callable<T> work) throws Exception {
        Future<T> result = Executors.newSingleThreadExecutor().submit(work);
        while (!result.isDone()) {
            Host.idle();
            Thread.sleep(5);
        }
        return result.get();
    }

    /** Shows a new ImageView as the host's content, loads into it and gives the bitmap that Glide ends with. */
    private Bitmap loaded(Consumer<ImageView> load) throws Exception {
        ImageView view = new ImageView(host);
        host.setContentView(view);
        load.accept(view);
        Host.idle();
        Request request = (Request) view.getTag();
        for (int i = 0; i < 1000 && !request.isComplete(); i++) {
            Thread.sleep(5);
            Host.idle();
        }
        Drawable shown = view.getDrawable();
        if (shown instanceof TransitionDrawable) {
            shown = ((TransitionDrawable) shown).getDrawable(1);
        }
        return ((GlideBitmapDrawable) shown).getBitmap();
    }

    /** Glide and Fresco loads reach their views, with a colour placeholder, rounded where asked. */
    @Test
    public void loadsReachTheirViews() throws Exception {
        ImageView glide = unsized();
        helper.loadImage(host, "http://images.example/a.jpg", glide);
        Host.idle();
        assertLoading(glide);

        String png = redPng().getPath();
        Bitmap bitmap = loaded(view -> helper.loadNetworkImage(host, view, png, 8));
        assertEquals(Color.RED, bitmap.getPixel(20, 20));
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(0, 0));

        SimpleDraweeView fresco = (SimpleDraweeView) host.getLayoutInflater()
                .inflate(R.layout.item_lbcategory_detail, null).findViewById(R.id.iv_categroy_picture);
        new ImageLoadFresco.LoadImageFrescoBuilder(host, fresco, "http://images.example/b.jpg").setIsRadius(true).build();
        assertNotNull(fresco.getController());
        assertTrue(fresco.getHierarchy().hasPlaceholderImage());
        assertTrue(fresco.getHierarchy().getRoundingParams().getCornersRadii()[0] > 0);
        SimpleDraweeView square = (SimpleDraweeView) host.getLayoutInflater()
                .inflate(R.layout.item_lbcategory_detail, null).findViewById(R.id.iv_categroy_picture);
        new ImageLoadFresco.LoadImageFrescoBuilder(host, square, "http://images.example/c.jpg").build();
        assertNull(square.getHierarchy().getRoundingParams());
    }

    /** loadImage crops and still rounds the corners, and a drawable id loads that resource, not the error colour. */
    @Test
    public void croppedAndDrawableLoadsShowTheirImage() throws Exception {
        String png = "file://" + redPng().getPath();
        Bitmap cropped = loaded(view -> helper.loadImage(host, png, view));
        assertEquals(Color.RED, cropped.getPixel(cropped.getWidth() / 2, cropped.getHeight() / 2));
        assertEquals(Color.TRANSPARENT, cropped.getPixel(0, 0));

        Bitmap resource = loaded(view -> helper.loadDrawableImage(host, R.drawable.bg_blank_iv, view));
        // Glide decodes to RGB_565, which keeps the resource's grey #EEEEEE within 2 steps.
        assertEquals(0xEE, Color.blue(resource.getPixel(resource.getWidth() / 2, resource.getHeight() / 2)), 2);
    }

    /** A server path gets the same host in front as the adapters put; other urls, https ones too, reach Glide as they are. */
    @Test
    public void serverPathsGetTheImageHost() throws Exception {
        Method getHttpUrl = GlideHelper.class.getDeclaredMethod("getHttpUrl", String.class);
        getHttpUrl.setAccessible(true);
        assertEquals("http://images.example" + "/a.jpg", getHttpUrl.invoke(helper, "/a.jpg"));
        assertEquals("https://x.example/a.jpg", getHttpUrl.invoke(helper, "https://x.example/a.jpg"));

        ImageView secure = unsized();
        helper.loadNetworkImage(host, secure, "https://x.example/a.jpg");
        Field model = GenericRequest.class.getDeclaredField("model");
        model.setAccessible(true);
        assertEquals("https://x.example/a.jpg", model.get(secure.getTag()));
    }

    /** The disk cache's size in megabytes, the caches emptied, and a bitmap fetched to size. */
    @Test
    public void cacheIsMeasuredEmptiedAndRead() throws Exception {
        File cache = Glide.getPhotoCacheDir(host);
        try (RandomAccessFile file = new RandomAccessFile(new File(cache, "one"), "rw")) {
            file.setLength(1000000);
        }
        try (RandomAccessFile file = new RandomAccessFile(new File(cache, "two"), "rw")) {
            file.setLength(234567);
        }
        new File(cache, "folder").mkdir();
        assertEquals("1.177M", helper.getDiskCacheMemory(host));
        assertEquals("0M", GlideHelper.obtainAlreadyDirMemory(null));

        offMainThread(() -> {
            helper.clearDiskCache(host);
            return null;
        });
        assertEquals("0M", helper.getDiskCacheMemory(host));

        BitmapPool pool = Glide.get(host).getBitmapPool();
        pool.put(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        helper.clearCacheMemory(host);
        assertNull(pool.get(10, 10, Bitmap.Config.ARGB_8888));

        String uri = "file://" + redPng().getPath();
        Bitmap bitmap = offMainThread(() -> helper.getCacheBitmap(host.getApplicationContext(), uri, 10, 20));
        assertEquals(10, bitmap.getWidth());
        assertEquals(20, bitmap.getHeight());
    }

    /** A request under way is paused by onStop, resumed by onStart and cleared by onDestroy. */
    @Test
    public void requestsFollowTheLifecycleCalls() {
        ImageView view = unsized();
        helper.loadImage(host, "http://images.example/a.jpg", view);
        Host.idle();
        Request request = (Request) view.getTag();
        assertTrue(request.isRunning());

        helper.onStop(host);
        assertTrue(request.isPaused());
        helper.onStart(host);
        assertTrue(request.isRunning());
        helper.onDestroy(host);
        assertFalse(request.isRunning());
        assertTrue(request.isCancelled());
    }
}

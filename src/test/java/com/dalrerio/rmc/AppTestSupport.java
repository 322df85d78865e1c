package com.dalrerio.rmc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.dalrerio.library.networks.HttpUtils;
import com.dalrerio.library.networks.JsonCallback;
import com.dalrerio.rmc.activity.login.entity.UserBean;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.okgo.model.HttpParams;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import stubserver.StubServer;
import ygfx.commons.UserHelper;
import ygfx.content.HttpContent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the stand-in server (started in-process on a free port, the app pointed at
 * it), a login through the app's own call, and waiting for the network callbacks, which arrive on
 * the main looper.
 */
public final class AppTestSupport {

    public static final String ACCOUNT = "demo";
    public static final String PASSWORD = "demo123";

    private static StubServer server;

    private AppTestSupport() {
    }

    /** The stand-in server of this test run; the app's server address setting points at it. */
    public static synchronized StubServer server() {
        if (server == null) {
            try {
                server = StubServer.start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        HttpUtils.WebUrl = server.url();
        return server;
    }

    /** Logs in as the seeded account through LoginVerify and records the user as LoginActivity does. */
    public static UserBean login() {
        return login(ACCOUNT, PASSWORD);
    }

    /** Logs in as another seeded account (worker) the same way. */
    public static UserBean login(String account, String password) {
        final Context context = RuntimeEnvironment.getApplication();
        server();
        HttpParams params = new HttpParams();
        params.put("AccountCode", account);
        params.put("Password", password);
        final UserBean[] user = new UserBean[1];
        final boolean[] done = new boolean[1];
        HttpUtils.getInstance().post(context, HttpContent.LOGIN, params, new JsonCallback<UserBean>() {
            @Override
            public void onSuccess(UserBean bean) {
                UserHelper.record(context, bean, account, password);
                user[0] = bean;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                done[0] = true;
            }
        });
        waitUntil(() -> done[0]);
        assertNotNull("login failed", user[0]);
        return user[0];
    }

    /** The code the stand-in last texted to the mobile (Public/SendSms), as its user reads it on his phone. */
    public static String smsCode(String mobile) {
        for (com.google.gson.JsonObject sms : server().records("Sms")) {
            if (mobile.equals(sms.get("Mobile").getAsString())) {
                return sms.get("VerifyCode").getAsString();
            }
        }
        throw new AssertionError("no code texted to " + mobile);
    }

    /**
     * Runs the main looper until the condition holds; fails after thirty seconds (the splash alone
     * holds two and checks for an update first, longer on a slow machine's first request).
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts an activity with the given extras (may be null) and lets its first requests finish. */
    public static <T extends Activity> T launch(Class<T> type, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (extras != null) {
            intent.putExtras(extras);
        }
        enableClicks();
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * ButterKnife's click debounce turns clicks off until a main-looper task turns them on again;
     * Robolectric drops that task between tests, so a test ending right after a click would leave
     * every later test's clicks ignored.
     */
    private static void enableClicks() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets pending requests answer and their callbacks and layout passes run (about half a second). */
    public static void settle() {
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** The texts of the shown text views of an activity, one a line. */
    public static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.append(text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /**
     * Taps a shown text as a finger does: the touch goes to the text's view or, when that takes no
     * taps, to the nearest view around it that does; a text below the screen is scrolled to first.
     * Fails when the text is not shown or nothing under it takes the tap.
     */
    public static void tap(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        View view = seek(root, () -> shown(root, text));
        assertNotNull("not shown: " + text, view);
        tap(view);
    }

    /** Draws on the signature pad the sign field opened (PaintActivity) and taps 完成, as a user signs. */
    public static void sign(Activity pad) {
        ViewGroup root = (ViewGroup) pad.findViewById(android.R.id.content);
        ((ViewGroup) root.getChildAt(0)).getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 20, 0));
        tap(pad, "完成");
        settle();
    }

    /** Taps a shown view, or the nearest one around it that takes taps (a list item, an option button). */
    public static void tap(View shown) {
        View view = shown;
        while (!(view instanceof CompoundButton && view.isClickable()) && !view.hasOnClickListeners()) {
            assertTrue("nothing takes a tap on " + shown, view.getParent() instanceof View);
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                settle();
                return;
            }
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    /**
     * What shown finds under root, the lists scrolled a row at a time until it is there, and flung
     * from the top past their end between passes, so that a paged list loads its next page; null
     * when no row shows it.
     */
    public static View seek(View root, Supplier<View> shown) {
        View view = shown.get();
        for (int pass = 0; pass < 2 && view == null; pass++) {
            for (int at = 0; view == null && scrollTo(root, at); at++) {
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
                view = shown.get();
            }
            if (view == null) {
                scrollTo(root, 0);
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
                fling(root);
                settle();
                view = shown.get();
            }
        }
        return view;
    }

    private static void fling(View view) {
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).scrollBy(0, 100000);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                fling(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static boolean scrollTo(View view, int at) {
        boolean more = false;
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null
                && at < ((RecyclerView) view).getAdapter().getItemCount()) {
            ((RecyclerView) view).scrollToPosition(at);
            more = true;
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                more |= scrollTo(((ViewGroup) view).getChildAt(i), at);
            }
        }
        return more;
    }

    public static void scrollDown(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            ((RecyclerView) view).scrollToPosition(((RecyclerView) view).getAdapter().getItemCount() - 1);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scrollDown(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Stores twelve records (more than a page) with field set to prefix1..prefix12; their IDs as the server lists them. */
    public static List<Integer> storeTwelve(String table, String field, String prefix) {
        for (int i = 1; i <= 12; i++) {
            JsonObject record = new JsonObject();
            record.addProperty(field, prefix + i);
            server().save(table, record);
        }
        List<Integer> stored = new ArrayList<>();
        for (JsonObject record : server().records(table)) {
            stored.add(record.get("ID").getAsInt());
        }
        return stored;
    }

    /** Pushes the list up to load more while the network is gone: nothing answers on a closed port. */
    public static void pushUpWithoutNetwork(RecyclerView list) throws IOException {
        String url = HttpUtils.WebUrl;
        try (ServerSocket closed = new ServerSocket(0)) {
            HttpUtils.WebUrl = "http://127.0.0.1:" + closed.getLocalPort() + "/";
        }
        try {
            list.scrollBy(0, 100000);
            settle();
        } finally {
            HttpUtils.WebUrl = url;
        }
    }

    private static View shown(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The next activity the app started (null when none). */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Puts a photo (a small JPEG) into the device's pictures folder, taps the add cell of a photo
     * field (an ImageChooseView), taps that photo in the picker the cell opens and its 完成, and
     * hands the picker's answer back to the screen, which uploads the photo into the field.
     */
    public static void pickPhoto(Activity screen, View photoField, String name) {
        ViewGroup cells = (ViewGroup) photoField;
        putPhoto(name);
        tap(cells.getChildAt(cells.getChildCount() - 1).findViewById(com.dalrerio.library.R.id.iv_img));
        pickPhoto(screen, name);
    }

    /** Puts a photo (a small JPEG) into the device's pictures folder. */
    public static void putPhoto(String name) {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(new File(pictures, name))) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Taps the photo (put there by putPhoto) in the picker the screen has just opened and hands the answer back. */
    public static void pickPhoto(Activity screen, String name) {
        Intent request = nextStarted();
        assertEquals(ImageGridActivity.class.getName(), request.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(ImageGridActivity.class, request).setup().get();
        tap(picker, name);
        if (!picker.isFinishing()) {
            tap(picker, "完成");
        }
        shadowOf(screen).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
    }
}

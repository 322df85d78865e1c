/*
 * Feeds hand-built OkHttp responses directly into JsonCallback.convertResponse and checks the
 * outcome: the mapped bean on success, and an exception carrying the server text on failure.
 * Session loss and audit replies are also checked for the EventBus events they post. The test
 * instance subscribes around each test and collects both event types in arrival order. onError is
 * called directly with okgo error responses, and its toasts are read through Robolectric's toast
 * shadow.
 */
package com.dalrerio.library.networks;

import com.dalrerio.library.entities.IDNameBean;
import com.dalrerio.library.events.CustomAuditEvent;
import com.dalrerio.library.events.SessionLostEvent;
import com.dalrerio.library.networks.exception.ErrorTypeException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The server envelope {success, errorType, errorText, data} as JsonCallback unwraps it. */
@RunWith(RobolectricTestRunner.class)
public class JsonCallbackTest {

    /**
     * New for each test instance, so each test starts with an empty list.
     */
    private final List<Object> events = new ArrayList<>();

    @Before
    public void register() {
        // Must happen before convertResponse runs, or events posted during it would not reach this
        // list.
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        // Without this, finished test instances would stay subscribed and keep collecting events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(SessionLostEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onEvent(CustomAuditEvent event) {
        events.add(event);
    }

    private static JsonCallback<IDNameBean> callback() {
        return new JsonCallback<IDNameBean>() {
            // Left empty: only convertResponse and onError are exercised, never the delivery of a
            // result.
            @Override
            public void onSuccess(IDNameBean body) {
            }
        };
    }

    private static Response response(String json) {
        // The builder requires a request; its URL is never contacted. Status 200 means any failure
        // comes only from the JSON body.
        return new Response.Builder().request(new Request.Builder().url("http://127.0.0.1/").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.parse("application/json"), json)).build();
    }

    private static Throwable failure(String json) {
        try {
            // Returns whatever convertResponse throws.
            callback().convertResponse(response(json));
        } catch (Throwable e) {
            return e;
        }
        // fail throws, so the return below only satisfies the compiler.
        fail("no exception for " + json);
        return null;
    }

    @Test
    public void successMapsDataToTheType() throws Throwable {
        // The string ID "7" and the name land in the bean's fields.
        IDNameBean bean = callback().convertResponse(response(
                "{\"success\":true,\"errorType\":0,\"errorText\":\"\",\"data\":{\"ID\":\"7\",\"Name\":\"张三\"}}"));
        assertEquals("7", bean.getID());
        assertEquals("张三", bean.getName());
    }

    @Test
    public void failuresBecomeExceptions() {
        // success false with errorType 1 gives an exception whose message is errorText.
        assertEquals("密码错误", failure("{\"success\":false,\"errorType\":1,\"errorText\":\"密码错误\"}").getMessage());
        // A top-level Message is a failure before success is read.
        assertEquals("服务器异常", failure("{\"Message\":\"服务器异常\",\"success\":true,\"errorType\":0}").getMessage());
        // errorType 10 and up keeps its code, even with success true.
        Throwable typed = failure("{\"success\":true,\"errorType\":11,\"errorText\":\"另一版本\"}");
        assertTrue(typed instanceof ErrorTypeException);
        // The code stays readable from the exception for callers that branch on it.
        assertEquals(11, ((ErrorTypeException) typed).getErrorType());
        assertEquals("另一版本", typed.getMessage());
    }

    @Test
    public void sessionLostAndAuditPostEventsWithoutAMessage() {
        // errorType 3 gives an empty message and posts a SessionLostEvent.
        assertEquals("", failure("{\"success\":false,\"errorType\":3,\"errorText\":\"未登录\"}").getMessage());
        // errorType 5 passes errorText, itself escaped JSON, as the audit event's data; its
        // unescaped form is checked below.
        assertEquals("", failure("{\"success\":false,\"errorType\":5,\"errorText\":\"{\\\"Code\\\":1}\"}").getMessage());
        // Two events, in the order of the two calls above.
        assertEquals(2, events.size());
        assertTrue(events.get(0) instanceof SessionLostEvent);
        assertEquals("{\"Code\":1}", ((CustomAuditEvent) events.get(1)).getData());
    }

    @Test
    public void onErrorToastsOnlyAMessageThatIsThere() {
        JsonCallback<IDNameBean> callback = callback();
        // Needed so that onError has a context to show toasts with.
        callback.setContext(RuntimeEnvironment.getApplication());
        callback.onError(com.lzy.okgo.model.Response.<IDNameBean>error(200, new Exception("")));
        // An empty message shows no toast at all, so the latest toast is still null.
        assertNull(ShadowToast.getTextOfLatestToast());
        callback.onError(com.lzy.okgo.model.Response.<IDNameBean>error(200, new Exception("密码错误")));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // With no exception, the fallback text carries the HTTP code in parentheses, here 500.
        callback.onError(com.lzy.okgo.model.Response.<IDNameBean>error(500, null));
        assertEquals("无法访问服务器(500)", ShadowToast.getTextOfLatestToast());
    }
}

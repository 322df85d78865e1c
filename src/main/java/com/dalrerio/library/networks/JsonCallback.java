/*
 * Async OkGo callback that turns the server's JSON envelope into typed data for onSuccess and
 * turns failures into toasts. convertResponse checks a Message field, then errorType, then
 * success, and posts session-lost or audit events on EventBus for errorType 3 and 5. It parses
 * data into the subclass's type argument. The context HttpUtils sets before execution is used for
 * toasts, and onFinish closes the loading indicator that HttpUtils' loading methods show.
 */
package com.dalrerio.library.networks;

import android.content.Context;
import android.util.Log;

import com.dalrerio.library.commons.MessageUtils;
import com.dalrerio.library.commons.StringUtils;
import com.dalrerio.library.commons.TypeUtils;
import com.dalrerio.library.events.CustomAuditEvent;
import com.dalrerio.library.events.SessionLostEvent;
import com.dalrerio.library.networks.exception.ErrorTypeException;
import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public abstract class JsonCallback<T> extends AbsCallback<T> {

    private Context mContext;

    public void setContext(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        String body = new StringConvert().convertResponse(response);
        Log.d("HttpUtils", body);
        // A body that is not JSON throws here, outside the try, so that exception is not
        // rewrapped.
        JSONObject object = new JSONObject(body);
        try {
            //返回中带有 Message 字段时按错误处理
            String exceptionMessage = object.optString("Message");
            if (!StringUtils.isNullOrWhiteSpace(exceptionMessage)) {
                throw new Exception(exceptionMessage);
            }
            boolean success = object.getBoolean("success");
            // Both fields are required; a missing one throws and is rewrapped below. Example:
            // success false, errorType 12, errorText "x" throws ErrorTypeException(12, "x");
            // errorType 0 instead throws Exception("x").
            int errorType = object.getInt("errorType");
            if (errorType == 3) {
                //丢失连接
                EventBus.getDefault().post(new SessionLostEvent());
                // The message is empty, so onError's blank check shows no toast for this case.
                throw new Exception("");
            } else if (errorType == 5) {
                EventBus.getDefault().post(new CustomAuditEvent(object.getString("errorText")));
                throw new Exception("");
            } else if (errorType >= 10) {
                throw new ErrorTypeException(errorType, object.getString("errorText"));
            }
            if (!success) {
                String errorText = object.getString("errorText");
                throw new Exception(errorText);
            } else {
                Type type = getDataType();
                try {
                    // For a String type the data value's text is returned as is, whatever its JSON
                    // kind, without passing through Gson.
                    if (type == String.class) {
                        return (T) object.getString("data");
                    }
                    return new Gson().fromJson(object.getString("data"), type);
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new Exception("解析出错");
                }
            }
        } catch (Exception e) {
            // Only ErrorTypeException keeps its class; every other exception becomes a plain
            // Exception holding just the message, so onError cannot match it against network
            // exception types.
            if (e instanceof ErrorTypeException) {
                throw e;
            } else {
                throw new Exception(e.getMessage());
            }
        }
    }

    /**
     * Subclasses may override this to supply the type data is parsed into.
     */
    protected Type getDataType() {
        return TypeUtils.getArgumentType(getClass(), 0);
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<T> response) {
        onSuccess(response.body());
    }

    /**
     * 成功
     *
     * @param body
     */
    public abstract void onSuccess(T body);

    /**
     * 网络异常
     *
     * @param response response
     */
    @Override
    public void onError(com.lzy.okgo.model.Response<T> response) {
        super.onError(response);
        // Code -1 marks a failure with no HTTP response; only the four listed exception types get
        // a toast, any other stays silent.
        int errorCode = response.code();
        switch (errorCode) {
            case -1://网络出错
                if (response.getException() instanceof SocketTimeoutException) {
                    MessageUtils.showCusToast(mContext, "连接服务器超时");
                } else if (response.getException() instanceof ConnectException) {
                    MessageUtils.showCusToast(mContext, "无法访问服务器");
                } else if (response.getException() instanceof NoRouteToHostException) {
                    MessageUtils.showCusToast(mContext, "无法访问服务器");
                } else if (response.getException() instanceof UnknownHostException) {
                    MessageUtils.showCusToast(mContext, "无法访问服务器");
                }
                break;
            case 404:
                MessageUtils.showCusToast(mContext, "无法访问服务器(404)");
                break;
            case 405:
                MessageUtils.showCusToast(mContext, "无法访问服务器(405)");
                break;
            case 500:
                MessageUtils.showCusToast(mContext, "无法访问服务器(500)");
                break;
            case 503:
                MessageUtils.showCusToast(mContext, "无法访问服务器(503)");
                break;
            // With code 200 the HTTP exchange succeeded, so the exception comes from processing
            // the reply, such as those from convertResponse; its message is toasted unless blank.
            case 200:
                if (response.getException() != null) {
                    String msg = response.getException().getMessage();
                    if (!StringUtils.isNullOrWhiteSpace(msg)) {
                        MessageUtils.showCusToast(mContext, msg);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // 请求执行完后，关闭转圈圈
        MessageUtils.dismissLoading();
    }
}

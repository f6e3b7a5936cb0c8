package com.zcx.helper.http;

// Stand-in for com.zcx.helper.http.AsyPost (zcx helper library, not served by any registry): the
// base of the app's requests, written from how the app's requests and their callers use it.
//
// - A request's form fields are its public instance fields, from its own class up to (not
//   including) this one; null ones are left out, numbers go as their decimal text, and item i of a
//   List field goes under fieldKey(name, i).
// - It is POSTed on a worker thread to getService() + the path of its @HttpInlet:
//   application/x-www-form-urlencoded UTF-8, or multipart/form-data (UTF-8, File values as file
//   parts) when isForm() is true.
// - The reply body is parsed as a JSONObject and handed to parser(); the callback then runs on the
//   main thread: onSuccess(TOAST, 0, parsed), or onFail(toast, 0, null) when the post failed, the
//   status was 400 or more, the body was not a JSON object or the parser threw.

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zcx.helper.http.note.HttpInlet;
import com.zcx.helper.http.note.HttpProgress;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AsyPost<T> {

    private static final String TAG = "AsyPost";
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool();
    private static String defaultService;

    /** Message for the callback's toast; parser sets it (e.g. to the reply's msg). */
    public String TOAST;

    private final AsyCallBack<T> callBack;

    public AsyPost(AsyCallBack<T> callBack) {
        this.callBack = callBack;
    }

    /** The service address of every request that does not override getService(). */
    public static void setDefaultService(String service) {
        defaultService = service;
    }

    protected String getService() {
        return defaultService;
    }

    /** Multipart/form-data (true) or urlencoded (false). */
    protected boolean isForm() {
        return false;
    }

    /** The form key of item idx of the List field fieldName: fieldName[idx]. */
    protected String fieldKey(String fieldName, int idx) {
        return fieldName + "[" + idx + "]";
    }

    protected abstract T parser(JSONObject jsonObject) throws Exception;

    /**
     * Posts the request. isShow: a progress dialog shows (when context is an Activity) until the
     * callback runs. Call it on the main thread.
     */
    public void execute(Context context, boolean isShow) {
        final ProgressDialog dialog = isShow ? showProgress(context) : null;
        WORKERS.execute(() -> {
            String failure = null;
            T result = null;
            String url = getService() + getClass().getAnnotation(HttpInlet.class).value();
            try {
                String body = post(url, dialog);
                try {
                    result = parser(new JSONObject(body));
                } catch (Exception e) {
                    Log.e(TAG, url + ": reply not parsed: " + body, e);
                    failure = "数据解析失败";
                }
            } catch (IOException e) {
                Log.e(TAG, url + ": post failed", e);
                failure = e instanceof StatusException ? "服务器错误：" + e.getMessage() : "网络连接失败，请检查网络";
            }
            final String toast = failure;
            final T parsed = result;
            new Handler(Looper.getMainLooper()).post(() -> deliver(dialog, toast, parsed));
        });
    }

    private void deliver(ProgressDialog dialog, String failure, T result) {
        if (dialog != null) {
            dialog.dismiss();
        }
        try {
            if (failure == null) {
                callBack.onSuccess(TOAST, 0, result);
            } else {
                callBack.onFail(failure, 0, null);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private ProgressDialog showProgress(Context context) {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return null;
        }
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("加载中...");
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    private String post(String url, ProgressDialog dialog) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        byte[] body;
        if (isForm()) {
            String boundary = "----AsyPost" + System.nanoTime();
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            body = multipart(boundary);
        } else {
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            body = urlencoded();
        }
        connection.setFixedLengthStreamingMode(body.length);
        boolean progress = dialog != null && getClass().isAnnotationPresent(HttpProgress.class);
        try (OutputStream out = connection.getOutputStream()) {
            for (int done = 0; done < body.length; ) {
                int n = Math.min(8192, body.length - done);
                out.write(body, done, n);
                done += n;
                if (progress) {
                    final String message = "上传中 " + (int) (done * 100L / body.length) + "%";
                    new Handler(Looper.getMainLooper()).post(() -> dialog.setMessage(message));
                }
            }
        }
        int status = connection.getResponseCode();
        if (status >= 400) {
            connection.disconnect();
            throw new StatusException(status);
        }
        try (InputStream in = connection.getInputStream()) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }

    /** The form fields as key and value, in field order, items of a List one by one. */
    private List<Map.Entry<String, Object>> fields() {
        List<Map.Entry<String, Object>> fields = new ArrayList<>();
        List<Class<?>> classes = new ArrayList<>();
        for (Class<?> c = getClass(); c != AsyPost.class; c = c.getSuperclass()) {
            classes.add(0, c);
        }
        for (Class<?> c : classes) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isPublic(modifiers) || Modifier.isStatic(modifiers) || field.isSynthetic()) {
                    continue;
                }
                Object value;
                try {
                    value = field.get(this);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
                if (value instanceof List) {
                    List<?> list = (List<?>) value;
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i) != null) {
                            fields.add(new AbstractMap.SimpleEntry<>(fieldKey(field.getName(), i), list.get(i)));
                        }
                    }
                } else if (value != null) {
                    fields.add(new AbstractMap.SimpleEntry<>(field.getName(), value));
                }
            }
        }
        return fields;
    }

    private byte[] urlencoded() throws IOException {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, Object> field : fields()) {
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(field.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(field.getValue()), "UTF-8"));
        }
        return body.toString().getBytes(StandardCharsets.UTF_8);
    }

    private byte[] multipart(String boundary) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (Map.Entry<String, Object> field : fields()) {
            StringBuilder head = new StringBuilder("--").append(boundary)
                    .append("\r\nContent-Disposition: form-data; name=\"").append(field.getKey()).append('"');
            if (field.getValue() instanceof File) {
                File file = (File) field.getValue();
                String type = URLConnection.guessContentTypeFromName(file.getName());
                head.append("; filename=\"").append(file.getName()).append("\"\r\nContent-Type: ")
                        .append(type == null ? "application/octet-stream" : type);
                body.write(head.append("\r\n\r\n").toString().getBytes(StandardCharsets.UTF_8));
                try (InputStream in = new FileInputStream(file)) {
                    body.write(readAll(in));
                }
            } else {
                body.write(head.append("\r\n\r\n").append(field.getValue()).toString().getBytes(StandardCharsets.UTF_8));
            }
            body.write("\r\n".getBytes(StandardCharsets.UTF_8));
        }
        body.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        return body.toByteArray();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static class StatusException extends IOException {
        StatusException(int status) {
            super("HTTP " + status);
        }
    }
}

/*
 * Uploads a bitmap to Alibaba Cloud OSS with temporary STS credentials and hands the public URL to
 * a listener. Each call of uploadPic builds a new client. It builds the object key from the type,
 * the current day and a millisecond timestamp, and it encodes the bitmap through getBytes. It then
 * sends an asynchronous put and waits for it to finish. On success the listener gets the
 * configured URL base plus the key. On failure it shows a toast, logs each exception that is
 * present and gives the listener an empty string. The endpoint and the URL base come from system
 * properties, with built-in defaults.
 */
package com.jalrovan.jxtechnology.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.ToastUtils;
import com.jalrovan.jxtechnology.view.wheelview.Common;
import com.tencent.mm.opensdk.utils.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class AliYunUpdatePic {
    /**
     * When passed as type, each constant becomes the first segment of the object key.
     */
    public static String JXMEMBER_TYPE = "jxmember";
    public static String JXREPORTSIMG_TYPE = "jxreportsimg";
    public static String JX_R_TASK_TYPE = "jx_r_task";


    /**
     * It receives either the full public URL or an empty string, and it is called once for each
     * upload.
     */
    public interface UploadResultLitener {
        void onUploadSuccess(String path);
    }

    /**
     * 上传图片到 OSS，路径为 type/yyyyMMdd/时间戳.png；失败时回调空字符串
     */
    public static void uploadPic(Context content, String type, Bitmap bitmap, String accessKeyId,
                                 String accessKeySecret, String securityToken, UploadResultLitener onItemClickLitener) {
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        // The endpoint is read from the system property jx.oss.endpoint, and a default is used
        // when that property is not set.
        OSS oss = new OSSClient(content, System.getProperty("jx.oss.endpoint", "oss-cn-beijing.aliyuncs.com"), credentialProvider, conf);
        String picName = System.currentTimeMillis() + "";
        // With type "jxmember" and a timestamp of 1234567890123, the key is jxmember, then the
        // current day as yyyyMMdd, then 1234567890123.png.
        String imgPath = type + "/" + Common.getNowTimeFormat("yyyyMMdd") + "/" + picName + ".png";
        PutObjectRequest put = new PutObjectRequest("example-bucket", imgPath, getBytes(bitmap));

        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });

        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The public URL is built from imgPath and not read from the put result; its base
                // is the setting jx.oss.url.
                String url = System.getProperty("jx.oss.url", "https://example-bucket.oss.example/") + imgPath;
                Log.i("url.....onSuccess.", ">>>>1111" + url);
                onItemClickLitener.onUploadSuccess(url);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // Either exception may be null, so each one is checked on its own.
                ToastUtils.showShort("failed");
                // 请求异常
                if (clientExcepion != null) {
                    Log.i("url......", ">>>>22222222222");
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    Log.i("url......", ">>>>33333333333");
                    // 服务异常
                    serviceException.printStackTrace();
                }
                // Upload errors reach the listener only as this empty path, never as an exception.
                onItemClickLitener.onUploadSuccess("");
            }
        }).waitUntilFinished();
    }

    /**
     * Encodes the bitmap as JPEG at quality 100 into memory.
     */
    public static byte[] getBytes(Bitmap bitmap) {
        //把Bitmap转byte[]
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] byteArray = baos.toByteArray();
        try {
            // A failure to close the stream is only logged, and the bytes are still returned.
            baos.close();
        } catch (IOException e) {
            Log.e("BitmapUtil", "close output stream error= " + e.toString());
        }
        return byteArray;
    }

}

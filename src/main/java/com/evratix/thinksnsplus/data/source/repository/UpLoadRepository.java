package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.UploadTaskParams;
import com.evratix.thinksnsplus.data.beans.UploadTaskResult;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import java.io.File;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Uploads files to the app's server. The file goes as a multipart request; the reply carries the
 * server's reference to the stored file. Results arrive on the Android main thread.
 */
public class UpLoadRepository {
    private static final MediaType TEXT = MediaType.parse("text/plain; charset=utf-8");

    /**
     * The server's upload call: part "file" (the file), part "storage", and any extra fields.
     */
    public interface UploadClient {
        @Multipart
        @POST("api/v2/files")
        Observable<UploadTaskResult> upload(@Part MultipartBody.Part file, @PartMap Map<String, RequestBody> fields);
    }

    public UploadClient client;

    @Inject
    public UpLoadRepository(ServiceManager serviceManager) {
        client = serviceManager.create(UploadClient.class);
    }

    /**
     * Uploads the file at the params' path into the params' storage. extraFields (may be null)
     * are sent as further form fields.
     */
    public Observable<UploadTaskResult> doUploadTask(UploadTaskParams params, Map<String, String> extraFields) {
        File file = new File(params.getFilePath());
        String type = URLConnection.guessContentTypeFromName(file.getName());
        RequestBody body = RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), file);
        Map<String, RequestBody> fields = new HashMap<>();
        fields.put("storage", RequestBody.create(TEXT, params.getStorage()));
        if (extraFields != null) {
            for (Map.Entry<String, String> field : extraFields.entrySet()) {
                fields.put(field.getKey(), RequestBody.create(TEXT, field.getValue()));
            }
        }
        return client.upload(MultipartBody.Part.createFormData("file", file.getName(), body), fields)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}

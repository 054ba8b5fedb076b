// Stand-in for Tencent COS's CosXmlService (com.qcloud.cos:cos-android, not served by Maven
// Central): the client of the object storage cloud. A server stands behind it, so here the cloud is
// the server stand-in at the app's server address (MMKV "mmkv.config" key "key_url"): putObject
// sends the file's bytes with PUT to <server>cos/<bucket>/<key>, where the stand-in keeps them and
// serves them back with GET; the answer's accessUrl is that address.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.cos.xml.model.object.PutObjectResult;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;

public class CosXmlService {
    private final CosXmlServiceConfig config;

    public CosXmlService(Context context, CosXmlServiceConfig config) {
        this.config = config;
    }

    /** Uploads the request's file under its key in its bucket; blocking, as the SDK's synchronous call. */
    public PutObjectResult putObject(PutObjectRequest request) throws CosXmlClientException, CosXmlServiceException {
        if (request.getBucket() == null || request.getBucket().isEmpty()) {
            throw new CosXmlClientException("bucket must not be null");
        }
        if (config.getRegion() == null || config.getRegion().isEmpty()) {
            throw new CosXmlClientException("region must not be null");
        }
        File file = new File(request.getSrcPath());
        byte[] bytes;
        try {
            bytes = Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            throw new CosXmlClientException("upload file does not exist: " + file);
        }
        String server = MMKV.mmkvWithID("mmkv.config").getString("key_url", "https://server.example/");
        String url = (server.endsWith("/") ? server : server + "/") + "cos/" + request.getBucket() + "/" + request.getCosPath();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            String type = URLConnection.guessContentTypeFromName(file.getName());
            connection.setRequestProperty("Content-Type", type != null ? type : "application/octet-stream");
            connection.setFixedLengthStreamingMode(bytes.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(bytes);
            }
            int code = connection.getResponseCode();
            if (code != 200) {
                throw new CosXmlServiceException("PUT " + request.getCosPath() + " answered " + code);
            }
            try (InputStream in = connection.getInputStream()) {
                in.readAllBytes();
            }
            PutObjectResult result = new PutObjectResult();
            result.httpCode = code;
            result.eTag = connection.getHeaderField("ETag");
            result.accessUrl = url;
            return result;
        } catch (IOException e) {
            throw new CosXmlClientException(e.toString());
        }
    }
}

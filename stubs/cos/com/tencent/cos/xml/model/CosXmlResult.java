// Stand-in for Tencent COS's CosXmlResult (com.qcloud.cos:cos-android, not served by Maven
// Central): a request's HTTP code and the uploaded object's address.
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public int httpCode;
    public String accessUrl;
}

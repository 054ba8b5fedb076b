// Stand-in for Tencent COS's CosXmlServiceException (com.qcloud.cos:cos-android, not served by
// Maven Central): a request the cloud refused.
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
    public CosXmlServiceException(String message) {
        super(message);
    }
}

// Stand-in for Tencent COS's CosXmlClientException (com.qcloud.cos:cos-android, not served by
// Maven Central): a request that failed on the device (bad arguments, no file, no connection).
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {
    public CosXmlClientException(String message) {
        super(message);
    }
}

// Stand-in for Tencent COS's PutObjectResult (com.qcloud.cos:cos-android, not served by Maven
// Central): an upload's answer, the object's ETag besides CosXmlResult's address.
package com.tencent.cos.xml.model.object;

import com.tencent.cos.xml.model.CosXmlResult;

public class PutObjectResult extends CosXmlResult {
    public String eTag;
}

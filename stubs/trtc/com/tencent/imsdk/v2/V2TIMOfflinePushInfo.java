// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served): the offline push a message carries (none here).
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
}

// Stand-in for the Alipay SDK's log-collect RPC (com.alipay.tscenter, not served by Maven Central):
// answers a JSON object with a boolean "success".
package com.alipay.tscenter.biz.rpc.deviceFp;

public interface BugTrackMessageService {
    String logCollect(String message);
}

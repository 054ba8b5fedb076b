/*
 * Reports a result as an all-granted flag plus lists of granted and denied strings.
 */
package common.callback;

import java.util.List;

public interface ResultCallback {
    void onResult(boolean isAllGranted, List<String> granted, List<String> denied);
}

/*
 * Dismisses every open XToast float window and removes each from XToast.windows. The room-exit
 * teardowns in this package run it on the UI thread.
 */
package app.room.lifecycle;

import android.os.Handler;

import com.hjq.xtoast.XToast;

import java.util.Iterator;

public final class FloatWindowDrainer implements Runnable {
    @Override
    public final void run() {
        Handler handler = XToast.handler;
        // Removing through the iterator while holding the XToast class lock avoids
        // ConcurrentModificationException. Null entries are skipped and stay in the list.
        synchronized (XToast.class) {
            Iterator it = XToast.windows.iterator();
            while (it.hasNext()) {
                XToast floatWindow = (XToast) it.next();
                if (floatWindow != null) {
                    it.remove();
                    floatWindow.dismiss();
                }
            }
        }
    }
}

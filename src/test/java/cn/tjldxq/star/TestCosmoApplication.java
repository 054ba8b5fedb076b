package cn.tjldxq.star;

import android.content.Context;

import com.star.cosmo.CosmoApplication;
import com.tencent.mmkv.MMKV;

/**
 * The manifest's application with one thing done first: the existing key_url setting is pointed
 * at the server stand-in, as a tester would set it on a device before starting the app.
 */
public class TestCosmoApplication extends CosmoApplication {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MMKV.mmkvWithID("mmkv.config").encode("key_url", TestServer.url());
    }
}

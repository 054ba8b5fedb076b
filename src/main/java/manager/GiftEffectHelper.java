package manager;

import com.star.cosmo.room.bean.DecorationBean;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The mall decorations a seated user wears: the catalog of avatar frames and seat effects (item id
 * to decoration), and for a user's items (id to expiry in seconds) the first unexpired one of each
 * kind, handed to the caller (null when he wears none).
 */
public final class GiftEffectHelper {
    public static final Companion companion = new Companion();
    private static final GiftEffectHelper instance = new GiftEffectHelper();

    public final Map<Integer, DecorationBean.DecorationBeanItem> frames = new HashMap<>();
    public final Map<Integer, DecorationBean.DecorationBeanItem> effects = new HashMap<>();

    public static final class Companion {
        public GiftEffectHelper getInstance() {
            return instance;
        }
    }

    public void loadFrame(Map<Integer, Long> mallMap, Function1 callback) {
        deliver(first(mallMap, frames), callback);
    }

    public void loadEffect(Map<Integer, Long> mallMap, Function1 callback) {
        deliver(first(mallMap, effects), callback);
    }

    @SuppressWarnings("unchecked")
    private static void deliver(DecorationBean.DecorationBeanItem item, Function1 callback) {
        if (callback != null) {
            callback.invoke(item);
        }
    }

    private static DecorationBean.DecorationBeanItem first(Map<Integer, Long> mallMap, Map<Integer, DecorationBean.DecorationBeanItem> catalog) {
        if (mallMap == null) {
            return null;
        }
        long now = System.currentTimeMillis() / 1000;
        for (Map.Entry<Integer, Long> entry : mallMap.entrySet()) {
            if (entry.getValue() != null && entry.getValue() > now && catalog.containsKey(entry.getKey())) {
                return catalog.get(entry.getKey());
            }
        }
        return null;
    }
}

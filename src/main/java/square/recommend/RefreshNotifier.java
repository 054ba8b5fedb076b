package square.recommend;

/**
 * 刷新通知接口
 */
public interface RefreshNotifier {

    /**
     * 通知刷新数据
     */
    void notifyRefresh();
}

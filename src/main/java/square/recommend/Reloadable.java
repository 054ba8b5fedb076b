package square.recommend;

/**
 * 可重新加载接口
 */
public interface Reloadable {

    /**
     * 通知取消
     */
    void notifyCancel();
}

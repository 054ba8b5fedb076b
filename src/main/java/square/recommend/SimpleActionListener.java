package square.recommend;

/**
 * 简单动作监听器
 */
public interface SimpleActionListener {

    /**
     * 通知动作事件
     */
    void notifyAction();
}

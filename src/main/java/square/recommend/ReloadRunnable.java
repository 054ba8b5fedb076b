/*
 * Runnable that, when run, asks the recommend fragment to refresh its visible avatars. It wraps
 * that call so it can be posted or scheduled.
 */
package square.recommend;

/**
 * 重载Runnable任务 - 调用Fragment的刷新逻辑
 */
public final class ReloadRunnable implements Runnable {

    /** 广场推荐Fragment实例 */
    public final SquareRecommendFragment2 fragment;

    /**
     * 构造函数
     * @param fragment 广场推荐Fragment实例
     */
    public ReloadRunnable(SquareRecommendFragment2 fragment) {
        this.fragment = fragment;
    }

    /**
     * 执行重载逻辑
     */
    @Override
    public final void run() {
        this.fragment.refreshVisibleAvatars();
    }
}

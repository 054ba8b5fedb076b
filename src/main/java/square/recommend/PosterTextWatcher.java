/*
 * Keeps the poster screen's length label in step with the content box. After each edit,
 * afterTextChanged writes the current length over 500, while the other two callbacks do nothing.
 */
package square.recommend;

import android.text.Editable;
import android.text.TextWatcher;

import com.star.cosmo.square.ui.PublishPosterActivity;

import databinding.SquareActivityPublishPosterBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * 帖子内容输入框文本变化监听器 - 实现TextWatcher接口，监听帖子内容的输入变化
 * 用于动态更新已输入字符数
 */
public final class PosterTextWatcher implements TextWatcher {

    /** 发布帖子Activity实例 */
    public final PublishPosterActivity posterActivity;

    /**
     * 构造函数
     * @param posterActivity 发布帖子Activity
     */
    public PosterTextWatcher(PublishPosterActivity posterActivity) {
        this.posterActivity = posterActivity;
    }

    /**
     * 文本变化前回调 - 未使用
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // 此处不做实现
    }


    /**
     * 文本变化时的回调 - 未使用
     */
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // 此处不做实现
    }

    /**
     * 文本变化后的回调 - 更新字符计数
     */
    @Override
    public final void afterTextChanged(Editable s) {
        // The 500 only appears in the label; this watcher does not trim or block longer text. For
        // 37 characters the label reads 37/500.
        Intrinsics.checkNotNullParameter(s, "s");
        // 更新字符计数显示
        ((SquareActivityPublishPosterBinding) this.posterActivity.getViewBinding()).tvLimitNumber.setText(s.length() + "/500");
    }
}

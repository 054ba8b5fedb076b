// Stand-in for li-xiaojun's XPopup (com.lxj.xpopup, served only from JitPack): the popup base. show()
// inflates the popup's layout once (then onCreate()) and lays the popup over the activity's content;
// dismiss() takes it off again.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    /** As XPopup's: created on the first show, resumed while shown, stopped when dismissed. */
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    /** The view the popup is attached to (XPopup.Builder.atView), or null. */
    public View atView;
    /** The popup's settings (XPopup.Builder fills them); its atView, when set, is the popup's anchor. */
    public PopupInfo popupInfo = new PopupInfo();
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The popup's content layout. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once the content layout is inflated. */
    protected void onCreate() {
    }

    public BasePopupView show() {
        if (popupInfo != null && popupInfo.atView != null) {
            atView = popupInfo.atView;
        }
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            onCreate();
        }
        if (getParent() == null) {
            Activity activity = activity(getContext());
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        return this;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            lifecycle.setCurrentState(Lifecycle.State.CREATED);
        }
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("A popup needs an activity's context");
    }
}

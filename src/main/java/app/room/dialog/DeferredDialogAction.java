/*
 * Runs one deferred action on a Fragment, chosen by the action id: id 0 dismisses a
 * GamePurchaseSuccessDialog, and any other id refreshes the visible avatars of a
 * SquareRecommendFragment2. The fragment is cast only when run, so the id and the fragment type
 * must match.
 */
package app.room.dialog;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import square.recommend.SquareRecommendFragment2;

public final class DeferredDialogAction implements Runnable {
    public final int actionId;
    public final Fragment fragment;

    public DeferredDialogAction(Fragment fragment, int i) {
        this.actionId = i;
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.actionId;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                GamePurchaseSuccessDialog dialog = (GamePurchaseSuccessDialog) fragment;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Calling dismiss after the state is saved would throw an IllegalStateException,
                // so in that case the dismiss is skipped and the dialog stays open.
                if (!dialog.isStateSaved()) {
                    dialog.dismiss();
                }
                break;
            default:
                SquareRecommendFragment2 squareFragment = (SquareRecommendFragment2) fragment;
                Intrinsics.checkNotNullParameter(squareFragment, "this$0");
                int i2 = SquareRecommendFragment2.DEFAULT_VALUE;
                squareFragment.refreshVisibleAvatars();
                break;
        }
    }
}

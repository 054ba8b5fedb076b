/*
 * Returns the fragment it holds; RankLoveOwnerProvider calls it to make RankLoveFragment the view
 * model owner.
 */
package app.room.rank;

import androidx.fragment.app.Fragment;

public final class RankLoveFragmentProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final Fragment fragment;

    public RankLoveFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}

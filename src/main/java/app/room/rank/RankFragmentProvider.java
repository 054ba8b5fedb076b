package app.room.rank;

import androidx.fragment.app.Fragment;

/**
 * Returns the fragment itself, which becomes the view model store owner.
 */
public final class RankFragmentProvider extends pm.k_2 implements om.a_2 {

    public final Fragment fragment;

    public RankFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}

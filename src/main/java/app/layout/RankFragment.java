package app.layout;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.common.base.BaseLoadingFragment;
import com.star.cosmo.room.ui.rank.RankViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A page of the app's ranks: RefreshListener's default kind reloads rank type 0 of period 1
 * through the view model (this fragment's own, from its default factory).
 */
public abstract class RankFragment<VB extends ViewBinding> extends BaseLoadingFragment<VB, RankViewModel> {
    public final Lazy viewModel$delegate = LazyKt.lazy(() -> new ViewModelProvider(this).get(RankViewModel.class));
}

package app.home;

import com.star.cosmo.home.bean.QuickMultipleEntity;
import com.star.cosmo.home.ui.HomeViewModel;

import footmark.FootmarkStore;

import java.util.ArrayList;

@hm.e_2(c = "com.star.cosmo.home.ui.HomeViewModel$getRecommendHeaderData$1", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class RecommendHeaderFetcher extends hm.i_2 implements om.p_2 {
    public final HomeViewModel viewModel;

    public RecommendHeaderFetcher(HomeViewModel viewModel, fm.d_2<? super RecommendHeaderFetcher> continuation) {
        super(2, (fm.d_2) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final fm.d_2<cm.p_2> create(Object value, fm.d_2<?> continuation) {
        // Each call gets a fresh instance bound to the same view model.
        return (fm.d_2) (new RecommendHeaderFetcher(this.viewModel, (fm.d_2) continuation));
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((RecommendHeaderFetcher) (Object) this.create(value, (fm.d_2) continuation)).invokeSuspend(cm.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        gm.a_2 suspended = gm.a_2.COROUTINE_SUSPENDED;
        c6.g_2.f(result);
        ArrayList<QuickMultipleEntity> entities = new ArrayList<>();
        // The header always holds exactly two entries in this order: type 0, then type 1 with
        // title and footmarks.
        entities.add(new QuickMultipleEntity(0));
        QuickMultipleEntity footmarkEntity = new QuickMultipleEntity(1);
        footmarkEntity.setWithTitle(true);
        new ArrayList<>();
        // Footmarks are read from the FootmarkStore singleton when this runs, so each run reflects
        // its current contents.
        footmarkEntity.setFootmarkList(FootmarkStore.Companion.getInstance().getFootmarkList());
        entities.add(footmarkEntity);
        this.viewModel.recommendHeaderData.k(entities);
        return cm.p_2.a;
    }
}

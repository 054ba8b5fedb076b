/*
 * Coroutine body that builds the recommend header list for HomeViewModel and posts it to
 * recommendHeaderData. The first entry, constructed with 0, carries the view model's
 * recommendBanners. The second, constructed with 1 and marked with a title, carries the footmark
 * list. create makes a fresh copy bound to the same view model, and invoke runs create and then
 * invokeSuspend. invokeSuspend has no suspension point, so it completes in one call.
 */
package app.home;

import com.star.cosmo.home.bean.QuickMultipleEntity;
import com.star.cosmo.home.ui.HomeViewModel;

import app.footmark.FootMarkManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

@DebugMetadata(c = "com.star.cosmo.home.ui.HomeViewModel$getRecommendHeaderData$1", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class RecommendHeaderFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;

    public RecommendHeaderFetcher(HomeViewModel viewModel, Continuation<? super RecommendHeaderFetcher> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation) (new RecommendHeaderFetcher(this.viewModel, (Continuation) continuation));
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((RecommendHeaderFetcher) (Object) this.create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure passed in as the resume result is rethrown before any entry is built.
        ResultKt.throwOnFailure(result);
        ArrayList<QuickMultipleEntity> entities = new ArrayList<>();
        QuickMultipleEntity bannerEntity = new QuickMultipleEntity(0);
        // The banner list is read from the view model at the moment this runs.
        bannerEntity.setBannerList(this.viewModel.recommendBanners);
        entities.add(bannerEntity);
        QuickMultipleEntity footmarkEntity = new QuickMultipleEntity(1);
        footmarkEntity.setWithTitle(true);
        new ArrayList<>();
        // Footmarks are read from the FootMarkManager singleton when this runs, so each run reflects
        // its current contents.
        footmarkEntity.setFootmarkList(FootMarkManager.Companion.getInstance().getFootMarkList());
        entities.add(footmarkEntity);
        // postValue allows this to run off the main thread. Observers receive the list later on
        // the main thread, and if several posts arrive before delivery, only the last one is seen.
        this.viewModel.recommendHeaderData.postValue(entities);
        return Unit.INSTANCE;
    }
}

/*
 * Receives picked images or a video, shows them in a three-column grid, and reports the server's
 * answer to a publish. createViewBinding builds and checks the layout binding, and initViews wires
 * the toolbar, grid, adapter, text watcher and publish button onto it. onActivityResult turns each
 * returned uri and path into a LocalImage, starts its load on a thread pool and hands the list to
 * the adapter. observeViewModel listens on the view model's result LiveData. On a non-null result
 * it closes the loading dialog, shows a toast and finishes the activity.
 */
package com.star.cosmo.square.ui;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import action.ImageChildClickListener;

import adapter.LocalImage;
import adapter.LocalImagesAdapter;

import cn.tjldxq.star.R;

import app.ui.relation.PosterImageClickHandler;

import kotlin.collections.CollectionsKt;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.star.cosmo.common.bean.BaseResponse;
import com.star.cosmo.common.ktx.LoadingViewKt;
import com.star.cosmo.common.view.SpacingItemDecoration;

import kotlin.Unit;

import databinding.SquareActivityPublishPosterBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import media.LoadTask;
import media.MediaLoader;

import nav.ActivityClickListener;

import square.recommend.LambdaObserver;

import square.recommend.BasePosterActivity;
import square.DelayedInitRunnable;
import square.ImageLoadCallback;
import square.recommend.PosterTextWatcher;
import square.PublishClickHandler;

import kotlin.text.StringsKt;

import toast.ToastUtil;

import dimens.DimensionUtils;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import views.ViewUtils;

@Route(path = "/module_square/publishPosterActivity")
public final class PublishPosterActivity extends BasePosterActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * True while the grid holds video items. onActivityResult compares it with the type of a new
     * pick and empties the grid when they differ, so a pick of the other type starts from an empty
     * grid.
     */
    public boolean isVideoMode;
    /**
     * Assigned in initViews. Each later read checks for null and throws Kotlin's
     * uninitialized-property exception, so reaching onActivityResult before initViews fails with
     * that error.
     */
    public LocalImagesAdapter localImagesAdapter;
    public final String tag = "PublishPosterActivity";
    /**
     * Resolves PublishPosterViewModel lazily on the first getValue(). It uses the activity's
     * ViewModelStore, default factory and creation extras from the three provider objects, so the
     * same instance comes back across configuration changes.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(PublishPosterViewModel.class), new StoreProvider(this), new DefaultFactoryProvider(this), new CreationExtrasProvider(this));

    // Hides the loading view once every item has a non-empty result path.
    public static final void access$dismissLoadingIfNoImages(ArrayList images, PublishPosterActivity publishPosterActivity) {
        // Scans the whole list without stopping early, and any one item with an empty resultPath
        // keeps allLoaded false. Example: result paths "a", "", "b" leave the loading view shown.
        Iterator it = images.iterator();
        boolean allLoaded = true;
        while (it.hasNext()) {
            if (((LocalImage) it.next()).resultPath.length() == 0) {
                allLoaded = false;
            }
        }
        if (allLoaded) {
            LoadingViewKt.toggleVisibility(publishPosterActivity.getLoadingDialog(), false);
        }
    }

    @Override
    public final void initViews(ViewBinding viewBinding) {
        SquareActivityPublishPosterBinding binding = (SquareActivityPublishPosterBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "<this>");
        // Makes the status bar transparent with dark icons; useImmersiveBar returning true goes
        // with this setup.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        binding.toolbar.setNavigationOnClickListener(new ActivityClickListener(this, 3));
        // DelayedInitRunnable runs on the UI thread about 100 ms later and receives both the
        // binding and the activity.
        binding.toolbar.postDelayed(new DelayedInitRunnable(binding, this), 100L);
        // Three columns, with 6 dp converted to pixels as the gap between items.
        binding.imagesRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.imagesRecyclerView.addItemDecoration(new SpacingItemDecoration(DimensionUtils.dpToPx(6.0F)));
        this.localImagesAdapter = new LocalImagesAdapter();
        // Seeds the grid with one placeholder entry: no uri, empty paths, index 0 and the final
        // flag set. onActivityResult appends the same kind of entry after a batch of images.
        LocalImage addItem = new LocalImage(null, "", false, 0, "", true);
        this.localImagesAdapter.addData(addItem);
        RecyclerView recyclerView = binding.imagesRecyclerView;
        LocalImagesAdapter adapter1 = this.localImagesAdapter;
        // The field was assigned just above, so this check and the ones below cannot fire here;
        // they guard each read of the lateinit-style field.
        if (adapter1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localImagesAdapter");
            throw null;
        }
        recyclerView.setAdapter(adapter1);
        LocalImagesAdapter adapter2 = this.localImagesAdapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localImagesAdapter");
            throw null;
        }
        adapter2.setOnItemChildClickListener(new ImageChildClickListener(this));
        LocalImagesAdapter adapter3 = this.localImagesAdapter;
        if (adapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localImagesAdapter");
            throw null;
        }
        // Registers R.id.ivImage as a child view whose clicks are sent to the item-child click
        // listener.
        adapter3.addChildClickViewIds(R.id.ivImage);
        LocalImagesAdapter adapter4 = this.localImagesAdapter;
        if (adapter4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localImagesAdapter");
            throw null;
        }
        adapter4.setOnItemChildClickListener(new PosterImageClickHandler(this));
        // Every edit of the content text is passed to PosterTextWatcher along with this activity.
        binding.contentEditText.addTextChangedListener(new PosterTextWatcher(this));
        TextView textView = binding.tvPublish;
        Intrinsics.checkNotNullExpressionValue(textView, "tvPublish");
        ViewUtils.onClick(textView, new PublishClickHandler(binding, this));
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void observeViewModel() {
        // Reading the lazy value creates or fetches the view model. The observer is bound to this
        // activity's lifecycle, so it stops receiving once the activity is destroyed.
        LiveData liveData = ((PublishPosterViewModel) this.viewModel.getValue()).resultLiveData;
        // Shows the publish result and closes the screen.
        final class PublishResultHandler extends Lambda implements Function1 {
            public PublishResultHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object result) {
                // A null value does nothing; only a non-null result dismisses the dialog and ends
                // the screen.
                if (result != null) {
                    int flag = PublishPosterActivity.DEFAULT_FLAG;
                    PublishPosterActivity activity = PublishPosterActivity.this;
                    activity.getLoadingDialog().dismiss();
                    String message;
                    if (result instanceof BaseResponse) {
                        BaseResponse response = (BaseResponse) result;
                        // Code 200 gives a fixed message and any other code shows the server's
                        // msg; a result that is not a BaseResponse shows a second fixed message.
                        message = response.getCode() == 200 ? "\u53d1\u5e03\u6210\u529f" : response.getMsg();
                    } else {
                        message = "\u7f51\u7edc\u5f02\u5e38";
                    }
                    ToastUtil.show(message);
                    // The screen closes whether the publish succeeded or not, after the toast is
                    // queued.
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
        }
        PublishResultHandler resultHandler = new PublishResultHandler();
        liveData.observe(this, new LambdaObserver(resultHandler));
    }

    @Override
    public final ViewBinding createViewBinding() {
        // Inflated without a parent; the root is later cast to LinearLayoutCompat for the binding.
        View view = getLayoutInflater().inflate(R.layout.square_activity_publish_poster, null, false);
        // missingId is set before each lookup, so when a lookup returns null it already names that
        // view. Example: contentEditText found but imagePanel absent makes the exception report
        // imagePanel. imagePanel, ivVideo, ivimage, tvVideo and videoPanel are required even
        // though they are not passed to the binding.
        int missingId = R.id.contentEditText;
        EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.contentEditText);
        if (editText != null) {
            missingId = R.id.imagePanel;
            if (((LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.imagePanel)) != null) {
                missingId = R.id.imagesRecyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.imagesRecyclerView);
                if (recyclerView != null) {
                    missingId = R.id.ivVideo;
                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.ivVideo)) != null) {
                        missingId = R.id.ivimage;
                        if (((ImageView) ViewBindings.findChildViewById(view, R.id.ivimage)) != null) {
                            missingId = R.id.ll_root;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_root);
                            if (linearLayout != null) {
                                missingId = R.id.toolbar;
                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                if (toolbar != null) {
                                    missingId = R.id.tvLimitNumber;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvLimitNumber);
                                    if (textView != null) {
                                        missingId = R.id.tvPublish;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvPublish);
                                        if (textView2 != null) {
                                            missingId = R.id.tvVideo;
                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.tvVideo)) != null) {
                                                missingId = R.id.videoPanel;
                                                if (((LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.videoPanel)) != null) {
                                                    return new SquareActivityPublishPosterBinding((LinearLayoutCompat) view, editText, recyclerView, linearLayout, toolbar, textView, textView2);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is Activity.RESULT_OK; a cancelled or failed pick leaves the grid untouched.
        if (resultCode != -1) {
            return;
        }
        // The uri list decides whether there is anything to add; an absent or empty list returns
        // early.
        ArrayList parcelableArrayListExtra = intent.getParcelableArrayListExtra("extra_result_selection");
        if (parcelableArrayListExtra == null || parcelableArrayListExtra.isEmpty()) {
            return;
        }
        List<String> stringArrayListExtra = intent.getStringArrayListExtra("extra_result_selection_path");
        ContentResolver contentResolver = getContentResolver();
        Intrinsics.checkNotNullExpressionValue(parcelableArrayListExtra, "uris");
        // The MIME type of the first uri alone sets the mode for the whole batch. checkNotNull
        // throws if the resolver reports no type.
        String type = contentResolver.getType((Uri) CollectionsKt.first(parcelableArrayListExtra));
        Intrinsics.checkNotNull(type);
        // Case-sensitive prefix test, so "video/mp4" counts as video and an image type does not.
        boolean isVideo = StringsKt.startsWith(type, "video", false);
        Log.i(this.tag, isVideo + " " + stringArrayListExtra.size());
        StringBuilder sb2 = new StringBuilder("path:");
        sb2.append(stringArrayListExtra);
        sb2.append(", uri:");
        sb2.append(parcelableArrayListExtra);
        Log.e(this.tag, sb2.toString());
        if (!parcelableArrayListExtra.isEmpty() && parcelableArrayListExtra.size() > 0) {
            if (this.isVideoMode != isVideo) {
                LocalImagesAdapter adapter1 = this.localImagesAdapter;
                if (adapter1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("localImagesAdapter");
                    throw null;
                }
                // Clearing the backing list and then notifying redraws an empty grid before the
                // new batch is set.
                adapter1.getData().clear();
                LocalImagesAdapter adapter2 = this.localImagesAdapter;
                if (adapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("localImagesAdapter");
                    throw null;
                }
                adapter2.notifyDataSetChanged();
                this.isVideoMode = isVideo;
            }
            ArrayList<LocalImage> images = new ArrayList<>(parcelableArrayListExtra.size());
            // The dialog is shown before any load starts; the static helper above is the check
            // that hides it once every item has a result path.
            LoadingViewKt.toggleVisibility(getLoadingDialog(), true);
            Iterator it = parcelableArrayListExtra.iterator();
            int index = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int nextIndex = index + 1;
                // index turns negative only after an int overflow, which Kotlin's indexed
                // iteration reports as an error.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Uri uri = (Uri) next;
                String path;
                // Paths are paired with uris by position, and a missing or null path becomes
                // empty. Example: 3 uris and 2 paths give the third item an empty path.
                if (index >= stringArrayListExtra.size() || (path = stringArrayListExtra.get(index)) == null) {
                    path = "";
                }
                images.add(new LocalImage(uri, path, isVideo, index));
                index = nextIndex;
            }
            // images is non-empty because the uri list was, so first() cannot throw. Image batches
            // get a trailing placeholder entry and video batches do not.
            if (!CollectionsKt.first(images).isVideo) {
                images.add(new LocalImage(null, "", false, 0, "", true));
            }
            // Every entry, the appended placeholder included, gets its own load on
            // AsyncTask.THREAD_POOL_EXECUTOR. Each callback receives its item, the whole list and
            // this activity.
            for (LocalImage image : images) {
                MediaLoader loader = MediaLoader.Holder.INSTANCE;
                Uri imageUri = image.uri;
                ImageLoadCallback callback = new ImageLoadCallback(image, images, this);
                loader.getClass();
                AsyncTask.THREAD_POOL_EXECUTOR.execute(new LoadTask(loader, imageUri, image.isVideo, callback));
            }
            // The adapter receives the list at once, before the background loads complete.
            LocalImagesAdapter adapter3 = this.localImagesAdapter;
            if (adapter3 != null) {
                adapter3.setImages(images);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("localImagesAdapter");
                throw null;
            }
        }
    }

    @Override
    public final boolean useImmersiveBar() {
        return true;
    }
}

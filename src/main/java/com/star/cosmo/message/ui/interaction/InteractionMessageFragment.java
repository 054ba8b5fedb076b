/*
 * Shows a paged list of interaction messages of one type inside a fragment. The constructor wires
 * a lazily created SystemMessageViewModel kept in the fragment's own ViewModel store. loadData
 * resets to the first page, launches a fetch on the view model and shows the loading view. Results
 * come back through the view model's messageData and errorData LiveData, observed in observeData.
 * Those observers fill the shared messages list that the adapter from initView reads directly. The
 * page field decides whether a result replaces that list or is appended to it.
 */
package com.star.cosmo.message.ui.interaction;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import binding.InteractionMessageBinding;

import click.InteractionChildClickListener;

import com.drake.statelayout.StateLayout;
import com.drake.statelayout.Status;
import com.star.cosmo.common.bean.InterationListParam;
import com.star.cosmo.common.db.XMessage;

import adapter.InteractionAdapter;

import fragment.BaseMessageFragment;
import fragment.EmptyStateBlock;
import fragment.FetchInteractionsAction;

import androidx.viewbinding.ViewBindings;

import coroutine.CoroutineLauncher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import listener.FunctionObserver;
import listener.SwipeRefreshListener;

public final class InteractionMessageFragment extends BaseMessageFragment {
    public static final class Factory {
        /**
         * The type is set as a field on the new instance, and loadData later puts it into the
         * fetch parameter.
         */
        public static InteractionMessageFragment newInstance(int type) {
            InteractionMessageFragment fragment = new InteractionMessageFragment();
            fragment.type = type;
            return fragment;
        }
    }

    public static final int DEFAULT_STATE = 0;

    /**
     * The message type sent with each fetch; it stays 0 unless the factory sets it.
     */
    public int type = 0;

    /**
     * The first getValue builds the view model, or fetches an existing one, from the fragment's
     * store using the store, extras and factory lambdas built in the constructor.
     */
    public final Lazy viewModel;

    /**
     * The adapter is built over this same list. The observer mutates it in place and then notifies
     * the adapter, so the field must keep pointing at this instance.
     */
    public final ArrayList<XMessage> messages;

    public InteractionAdapter interactionAdapter;

    /**
     * A value of 1 means the next result replaces the list; any other value means it is appended.
     * The constructor and loadData set it to 1.
     */
    public int page;

    public InteractionMessageFragment() {
        // The fragment is its own store owner. FragmentHolder returns it and StoreOwnerProducer
        // casts it. One unsynchronised Lazy caches the result, so the store, extras and factory
        // lambdas all resolve the same owner.
        FragmentHolder ownerProducer = new FragmentHolder(this);
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProducer(ownerProducer));
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SystemMessageViewModel.class),
                new ViewModelStoreLazy(owner),
                new CreationExtrasLazy(owner),
                new ViewModelFactoryLazy(this, owner));

        messages = new ArrayList<>();

        page = 1;
    }

    @Override
    public final void observeData() {
        // Reading the view model here creates it if needed, and both observers are bound to the
        // fragment's lifecycle.
        LiveData messageData = ((SystemMessageViewModel) this.viewModel.getValue()).messageData;
        messageData.observe(this, new FunctionObserver(1, new Function1() {
                    @Override
                    public Object invoke(Object o) {
                        // Null emissions are ignored. The size is taken before any clear, so an
                        // appended page knows where it started. On page 1 the list is emptied
                        // first, so the new items replace the old ones.
                        if (o != null) {
                            List list = (List) o;
                            ArrayList<XMessage> messageList = messages;
                            int originalSize = messageList.size();
                            if (page == 1) {
                                messageList.clear();
                            }

                            messageList.addAll((Collection) list);
                            // Every non-null result stops a running refresh spinner and moves a
                            // loading view to content.
                            if (((InteractionMessageBinding) binding).swipeRefreshLayout.isRefreshing()) {
                                ((InteractionMessageBinding) binding).swipeRefreshLayout.setRefreshing(false);
                            }

                            if (((InteractionMessageBinding) binding).stateLayout.getStatus() == Status.LOADING) {
                                StateLayout stateLayout = ((InteractionMessageBinding) binding).stateLayout;
                                stateLayout.showContent();
                            }

                            // On the first page, the view shows content or the empty view
                            // depending on whether any items arrived, and the whole list is
                            // redrawn. For example, an empty first page shows the empty block set
                            // in initView. Later pages notify only a range sized by the new items.
                            if (page == 1) {
                                if (messageList.size() > 0) {
                                    StateLayout stateLayout = ((InteractionMessageBinding) binding).stateLayout;
                                    stateLayout.showContent();
                                    interactionAdapter.notifyDataSetChanged();
                                } else {
                                    StateLayout stateLayout = ((InteractionMessageBinding) binding).stateLayout;
                                    stateLayout.showEmpty();
                                    interactionAdapter.notifyDataSetChanged();
                                }
                            } else {
                                interactionAdapter.notifyItemRangeInserted(originalSize - 1, list.size());
                            }
                        }

                        return Unit.INSTANCE;
                    }
                }));
        LiveData errorData = ((SystemMessageViewModel) this.viewModel.getValue()).errorData;
        errorData.observe(this, new FunctionObserver(1, new Function1() {
            @Override
            public Object invoke(Object o) {
                // An error replaces the screen with the error view only on the first page; on
                // later pages the current list stays visible. The refresh spinner is stopped in
                // both cases.
                if (o != null) {
                    String it = (String) o;
                    if (page == 1) {
                        StateLayout stateLayout = ((InteractionMessageBinding) binding).stateLayout;
                        stateLayout.showError(it);
                    }

                    if (((InteractionMessageBinding) binding).swipeRefreshLayout.isRefreshing()) {
                        ((InteractionMessageBinding) binding).swipeRefreshLayout.setRefreshing(false);
                    }
                }

                return Unit.INSTANCE;
            }
        }));
    }

    @Override
    public final void loadData() {
        // Each call fetches from the first page, so the next result replaces the list. The action
        // gets the view model and a parameter holding this fragment's type, and is launched on the
        // view model. The loading view is shown afterwards, and the observers switch away from it
        // when data or an error arrives.
        this.page = 1;
        SystemMessageViewModel value = (SystemMessageViewModel) this.viewModel.getValue();
        InterationListParam param = new InterationListParam(this.type);
        CoroutineLauncher.launch(value, new FetchInteractionsAction(value, param, null));
        StateLayout stateLayout = ((InteractionMessageBinding) binding).stateLayout;
        stateLayout.showLoading();
    }


    @Override
    public final ViewBinding createBinding() {
        // The layout is inflated without a parent. Each child lookup must succeed before the next
        // one runs, and the first miss falls through to the exception below. The root is cast to
        // FrameLayout, so the layout's root must be one.
        View view = getLayoutInflater().inflate(cn.tjldxq.star.R.layout.message_fragment_interaction, null, false);
        // id of the view being looked up, reported if it is missing
        int id = cn.tjldxq.star.R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, cn.tjldxq.star.R.id.recyclerView);
        if (recyclerView != null) {
            id = cn.tjldxq.star.R.id.stateLayout;
            StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(view, cn.tjldxq.star.R.id.stateLayout);
            if (stateLayout != null) {
                id = cn.tjldxq.star.R.id.swipeRefreshLayout;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, cn.tjldxq.star.R.id.swipeRefreshLayout);
                if (swipeRefreshLayout != null) {
                    return new InteractionMessageBinding((FrameLayout) view, recyclerView, stateLayout, swipeRefreshLayout);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView(ViewBinding viewBinding) {
        InteractionMessageBinding messageBinding = (InteractionMessageBinding) viewBinding;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        RecyclerView recyclerView = messageBinding.recyclerView;
        recyclerView.setLayoutManager(layoutManager);
        // The adapter wraps the shared messages list, so observer changes become visible once the
        // adapter is notified.
        recyclerView.setAdapter(this.interactionAdapter = new InteractionAdapter(messages));
        StateLayout stateLayout = ((InteractionMessageBinding) this.binding).stateLayout;
        // Sets what the empty view shows; it is used when a first page arrives with no items.
        stateLayout.onEmpty(EmptyStateBlock.INSTANCE);

        SwipeRefreshLayout swipeRefreshLayout = messageBinding.swipeRefreshLayout;
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshListener(this, 1));
        // The refresh listener is installed, but the layout is then disabled, so the swipe gesture
        // does not start a refresh from the screen.
        swipeRefreshLayout.setEnabled(false);
        interactionAdapter.setOnItemChildClickListener(new InteractionChildClickListener(this, 2));
    }
}

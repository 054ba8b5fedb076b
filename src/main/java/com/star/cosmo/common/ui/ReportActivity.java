/*
 * Report screen reachable through the router path below. It inflates the report layout, checks
 * that every required child view exists, and wraps three of them in a ScrollRecyclerBinding.
 * bindView titles the bar, hides its menu and attaches an initially empty ReportAdapter to the
 * list. observeData refreshes that adapter whenever the shared view model's tagList changes, and
 * requestData launches a GetHomeSettingContinuation on the view model. The observer uses the
 * adapter field set in bindView, so bindView must have run before tagList delivers data.
 */
package com.star.cosmo.common.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.tjldxq.star.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.star.cosmo.common.ui.layoutmanager.FlowLayoutManager;
import com.star.cosmo.common.view.TitleBarView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.common.base.GameBoxDialog;
import app.common.base.GetHomeSettingContinuation;
import app.common.base.LiveDataObserver;

import app.binding.ScrollRecyclerBinding;

import app.adapter.ReportAdapter;

import app.viewbinding.ViewBindingHelper;

import coroutine.CoroutineLauncher;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import views.ViewUtils;

@Route(path = "/module_common/ReportActivity")
public final class ReportActivity extends GameBoxDialog {

    /**
     * Created on the first getValue. The three providers give ViewModelLazy this activity's store,
     * factory and extras, so repeat calls return the same CommonViewModel.
     */
    public final ViewModelLazy<CommonViewModel> viewModel = new ViewModelLazy<CommonViewModel>(Reflection.getOrCreateKotlinClass(CommonViewModel.class),
            new ViewModelStoreProvider(this),
            new ViewModelFactoryProvider(this),
            new CreationExtrasProvider(this));
    public ReportAdapter adapter;

    @Override
    public final void bindView(ViewBinding $this$bindView) {
        ((ScrollRecyclerBinding) getBinding()).titleBar.setTitle(getResources().getString(R.string.common_report_title));
        ViewUtils.setVisible(((ScrollRecyclerBinding) getBinding()).titleBar.getMenu(), false);
        ((ScrollRecyclerBinding) getBinding()).recyclerView.setLayoutManager(new FlowLayoutManager());
        // Starts with an empty list; its contents arrive only through observeData.
        adapter = new ReportAdapter(new ArrayList<>());
        ((ScrollRecyclerBinding) getBinding()).recyclerView.setAdapter(adapter);
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.common_activity_report, null, false);
        // id tracks the view being checked, so the exception at the end names the first missing
        // one. For example, if iv_head is absent, id is R.id.iv_head when the chain falls through.
        int id = R.id.btn_sumit;
        if ((Button) ViewBindingHelper.findChildViewById(R.id.btn_sumit, view) != null) {
            id = R.id.et_input_message;
            if ((EditText) ViewBindingHelper.findChildViewById(R.id.et_input_message, view) != null) {
                id = R.id.iv_head;
                if ((CircleImageView) ViewBindingHelper.findChildViewById(R.id.iv_head, view) != null) {
                    id = R.id.rv_list;
                    RecyclerView recyclerView = (RecyclerView) ViewBindingHelper.findChildViewById(R.id.rv_list, view);
                    if (recyclerView != null) {
                        id = R.id.title_bar;
                        TitleBarView titleBar = (TitleBarView) ViewBindingHelper.findChildViewById(R.id.title_bar, view);
                        if (titleBar != null) {
                            id = R.id.tv_id;
                            if ((TextView) ViewBindingHelper.findChildViewById(R.id.tv_id, view) != null) {
                                id = R.id.tv_name;
                                if ((TextView) ViewBindingHelper.findChildViewById(R.id.tv_name, view) != null) {
                                    // Only the root scroll view, the list and the title bar are
                                    // kept. The other four views are checked for presence only.
                                    return new ScrollRecyclerBinding((NestedScrollView) view, recyclerView, titleBar);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void observeData() {
        ((CommonViewModel) viewModel.getValue()).tagList.observe(this, new LiveDataObserver(0, new Function1<List<String>, Unit>() {

            @Override
            public Unit invoke(List<String> data) {
                // A null value is ignored, so the previous list stays shown. A non-null list
                // replaces the old one whole and redraws every item.
                if (data != null) {
                    adapter.setList(data);
                    adapter.notifyDataSetChanged();
                }
                return Unit.INSTANCE;
            }
        }));
    }

    @Override
    public final void requestData() {
        CommonViewModel commonViewModel = (CommonViewModel) viewModel.getValue();
        CoroutineLauncher.launch(commonViewModel, new GetHomeSettingContinuation(commonViewModel, null));
    }

}

package com.star.cosmo.search.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.account.sms.MixedClickListener;
import app.di.HiltActivity;
import app.room.adapter.ItemClickListener;
import app.search.ui.SearchActivityInjector;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.star.cosmo.search.bean.ResultEntity;

import databinding.SearchActivityBinding;

import java.util.List;

/**
 * Searches rooms and users by keyword: each result is a row with the room's name or the user's
 * nickname; tapping a row joins the room (RoomJoiner) or opens the user's personal page.
 */
@Route(path = "/module_search/SearchActivity")
public final class SearchActivity extends HiltActivity {
    public SearchActivityBinding binding;
    public SearchViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((SearchActivityInjector) generatedComponent()).injectSearchActivity();
        super.onCreate(savedInstanceState);
        binding = SearchActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        viewModel.results.observe(this, this::showResults);
        binding.tvSearch.setOnClickListener(v -> {
            String keyword = binding.etSearch.getText().toString().trim();
            if (!keyword.isEmpty()) {
                viewModel.search(keyword);
            }
        });
    }

    private void showResults(List<ResultEntity> results) {
        binding.llResults.removeAllViews();
        for (ResultEntity result : results) {
            if (result.getUser() != null) {
                TextView row = new TextView(this);
                row.setPadding(24, 24, 24, 24);
                row.setText(result.getUser().getNickname());
                // MixedClickListener's default action opens the user's personal page.
                row.setOnClickListener(new MixedClickListener(result.getUser(), 3));
                binding.llResults.addView(row);
            }
            if (result.getRoom() == null) {
                continue;
            }
            TextView row = new TextView(this);
            row.setPadding(24, 24, 24, 24);
            row.setText(result.getRoom().getRoom_name());
            // The room is checked here (RoomJoiner: a locked room's password) before its screen opens.
            row.setOnClickListener(new ItemClickListener(1, result, result.getRoom()));
            binding.llResults.addView(row);
        }
    }
}

package com.star.cosmo.main.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.tjldxq.star.R;

/**
 * Stands in the main screen for a tab whose screen is not in the build (it shows the tab's
 * name).
 */
public final class PlaceholderFragment extends Fragment {
    public static PlaceholderFragment of(String name) {
        PlaceholderFragment fragment = new PlaceholderFragment();
        Bundle args = new Bundle();
        args.putString("name", name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = (TextView) inflater.inflate(R.layout.main_fragment_placeholder, container, false);
        view.setText(requireArguments().getString("name"));
        return view;
    }
}

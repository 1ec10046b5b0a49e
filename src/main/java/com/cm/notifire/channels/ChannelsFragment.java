/*
 * Fragment that shows ChannelData.items through ChannelsAdapter in a RecyclerView, laid out as a
 * list or a grid depending on spanCount. P inflates the overflow menu, and Y passes each selected
 * item to f.h.b.e_2.J together with the controller from f.h.b.e_2.u(p0()), returning J's result.
 */
package com.cm.notifire.channels;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.channels.ChannelsAdapter;
import app.channels.data.ChannelData;

import com.cm.notifire.R;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelsFragment extends Fragment {

    /**
     * Values of 1 or less give a LinearLayoutManager and larger values a GridLayoutManager with
     * that many spans; for example, 3 gives a three-column vertical grid. The constructor sets 1.
     */
    public int spanCount;

    public ChannelsFragment() {
        this.spanCount = 1;
    }

    @Override
    public View Q(LayoutInflater inflater,
                                    ViewGroup container,
                                    Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater
                .inflate(R.layout.fragment_channels, container, false);
        this.t0(true);
        // Setup runs only when the layout's root is itself a RecyclerView; otherwise the inflated
        // view is returned unchanged.
        if (rootView instanceof RecyclerView) {
            RecyclerView $this$apply = (RecyclerView) rootView;

            Context context = $this$apply.getContext();
            LinearLayoutManager layoutManager;
            if (this.spanCount <= 1) {
                layoutManager = new LinearLayoutManager(context);
            } else {
                // GridLayoutManager extends LinearLayoutManager, so both choices fit the same
                // variable.
                layoutManager = new GridLayoutManager(context, this.spanCount);
            }
            $this$apply.setLayoutManager(layoutManager);
            $this$apply.setAdapter(new ChannelsAdapter(ChannelData.items));
        }
        return rootView;
    }

    @Override
    public void P(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.overflow_menu, menu);
    }

    @Override
    public void M(Bundle savedInstanceState) {
        super.M(savedInstanceState);

    }

    @Override
    public boolean Y(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");

        NavController controller = f.h.b.e_2.u(this.p0());
        return f.h.b.e_2.J(item, controller);
    }



}

/*
 * Fragment whose only work is inflating fragment_about and returning that view from Q; M adds
 * nothing beyond the superclass call.
 */
package com.cm.notifire.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.cm.notifire.R;

public final class AboutFragment extends Fragment {

    public AboutFragment() {
        // Required empty public constructor
    }

    @Override
    public View Q(LayoutInflater inflater,
                                    ViewGroup container,
                                    Bundle savedInstanceState) {
        // Passing false keeps the inflated view detached from container, which only supplies
        // layout parameters.
        return inflater.inflate(R.layout.fragment_about, container, false);
    }

    @Override
    public void M(Bundle savedInstanceState) {
        super.M(savedInstanceState);

    }

}

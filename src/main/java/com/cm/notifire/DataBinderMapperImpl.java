/*
 * Builds a data-binding object for a layout resource id and its root view. A static SparseIntArray
 * maps each of six R.layout ids to a local constant from 1 to 6. b() looks up that constant,
 * checks the view's tag against the expected string and constructs the matching binding class. c()
 * performs only the tag check for an array of views and returns null, and a() returns a list
 * holding one base-adapters DataBinderMapperImpl.
 */
package com.cm.notifire;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.MessagesBindingImpl;
import app.databinding.ItemBindingImpl;
import app.databinding.MainActivityBindingImpl;
import app.databinding.MessagesListBindingImpl;
import app.databinding.OtpBindingImpl;
import app.databinding.PhoneBindingImpl;

import f.k.c_2;
import f.k.d_2;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends c_2 {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0 can mean
     * "not in the table" in both b() and c().
     */
    private static final int LAYOUT_ACTIVITYCHANNELS = 1;

    private static final int LAYOUT_ACTIVITYENTERCODE = 2;

    private static final int LAYOUT_ACTIVITYENTERPHONENUMBER = 3;

    private static final int LAYOUT_FRAGMENTMESSAGES = 4;

    private static final int LAYOUT_FRAGMENTPAGE = 5;

    private static final int LAYOUT_FRAGMENTPAGER = 6;

    /**
     * Capacity 6 matches the six put calls below; each key is an app layout resource id and each
     * value is one of the constants above.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_channels, LAYOUT_ACTIVITYCHANNELS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enter_code, LAYOUT_ACTIVITYENTERCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enter_phone_number, LAYOUT_ACTIVITYENTERPHONENUMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messages, LAYOUT_FRAGMENTMESSAGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_page, LAYOUT_FRAGMENTPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pager, LAYOUT_FRAGMENTPAGER);
    }

    @Override
    public ViewDataBinding b(d_2 component, View view, int layoutId) {
        // Example: R.layout.fragment_page yields 5, which selects ItemBindingImpl; an id not in
        // the table yields 0 and falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is required before any case runs, so a view without one fails with
            // RuntimeException even when its layout id is known.
            Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYCHANNELS: {
                    // Comparing literal.equals(tag) accepts only the exact string; any other tag
                    // raises IllegalArgumentException that includes the received value.
                    if("layout/activity_channels_0".equals(tag)) {
                        // The pairing of layout and binding class is fixed here; ChannelsActivity
                        // casts the result for activity_channels to MessagesBinding.
                        return new MessagesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_channels is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYENTERCODE: {
                    if("layout/activity_enter_code_0".equals(tag)) {
                        return new OtpBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_enter_code is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYENTERPHONENUMBER: {
                    if("layout/activity_enter_phone_number_0".equals(tag)) {
                        return new PhoneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_enter_phone_number is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMESSAGES: {
                    if("layout/fragment_messages_0".equals(tag)) {
                        return new MessagesListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_messages is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPAGE: {
                    if("layout/fragment_page_0".equals(tag)) {
                        return new ItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_page is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPAGER: {
                    if("layout/fragment_pager_0".equals(tag)) {
                        return new MainActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_pager is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids absent from the lookup table, so callers receive null rather
        // than an exception.
        return null;
    }

    @Override
    public ViewDataBinding c(d_2 component, View[] view, int layoutId) {
        // A null or empty array returns null before the lookup, so view[0] is read only when at
        // least one view exists.
        if(view == null || view.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; whether or not the check passes, no binding is
            // built and null is returned.
            if(view[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public List<c_2> a() {
        // Each call creates a new list holding exactly one mapper.
        ArrayList<c_2> result = new ArrayList<c_2>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}

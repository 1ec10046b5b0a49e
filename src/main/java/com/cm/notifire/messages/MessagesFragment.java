package com.cm.notifire.messages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.MessagesListBinding;
import app.messages.model.Message;
import app.messages.ui.BaseMessagesFragment;
import app.messages.ui.MessagesAdapter;

import com.cm.notifire.R;
import com.cm.notifire.channels.ViewModelFactoryGetter;
import com.cm.notifire.channels.ViewModelStoreGetter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Reflection;

/**
 * Lists the stored messages, newest data live; an empty-state view shows while there are none.
 */
public final class MessagesFragment extends BaseMessagesFragment {

    public MessagesListBinding binding;

    public MessagesViewModel viewModel;

    /**
     * Copies each new list into the adapter's list and shows the empty state only when it is empty.
     */
    public Observer<List<Message>> messagesObserver;

    @Override
    public View Q(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = (MessagesListBinding) ViewDataBinding.f(inflater, R.layout.fragment_messages, container, false, null);
        return binding.f_4;
    }

    @Override
    public void i0(final View view, final Bundle savedInstanceState) {
        super.i0(view, savedInstanceState);
        // The model lives in the activity's store, made by the activity's factory.
        final ComponentActivity activity = (ComponentActivity) getActivity();
        viewModel = new ViewModelLazy<MessagesViewModel>(Reflection.getOrCreateKotlinClass(MessagesViewModel.class),
                new ViewModelStoreGetter(1, activity),
                new ViewModelFactoryGetter(1, activity)).getValue();

        // The adapter holds this very list, so the observer refills it in place instead of
        // replacing it.
        final List<Message> messages = new ArrayList<>();
        final MessagesAdapter adapter = new MessagesAdapter(messages);
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.setAdapter(adapter);

        // Captured once, so the observer updates the binding of the view it was made for, even if
        // the field is later reassigned.
        final MessagesListBinding shownBinding = binding;
        messagesObserver = new Observer<List<Message>>() {
            @Override
            public void onChanged(final List<Message> value) {
                // Clearing and then adding keeps the adapter's list reference.
                // notifyDataSetChanged then redraws every row, since no finer change is known.
                messages.clear();
                messages.addAll(value);
                adapter.notifyDataSetChanged();
                // rootLayout is the empty state here: visible for zero messages, gone otherwise.
                shownBinding.rootLayout.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
            }
        };
        // With the activity as owner, the current list arrives once the activity is started, and
        // every change after that. Removal is left to onDestroyView.
        viewModel.messages.observe(activity, messagesObserver);
    }

    @Override
    public void onDestroyView() {
        // The observation is tied to the activity, so it is ended with this view.
        if (messagesObserver != null) {
            viewModel.messages.removeObserver(messagesObserver);
            // Nulling the field makes a repeated call skip the removal.
            messagesObserver = null;
        }
        super.onDestroyView();
    }
}

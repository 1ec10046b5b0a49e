/*
 * Screen that inflates activity_channels as a MessagesBinding, attaches a lazily obtained
 * MessagesViewModel and connects the binding's NavigationView to the NavController returned for
 * R.id.navHost. onCreate sets the content view, the view model and the lifecycle owner in that
 * order, then installs the menu-selection listener and an f.s.v.b object built from a weak
 * reference to the view. v() chooses between two paths based on navHost.d(). With a result of 1 it
 * climbs to a parent graph, builds a deep-link Intent that clears the task, starts a rebuilt task
 * stack and finishes the host activity; otherwise it returns navHost.h().
 */
package com.cm.notifire.channels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;

import app.channels.ChannelsBaseActivity;
import app.channels.ChannelsViewModel;
import app.databinding.MessagesBinding;

import com.cm.notifire.R;
import com.cm.notifire.messages.MessagesViewModel;
import com.google.android.material.navigation.NavigationView;

import f.h.b.q;
import f.s.i_2;
import f.s.j_2;
import f.s.k_2;
import f.s.k_2$a;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.HashSet;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ChannelsActivity extends ChannelsBaseActivity {

    static {
        Reflection.getOrCreateKotlinClass(ChannelsActivity.class).getSimpleName();
    }

    /**
     * ViewModelLazy resolves the MessagesViewModel on the first getValue(), using this activity's
     * ViewModelStore and default factory through the two kind-1 getters, so nothing is created at
     * construction.
     */
    public final Lazy viewModel =
            new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(MessagesViewModel.class),
                    new ViewModelStoreGetter(1, this),
                    new ViewModelFactoryGetter(1, this));

    public MessagesBinding binding;

    public ChannelsActivity() {
        // Only checks that the ChannelsViewModel class reference is non-null; the result is not
        // kept.
        Intrinsics.checkParameterIsNotNull(Reflection.getOrCreateKotlinClass(ChannelsViewModel.class), "viewModelClass");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MessagesBinding binding =
                (MessagesBinding) ViewDataBinding.f(getLayoutInflater(), R.layout.activity_channels, null, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "ActivityChannelsBinding.inflate(layoutInflater)");
        this.binding = binding;

        // throwUninitializedPropertyAccessException always throws, naming "binding", so the throw
        // null after it is never reached; the same pattern guards each later read of the field.
        if (this.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The content view is set from the inflated binding before the view model is assigned, so
        // the views are already in the window when getValue() first runs.
        setContentView(binding.f_4);

        MessagesBinding localBinding = this.binding;
        if (localBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // This is the first access of the lazy view model; it creates the model or retrieves it
        // from the activity's ViewModelStore.
        localBinding.setViewModel((MessagesViewModel) this.viewModel.getValue());

        ViewDataBinding localBinding2 = this.binding;
        if (localBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        localBinding2.o(this);

        NavController navHost = f.h.b.e_2.t(this, R.id.navHost);

        MessagesBinding localBinding3 = this.binding;
        if (localBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        NavigationView navView = localBinding3.navigationView;
        navView.setNavigationItemSelectedListener(
                new f.s.v.a(navHost, navView));

        // The f.s.v.b object holds the navigation view only through this WeakReference, so it
        // keeps no strong reference to the view.
        WeakReference<NavigationView> weakReference = new WeakReference<>(navView);
        f.s.v.b destinationListener =
                new f.s.v.b(weakReference, navHost);

        // If navHost.h already has entries, the object is called once with the last entry's d and
        // e before it is added to navHost.l.
        if (!navHost.h.isEmpty()) {
            f.s.e_2 topEntry = navHost.h.peekLast();
            destinationListener.a(navHost, topEntry.d, topEntry.e);
        }
        navHost.l.add(destinationListener);
    }

    @Override
    public boolean v() {
        NavController navHost = f.h.b.e_2.t(this, R.id.navHost);

        // Top-level destination: start destination of the innermost start graph
        j_2 startDestination = navHost.e();
        HashSet<Integer> topLevelIds = new HashSet<>();
        k_2 graph;
        // The loop descends while the destination is a k_2, each time replacing it with
        // graph.p(graph.m); it stops at the first node that is not a k_2, and that node's f_4 goes
        // into topLevelIds.
        for (; startDestination instanceof k_2; startDestination = graph.p(graph.m)) {
            graph = (k_2) startDestination;
        }
        topLevelIds.add(startDestination.f_4);
        navHost.c();
        int backStackCount = navHost.d();
        boolean fallbackResult = false;
        boolean navigatedUp;
        // A result of 1 from navHost.d() takes the task-rebuild branch; any other count returns
        // navHost.h().
        if (backStackCount == 1) {
            // Only one destination left: rebuild the task stack up to the parent graph
            j_2 current = navHost.c();
            int childId;
            k_2 parent;
            // The loop climbs to each parent e while the parent's m equals the child's f_4.
            // Example: if C's parent P has m equal to C's id, it moves to P and tests P's parent,
            // stopping at the first parent whose m differs. Reaching a null parent returns false
            // at once.
            do {
                childId = current.f_4;
                parent = current.e;
                current = parent;
                if (current == null) {
                    navigatedUp = false;
                    return navigatedUp ? true : fallbackResult;
                }
            } while (parent.m == childId);
            Bundle extras = new Bundle();
            Activity activity = navHost.b_4;
            // Deep-link data is copied only when the host activity exists and its Intent carries a
            // data URI; if k() finds a match, the matched arguments are merged into extras.
            if (activity != null && activity.getIntent() != null && navHost.b_4.getIntent().getData() != null) {
                extras.putParcelable("android-support-nav:controller:deepLinkIntent", navHost.b_4.getIntent());
                j_2.a match = navHost.d.k(new i_2(navHost.b_4.getIntent()));
                if (match != null) {
                    extras.putAll(match.d.g(match.e));
                }
            }
            Context context = navHost.a_4;
            Intent intent;
            // An Activity context relaunches its own class; any other context uses the package's
            // launch intent, or an empty Intent if the package manager returns none.
            if (context instanceof Activity) {
                intent = new Intent(context, context.getClass());
            } else {
                intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                if (intent == null) {
                    intent = new Intent();
                }
            }
            // Replaces the current task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            k_2 navGraph = navHost.e();
            int parentId = current.f_4;
            if (navGraph != null) {
                // Breadth-first search from the root graph for the node whose f_4 equals parentId;
                // for each nested k_2, every element yielded by k_2$a is queued. If no node
                // matches, IllegalArgumentException is thrown with the name from j_2.j.
                ArrayDeque<j_2> queue = new ArrayDeque<>();
                queue.add(navGraph);
                j_2 found = null;
                while (!queue.isEmpty() && found == null) {
                    j_2 node = queue.poll();
                    if (node.f_4 == parentId) {
                        found = node;
                        continue;
                    }
                    if (node instanceof k_2) {
                        k_2 nestedGraph = (k_2) node;
                        k_2$a children = new k_2$a(nestedGraph);
                        while (children.hasNext()) {
                            queue.add((j_2) children.next());
                        }
                    }
                }
                if (found == null) {
                    String displayName = j_2.j(context, parentId);
                    throw new IllegalArgumentException("Navigation destination " + displayName
                            + " cannot be found in the navigation graph " + navGraph);
                }
                intent.putExtra("android-support-nav:controller:deepLinkIds", found.h());
            }
            intent.putExtra("android-support-nav:controller:deepLinkExtras", extras);
            // When navGraph was null the ids extra was never set, so this throws the setGraph()
            // message; a non-null graph reaches here only after putExtra has run.
            if (intent.getIntArrayExtra("android-support-nav:controller:deepLinkIds") == null) {
                if (navGraph == null) {
                    throw new IllegalStateException("You must call setGraph() before constructing the deep link");
                }
                throw new IllegalStateException("You must call setDestination() before constructing the deep link");
            }
            // Each Intent held in taskStack.d after g() receives the deep-link Intent as an extra
            // before i() is called; then the host activity, if present, is finished and true is
            // returned.
            q taskStack = new q(context);
            taskStack.g(new Intent(intent));
            for (int i = 0; i < taskStack.d.size(); i++) {
                taskStack.d.get(i).putExtra("android-support-nav:controller:deepLinkIntent", intent);
            }
            taskStack.i();
            Activity hostActivity = navHost.b_4;
            if (hostActivity != null) {
                hostActivity.finish();
            }
            navigatedUp = true;
        } else {
            navigatedUp = navHost.h();
        }
        // fallbackResult stays false, so the result is true only when a branch reports navigation.
        return navigatedUp ? true : fallbackResult;
    }

}

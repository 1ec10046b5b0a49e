/*
 * Wires the app's object graph by hand around one NotifireComponent, built from an app module
 * carrying a Context and a DatabaseModule. Activity components are reached through b(), then
 * BroadcastReceiverBuilder, then ActivityComponentBuilder, whose a() returns a FragmentBuilder
 * that builds an ActivityComponentImpl for one Activity. That component builds
 * FragmentComponentImpl through ViewModelFragmentBuilder, while service components come from a()
 * and ServiceComponentBuilder. Both the repository provider and PushReceiver injection call the
 * static getMessagesDao, which lazily creates the one NotifireDatabase kept in notifireDatabase
 * and shared by every child component.
 */
package com.cm.notifire.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.HiltViewModelFactory;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;

import app.messages.DatabaseModule;
import app.messages.dao.MessagesDao;
import app.messages.ui.MessagesRepository;
import app.messages.ui.MessagesViewModelFactory;

import com.cm.notifire.NotifireApplication;
import com.cm.notifire.channels.ChannelsActivity;
import com.cm.notifire.cmpush.PushReceiver;
import com.cm.notifire.db.NotifireDatabase;
import com.cm.notifire.messages.MessagesFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class NotifireComponent extends ApplicationComponent {
    /**
     * Holds the MemoizedSentinel marker until the first DAO request replaces it with the built database;
     * volatile so other threads see the swap.
     */
    public volatile Object notifireDatabase = new MemoizedSentinel();
    /**
     * Read in two places: its a field is used as the Context for building the database, and that
     * Context's application context feeds the view-model factories.
     */
    public final g.a.a.b.d.a appModule;
    /**
     * Only provideDatabase is called on it, and only by the first caller of getMessagesDao that
     * finds the sentinel.
     */
    public final DatabaseModule databaseModule;

    /**
     * Holds no state; each a() call returns a new FragmentBuilder, so every activity gets its own
     * builder.
     */
    public final class ActivityComponentBuilder extends ActivityComponentBuilderBase {
        public ActivityComponentBuilder() {
        }

        @Override
        public g.a.a.b.a.a a() {
            return new FragmentBuilder();
        }

        /**
         * One instance per Activity; its providers are created on first use and cached in the
         * volatile fields, so repeated factory requests reuse them.
         */
        public final class ActivityComponentImpl extends ActivityComponent {
            public final Activity activity;
            /**
             * Null until index-0 SwitchingProvider.get first runs and stores a
             * SwitchingProvider(1) here.
             */
            public volatile Provider<MessagesRepository> repositoryProvider;
            public volatile Provider<MessagesViewModelFactory> viewModelProvider;

            @Override
            public g.a.a.b.a.c_2 c() {
                return new ViewModelFragmentBuilder();
            }

            public ActivityComponentImpl(Activity activity) {
                this.activity = activity;
            }

            /**
             * Builds a new HiltViewModelFactory on every call. Only the MessagesViewModel class
             * name maps to the cached index-0 provider, and HiltViewModelFactory hands any other
             * view-model class to the SavedStateViewModelFactory.
             */
            @Override
            public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
                Activity activity = this.activity;
                Application application = (Application) NotifireComponent.this.appModule.a.getApplicationContext();
                // Throws NullPointerException if the context has no application context, rather
                // than passing null into the factories.
                Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
                Provider viewModelProvider = this.viewModelProvider;
                if (viewModelProvider == null) {
                    viewModelProvider = new SwitchingProvider<>(0);
                    this.viewModelProvider = viewModelProvider;
                }
                Map keyFactories = Collections.singletonMap("com.cm.notifire.messages.MessagesViewModel", viewModelProvider);
                // The activity must be a ComponentActivity; any other Activity fails here with
                // ClassCastException.
                ComponentActivity owner = (ComponentActivity) activity;
                // Intent extras become the default saved-state arguments; a missing intent leaves
                // the bundle null.
                Bundle bundle = null;
                if (activity.getIntent() != null) {
                    bundle = activity.getIntent().getExtras();
                }
                SavedStateViewModelFactory savedStateFactory = new SavedStateViewModelFactory(application, owner, bundle);
                return Collections.singleton(new HiltViewModelFactory(owner, bundle, savedStateFactory, keyFactories));
            }

            /**
             * Nothing is set on ChannelsActivity; the body is empty.
             */
            @Override
            public void inject(ChannelsActivity channelsActivity) {
            }

            /**
             * Stores the fragment but injects nothing into MessagesFragment.
             */
            public final class FragmentComponentImpl extends FragmentComponent {
                public final Fragment fragment;

                public FragmentComponentImpl(Fragment fragment) {
                    this.fragment = fragment;
                }

                @Override
                public void inject(MessagesFragment messagesFragment) {
                }
            }

            // Index 0 supplies the view model factory, index 1 the repository it depends on.
            public final class SwitchingProvider<T> implements Provider<T> {
                /**
                 * Selects the binding in get(); 0 and 1 are handled, and any other index throws
                 * AssertionError.
                 */
                public final int index;

                @Override
                public T get() {
                    switch (this.index) {
                        case 0:
                            // Each index-0 get() returns a new MessagesViewModelFactory, but all
                            // of them share the one lazily created repository provider.
                            Provider repositoryProvider = ActivityComponentImpl.this.repositoryProvider;
                            if (repositoryProvider == null) {
                                repositoryProvider = new SwitchingProvider<>(1);
                                ActivityComponentImpl.this.repositoryProvider = repositoryProvider;
                            }
                            return (T) new MessagesViewModelFactory(repositoryProvider);
                        case 1:
                            // Each index-1 get() builds a new MessagesRepository around a DAO from
                            // the shared database.
                            return (T) new MessagesRepository(NotifireComponent.getMessagesDao(NotifireComponent.this));
                        default:
                            throw new AssertionError(this.index);
                    }
                }

                public SwitchingProvider(int index) {
                    this.index = index;
                }
            }

            /**
             * fragment must be set through fragment() before build(); otherwise the component is
             * created with a null fragment.
             */
            public final class ViewModelFragmentBuilder implements g.a.a.b.a.c_2 {
                public Fragment fragment;

                public ViewModelFragmentBuilder() {
                }

                @Override
                public ViewModelFragmentBuilder fragment(Fragment fragment) {
                    this.fragment = fragment;
                    return this;
                }

                @Override
                public FragmentComponent build() {
                    return new FragmentComponentImpl(this.fragment);
                }
            }
        }

        /**
         * build() wraps whatever activity() stored last, so activity() has to be called first.
         */
        public final class FragmentBuilder implements g.a.a.b.a.a {
            public Activity activity;

            public FragmentBuilder() {
            }

            @Override
            public FragmentBuilder activity(Activity activity) {
                this.activity = activity;
                return this;
            }

            @Override
            public ActivityComponent build() {
                return new ActivityComponentImpl(this.activity);
            }
        }
    }

    /**
     * Each build() returns a new ActivityComponentBuilder; there is nothing to configure first.
     */
    public final class BroadcastReceiverBuilder implements g.a.a.b.a.b {
        public BroadcastReceiverBuilder() {
        }

        @Override
        public ActivityComponentBuilder build() {
            return new ActivityComponentBuilder();
        }
    }

    /**
     * Stores the Service passed to service() and passes it to ServiceComponentImpl on build().
     */
    public final class ServiceComponentBuilder implements g.a.a.b.a.d_2 {
        public Service service;

        public ServiceComponentBuilder() {
        }

        @Override
        public ServiceComponentBuilder service(Service service) {
            this.service = service;
            return this;
        }

        @Override
        public ServiceComponent build() {
            return new ServiceComponentImpl(this.service);
        }
    }

    public final class ServiceComponentImpl extends ServiceComponent {
        public ServiceComponentImpl(Service service) {
        }

        @Override
        public void inject(PushReceiver pushReceiver) {
            // Every injected receiver gets its own MessagesRepository, but the DAO behind it comes
            // from the one shared database.
            pushReceiver.messagesRepository = new MessagesRepository(getMessagesDao(NotifireComponent.this));
        }
    }

    public NotifireComponent(g.a.a.b.d.a appModule, DatabaseModule databaseModule) {
        this.appModule = appModule;
        this.databaseModule = databaseModule;
    }

    // Creates the database once (double-checked) and returns its messages DAO.
    public static MessagesDao getMessagesDao(NotifireComponent component) {
        // Double-checked locking: once the database exists, this unsynchronized volatile read
        // skips the lock, and callers lock only while the sentinel is still present.
        DatabaseModule databaseModule = component.databaseModule;
        Object instance = component.notifireDatabase;
        if (instance instanceof MemoizedSentinel) {
            // Locks on the sentinel object itself, so concurrent first callers are serialized and
            // only one of them calls provideDatabase.
            synchronized (instance) {
                // Read again under the lock, because another thread may have stored the database
                // while this one waited.
                Object current = component.notifireDatabase;
                if (current instanceof MemoizedSentinel) {
                    DatabaseModule module = component.databaseModule;
                    Context context = component.appModule.a;
                    Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
                    current = module.provideDatabase(context);
                    // Dagger's reentrantCheck throws IllegalStateException if provideDatabase,
                    // while running, already stored a different instance, so two databases can
                    // never both be published.
                    DoubleCheck.reentrantCheck(component.notifireDatabase, current);
                    // Writing the volatile field replaces the sentinel, so later callers see the
                    // database and never lock.
                    component.notifireDatabase = current;
                }
                instance = current;
            }
        }
        // The cast assumes provideDatabase returned a NotifireDatabase.
        NotifireDatabase database = (NotifireDatabase) instance;
        Objects.requireNonNull(databaseModule);
        Intrinsics.checkNotNullParameter(database, "notifireDatabase");
        // messageDao() is called again on every request; only the database is cached here, and a
        // null DAO throws NullPointerException.
        MessagesDao messagesDao = database.messageDao();
        Objects.requireNonNull(messagesDao, "Cannot return null from a non-@Nullable @Provides method");
        return messagesDao;
    }

    /**
     * Entry point for service components; each call returns a new ServiceComponentBuilder.
     */
    @Override
    public g.a.a.b.a.d_2 a() {
        return new ServiceComponentBuilder();
    }

    /**
     * Entry point toward activity components; each call returns a new BroadcastReceiverBuilder.
     */
    @Override
    public g.a.a.b.a.b b() {
        return new BroadcastReceiverBuilder();
    }

    /**
     * BaseNotifireApplication.onCreate calls this, but the body sets nothing.
     */
    @Override
    public void injectApplication(NotifireApplication notifireApplication) {
    }
}

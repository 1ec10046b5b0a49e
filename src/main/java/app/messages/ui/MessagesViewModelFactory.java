package app.messages.ui;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.cm.notifire.messages.MessagesViewModel;

import javax.inject.Provider;

/**
 * Factory for creating [MessagesViewModel] instances.
 *
 * @property messagesRepositoryProvider Provides a [MessagesRepository].
 */
public final class MessagesViewModelFactory implements ViewModelAssistedFactory {

	@NonNull
	public final Provider<MessagesRepository> messagesRepositoryProvider;

	/**
	 * Constructor.
	 *
	 * @param messagesRepositoryProvider Provides an instance of a [MessagesRepository].
	 */
	public MessagesViewModelFactory(
		@NonNull final Provider<MessagesRepository> messagesRepositoryProvider
	) {
		this.messagesRepositoryProvider = messagesRepositoryProvider;
	}

	@Override
	@NonNull
	public ViewModel create(
		@NonNull final SavedStateHandle modelClass
	) {
		// The model class is ignored; every request gets a new MessagesViewModel with a fresh
		// repository from the provider.
		return new MessagesViewModel(messagesRepositoryProvider.get());
	}
}

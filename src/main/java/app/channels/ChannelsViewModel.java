/*
 * An empty ViewModel with no state or behaviour of its own.
 */
package app.channels;

import androidx.lifecycle.ViewModel;

public final class ChannelsViewModel extends ViewModel {

}

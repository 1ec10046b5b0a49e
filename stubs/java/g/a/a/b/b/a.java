package g.a.a.b.b;

import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

/** Stand-in for the dependency library's activity entry point to the view model factories. */
public interface a {
    Set<ViewModelProvider.Factory> b();
}

package g.a.a.b.a;

import androidx.fragment.app.Fragment;

import dagger.hilt.internal.GeneratedComponent;

/** Stand-in for the dependency library's fragment component builder. */
public interface c_2 {
    c_2 fragment(Fragment fragment);

    GeneratedComponent build();
}

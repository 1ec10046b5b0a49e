package g.a.a.b.a;

import androidx.fragment.app.Fragment;

/** Stand-in for the dependency library's fragment component builder. */
public interface c_2 {
    c_2 fragment(Fragment fragment);

    g.a.b.a build();
}

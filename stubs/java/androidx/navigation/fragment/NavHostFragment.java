/*
 * The graph reader keeps only navigation and fragment elements, so the actions, arguments,
 * includes and other destination kinds that the navigation library reads are dropped.
 */
package androidx.navigation.fragment;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.cm.notifire.R;

import f.s.j_2;
import f.s.k_2;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayDeque;

/**
 * Stand-in for the navigation library's host fragment: reads the graph named by its navGraph
 * attribute from res/xml, starts at its start destination and shows the current destination's
 * fragment in its view, which carries the NavController as a tag.
 */
public class NavHostFragment extends Fragment implements NavController.OnDestinationChangedListener {
    private int graphId;
    private NavController controller;

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        // Only navGraph is read and defaultNavHost is ignored, so unlike the navigation library
        // this fragment never takes over the system back button.
        graphId = reference(attrs, "navGraph");
    }

    @Override
    public View Q(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is the container of the destinations' fragments.
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setId(getId());
        if (controller == null) {
            controller = new NavController(getActivity());
            controller.d = readGraph(graphId);
            controller.l.add(this);
            controller.navigate(controller.d.m);
        }
        view.setTag(R.id.nav_controller_view_tag, controller);
        return view;
    }

    @Override
    public void a(NavController navController, j_2 destination, Bundle arguments) {
        // Each destination replaces the last one at once with no fragment back stack entry, while
        // the navigation library's fragment navigator commits onto its back stack.
        getChildFragmentManager().beginTransaction()
                .replace(getId(), instantiate(getActivity(), destination.className, arguments))
                .commitNow();
    }

    private k_2 readGraph(int resId) {
        try (XmlResourceParser parser = getResources().getXml(resId)) {
            ArrayDeque<k_2> open = new ArrayDeque<>();
            k_2 root = null;
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                boolean isGraph = "navigation".equals(parser.getName());
                if (event == XmlPullParser.END_TAG && isGraph) {
                    open.pop();
                } else if (event == XmlPullParser.START_TAG
                        && (isGraph || "fragment".equals(parser.getName()))) {
                    j_2 node = isGraph ? new k_2() : new j_2();
                    node.f_4 = reference(parser, "id");
                    int labelId = reference(parser, "label");
                    node.label = labelId != 0 ? getString(labelId) : value(parser, "label");
                    node.className = value(parser, "name");
                    if (open.isEmpty()) {
                        root = (k_2) node;
                    } else {
                        open.peek().add(node);
                    }
                    if (isGraph) {
                        ((k_2) node).m = reference(parser, "startDestination");
                        open.push((k_2) node);
                    }
                }
            }
            return root;
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalArgumentException("Cannot read graph " + j_2.j(getActivity(), resId), e);
        }
    }

    private static String value(AttributeSet attrs, String name) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                return attrs.getAttributeValue(i);
            }
        }
        return null;
    }

    private static int reference(AttributeSet attrs, String name) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                return attrs.getAttributeResourceValue(i, 0);
            }
        }
        return 0;
    }
}

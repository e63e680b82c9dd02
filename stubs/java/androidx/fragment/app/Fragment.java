/* Stand-in for the support library's fragment: a framework fragment whose lifecycle calls are
   forwarded to the short-named hooks the app overrides. */
package androidx.fragment.app;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment extends android.app.Fragment {

    /** Set by every default lifecycle hook below (overrides set it themselves). */
    public boolean G;

    /** Called from onCreate. */
    public void b(Bundle savedInstanceState) {
        G = true;
    }

    /** Called from onActivityCreated, once the fragment and its activity are created. */
    public void a(Bundle savedInstanceState) {
        G = true;
    }

    /** Makes the fragment's view; the default onCreateView returns it. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** Called from onResume. */
    public void B() {
        G = true;
    }

    /** Called from onDestroyView. */
    public void x() {
        G = true;
    }

    /** The activity holding this fragment (null while detached). */
    public a.l.a.e_2 g() {
        return (a.l.a.e_2) getActivity();
    }

    public Resources r() {
        return getResources();
    }

    public void a(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        a(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        B();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        x();
    }
}

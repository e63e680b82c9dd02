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

    /** Set by the app's lifecycle overrides; nothing reads it. */
    public boolean G;

    /** Called from onCreate. */
    public void b(Bundle savedInstanceState) {
    }

    /** Called from onActivityCreated, once the fragment and its activity are created. */
    public void a(Bundle savedInstanceState) {
    }

    /** Makes the fragment's view; the default onCreateView returns it. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** Called from onResume. */
    public void B() {
    }

    /** Called from onDestroyView. */
    public void x() {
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

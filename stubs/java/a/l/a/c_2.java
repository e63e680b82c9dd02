/* Stand-in for the support library's dialog fragment: a fragment added with no container whose
   view is shown in a framework Dialog of the chosen theme; dismissing closes the dialog and
   removes the fragment. */
package a.l.a;

import android.app.Dialog;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public class c_2 extends Fragment {

    private int dialogTheme;
    private Dialog dialog;
    private int backStackId;

    /** Style (every caller gives 0, normal) and theme of the dialog. */
    public void a(int style, int theme) {
        dialogTheme = theme;
    }

    /** Adds this fragment (no container) in the transaction, which the callers put on the back
        stack, and commits it; the view it makes is then shown in the dialog. Returns the commit's
        back stack id. */
    public int a(r transaction, String tag) {
        transaction.a(0, this, tag, 1);
        backStackId = transaction.a();
        return backStackId;
    }

    /** Dismisses the dialog and removes the fragment by popping its back stack entry (once: each
        caller is a button of the dialog, or the dialog closing). */
    public void a(boolean allowStateLoss, boolean fromDialog) {
        FragmentManager manager = getFragmentManager();
        manager.popBackStack(backStackId, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        manager.executePendingTransactions();
    }

    /** The view is inflated in the dialog's themed context. */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        dialog = new Dialog(getActivity(), dialogTheme);
        // Closed by the user (back key, outside touch): remove the fragment too.
        dialog.setOnDismissListener(d -> a(true, true));
        return inflater.cloneInContext(dialog.getContext());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dialog.setContentView(getView());
    }

    @Override
    public void onStart() {
        super.onStart();
        dialog.show();
    }

    @Override
    public void onStop() {
        super.onStop();
        dialog.hide();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dialog.setOnDismissListener(null);
        dialog.dismiss();
    }
}

/* Stand-in for the support library's dialog fragment: a fragment added with no container whose
   view is shown in a framework Dialog of the chosen theme; dismissing closes the dialog and
   removes the fragment. */
package a.l.a;

import android.app.Dialog;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;

public class c_2 extends Fragment {

    private int dialogStyle;
    private int dialogTheme;
    private Dialog dialog;
    private int backStackId = -1;
    private boolean dismissed;

    /** Style (0 normal; 1 no title, 2 no frame: both drop the title) and theme of the dialog. */
    public void a(int style, int theme) {
        dialogStyle = style;
        dialogTheme = theme;
    }

    /** Adds this fragment (no container) in the transaction and commits it; the view it makes is
        then shown in the dialog. Returns the commit's back stack id. */
    public int a(r transaction, String tag) {
        dismissed = false;
        transaction.a(0, this, tag, 1);
        backStackId = transaction.a();
        return backStackId;
    }

    /** Dismisses the dialog and removes the fragment (popping its back stack entry if any). */
    public void a(boolean allowStateLoss, boolean fromDialog) {
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            if (!fromDialog) {
                dialog.dismiss();
            }
        }
        FragmentManager manager = getFragmentManager();
        if (manager == null || !isAdded()) {
            return;
        }
        if (backStackId >= 0) {
            manager.popBackStack(backStackId, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            backStackId = -1;
        } else {
            FragmentTransaction removal = manager.beginTransaction().remove(this);
            if (allowStateLoss) {
                removal.commitAllowingStateLoss();
            } else {
                removal.commit();
            }
        }
        j.settle(manager);
    }

    /** The view is inflated in the dialog's themed context. */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        if (dialog == null) {
            dialog = new Dialog(getActivity(), dialogTheme);
            if (dialogStyle == 1 || dialogStyle == 2) {
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            }
            dialog.setOwnerActivity(getActivity());
            // Closed by the user (back key, outside touch): remove the fragment too.
            dialog.setOnDismissListener(d -> {
                if (!dismissed && isAdded() && !isStateSaved()) {
                    a(true, true);
                }
            });
        }
        return inflater.cloneInContext(dialog.getContext());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();
        if (dialog != null && view != null && view.getParent() == null) {
            dialog.setContentView(view);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null && !dismissed) {
            dialog.show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (dialog != null) {
            dialog.hide();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (dialog != null) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
            dialog = null;
        }
    }
}

/* Stand-in for the kit framework's per-kit context: wraps the app context for one kit (its name
 * is not kept here), with the kit's files kept in their own subfolder of the app's files folder. */
package d.a.a.a;

import android.content.Context;
import android.content.ContextWrapper;

import java.io.File;

public class g extends ContextWrapper {
    private final String filesSubfolder;

    public g(Context base, String name, String filesSubfolder) {
        super(base);
        this.filesSubfolder = filesSubfolder;
    }

    @Override
    public File getFilesDir() {
        File dir = new File(super.getFilesDir(), filesSubfolder);
        dir.mkdirs();
        return dir;
    }
}

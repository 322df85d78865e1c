// Stand-in for the signature library's InformUpateListenerManager (not served by Maven Central):
// holds the listener PaintActivity hands its signature files to. The last one constructed is the
// one getInstance returns.
package android.king.signature.view;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;

public class InformUpateListenerManager {

    private static InformUpateListenerManager instance;

    private InformUpdateListener listener;

    public InformUpateListenerManager(Context context) {
        synchronized (InformUpateListenerManager.class) {
            instance = this;
        }
    }

    public static synchronized InformUpateListenerManager getInstance(Context context) {
        if (instance == null) {
            new InformUpateListenerManager(context);
        }
        return instance;
    }

    public void setInformUpdateListener(InformUpdateListener listener) {
        this.listener = listener;
    }

    /** Called by PaintActivity with the saved signature images. */
    public void informUpdate(ArrayList<File> files) {
        if (listener != null) {
            listener.updateData(files);
        }
    }
}

// Stand-in for the signature library's InformUpdateListener (not served by Maven Central): told
// the image files of the signatures made in PaintActivity.
package android.king.signature.view;

import java.io.File;
import java.util.ArrayList;

public interface InformUpdateListener {

    void updateData(ArrayList<File> files);
}

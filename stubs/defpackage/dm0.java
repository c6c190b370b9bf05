// Stand-in for the Google Mobile Ads remote native ad image under the short name dm0 (g6 = wrapped drawable, n0 = uri).
package defpackage;

import android.net.Uri;
import android.os.RemoteException;

public interface dm0 {
    nh0 g6() throws RemoteException;

    Uri n0() throws RemoteException;

    double getScale() throws RemoteException;

    int getWidth() throws RemoteException;

    int getHeight() throws RemoteException;
}

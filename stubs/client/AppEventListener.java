// Stand-in for the Play services ads binder interface IAppEventListener.
package client;

import android.os.IInterface;

public interface AppEventListener extends IInterface {
}

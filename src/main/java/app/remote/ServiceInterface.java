package app.remote;

import android.os.IInterface;
import android.support.customtabs.ICustomTabsService;

/** androidx.browser's ICustomTabsService as ServiceProxy implements it: its descriptor. */
public interface ServiceInterface extends IInterface {
    String DESCRIPTOR = ICustomTabsService.DESCRIPTOR;
}

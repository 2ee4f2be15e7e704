/*
 * Checks that ServiceProxy sends each call as a binder transaction carrying the interface token,
 * the expected code and its arguments in order, and that it reads the reply. A local Binder is set
 * as the remote; it records "code:arguments" for each call and answers with no exception and the
 * code as an int. For example, getResultCode with "hi" and a bundle holding k=v is recorded as
 * "8:nullhiv", because the null binder prints as "null", and the call returns 8.
 */
package app.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceProxyTest {

    @Test
    public void writesArgumentsInOrderAndReadsTheReply() throws Exception {
        List<String> seen = new ArrayList<>();
        ServiceProxy proxy = new ServiceProxy();
        proxy.remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(ServiceInterface.DESCRIPTOR);
                // Code 2 carries a long, and every other code starts with a binder, so the order
                // of reads here must match the order the proxy writes.
                String args = code == 2 ? "" + data.readLong() : "" + data.readStrongBinder();
                if (code == 8) args += data.readString();
                if (code == 7 || code == 11) args += data.readTypedObject(Uri.CREATOR);
                if (code == 8 || code == 11) args += data.readTypedObject(Bundle.CREATOR).getString("k");
                seen.add(code + ":" + args);
                // The exception header comes before the result, following the standard AIDL reply
                // layout.
                reply.writeNoException();
                reply.writeInt(code);
                return true;
            }
        };
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        Uri uri = Uri.parse("https://example.org");
        assertTrue(proxy.isServiceReady());
        assertTrue(proxy.hasPermission(null));
        assertTrue(proxy.sendUri(null, uri));
        assertEquals(8, proxy.getResultCode(null, "hi", extras));
        assertTrue(proxy.sendUriWithBundle(null, uri, extras));
        assertEquals("[2:0, 3:null, 7:nullhttps://example.org, 8:nullhiv, 11:nullhttps://example.orgv]", seen.toString());
    }
}

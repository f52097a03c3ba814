// Stand-in for the anti-malware library's service interface: DroidXLibraryManager hands requests to the bound service.
package net.melvivio.d3o.li;

import android.os.Bundle;

public interface l {

    void sendMessage(Bundle message);
}

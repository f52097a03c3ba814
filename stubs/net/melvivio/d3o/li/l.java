package net.melvivio.d3o.li;

import android.os.Bundle;

// Stand-in for the anti-malware library's service interface: DroidXLibraryManager hands requests to the bound service.
public interface l {

    void sendMessage(Bundle message);
}

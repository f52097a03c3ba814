/*
 * Declares this package's service class, inheriting the shared library service and implementing l.
 */
package net.melvivio.droidx3.library.com.knb.csb3;

import net.melvivio.d3o.li.l;

public class DroidXLibraryService extends net.melvivio.droidx3.library.commonlibrary.DroidXLibraryService implements l{

}

/*
 * Accepts or rejects a TLS hostname solely through TreckingApplication.isTrustedHost; the SSL
 * session and the owner client are not consulted.
 */
package app.core;

import com.syneno.bdr.TreckingApplication;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public class HostVerifier implements HostnameVerifier {
	public final AbstractHttpClient owner;
	
	public HostVerifier(AbstractHttpClient owner) {
		this.owner = owner;
	}
	
	@Override
	public boolean verify(String hostname, SSLSession session)  {
		return TreckingApplication.isTrustedHost(hostname);
	}

}

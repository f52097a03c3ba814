/* Stand-in for the IBM WMQTT client class of this name (not served by any registry): a thin layer that
 * hands on to the Eclipse Paho client org.eclipse.paho.client.mqttv3. Only the members the push SDK calls. */
package com.ibm.micro.client.mqttv3;

import javax.net.SocketFactory;

public class MqttConnectOptions {

	final org.eclipse.paho.client.mqttv3.MqttConnectOptions options = new org.eclipse.paho.client.mqttv3.MqttConnectOptions();

	public void setCleanSession(boolean cleanSession) {
		options.setCleanSession(cleanSession);
	}

	public void setConnectionTimeout(int seconds) {
		options.setConnectionTimeout(seconds);
	}

	public void setUserName(String userName) {
		options.setUserName(userName);
	}

	public void setPassword(char[] password) {
		options.setPassword(password);
	}

	public void setSocketFactory(SocketFactory factory) {
		options.setSocketFactory(factory);
	}
}

/* Stand-in for the IBM WMQTT client class of this name (not served by any registry): a thin layer that
 * hands on to the Eclipse Paho client org.eclipse.paho.client.mqttv3. Only the members the push SDK calls. */
package com.ibm.micro.client.mqttv3;

public class MqttMessage {

	final org.eclipse.paho.client.mqttv3.MqttMessage message;

	public MqttMessage(byte[] payload) {
		message = new org.eclipse.paho.client.mqttv3.MqttMessage(payload);
	}

	public void setQos(int qos) {
		message.setQos(qos);
	}

	public byte[] getPayload() {
		return message.getPayload();
	}
}

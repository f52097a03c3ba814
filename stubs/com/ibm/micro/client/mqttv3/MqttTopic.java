/* Stand-in for the IBM WMQTT client class of this name (not served by any registry): a thin layer that
 * hands on to the Eclipse Paho client org.eclipse.paho.client.mqttv3. Only the members the push SDK calls. */
package com.ibm.micro.client.mqttv3;

public class MqttTopic {

	private final org.eclipse.paho.client.mqttv3.MqttTopic topic;

	MqttTopic(org.eclipse.paho.client.mqttv3.MqttTopic topic) {
		this.topic = topic;
	}

	public void publish(MqttMessage message) throws MqttPersistenceException, MqttException {
		try {
			topic.publish(message.message);
		} catch (org.eclipse.paho.client.mqttv3.MqttPersistenceException e) {
			throw new MqttPersistenceException(e);
		} catch (org.eclipse.paho.client.mqttv3.MqttException e) {
			throw new MqttException(e);
		}
	}
}

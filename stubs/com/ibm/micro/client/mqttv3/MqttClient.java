/* Stand-in for the IBM WMQTT client class of this name (not served by any registry): a thin layer that
 * hands on to the Eclipse Paho client org.eclipse.paho.client.mqttv3. Only the members the push SDK calls. */
package com.ibm.micro.client.mqttv3;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;

public class MqttClient {

	private final org.eclipse.paho.client.mqttv3.MqttClient client;

	public MqttClient(String serverURI, String clientId, MqttDefaultFilePersistence persistence) throws MqttException {
		try {
			client = new org.eclipse.paho.client.mqttv3.MqttClient(serverURI, clientId, persistence.persistence);
		} catch (org.eclipse.paho.client.mqttv3.MqttException e) {
			throw new MqttException(e);
		}
	}

	public void setCallback(final MqttCallback callback) {
		client.setCallback(new org.eclipse.paho.client.mqttv3.MqttCallback() {
			public void connectionLost(Throwable cause) {
				callback.connectionLost(cause);
			}

			public void messageArrived(String topic, org.eclipse.paho.client.mqttv3.MqttMessage message) throws Exception {
				MqttMessage m = new MqttMessage(message.getPayload());
				m.setQos(message.getQos());
				callback.messageArrived(getTopic(topic), m);
			}

			public void deliveryComplete(IMqttDeliveryToken token) {
				callback.deliveryComplete(new MqttDeliveryToken(token));
			}
		});
	}

	public void connect(MqttConnectOptions options) throws MqttSecurityException, MqttException {
		try {
			client.connect(options.options);
		} catch (org.eclipse.paho.client.mqttv3.MqttSecurityException e) {
			throw new MqttSecurityException(e);
		} catch (org.eclipse.paho.client.mqttv3.MqttException e) {
			throw new MqttException(e);
		}
	}

	public boolean isConnected() {
		return client.isConnected();
	}

	public void disconnect() throws MqttException {
		try {
			client.disconnect();
		} catch (org.eclipse.paho.client.mqttv3.MqttException e) {
			throw new MqttException(e);
		}
	}

	public MqttTopic getTopic(String topic) {
		return new MqttTopic(client.getTopic(topic));
	}

	public void subscribe(String topic, int qos) throws MqttSecurityException, MqttException {
		try {
			client.subscribe(topic, qos);
		} catch (org.eclipse.paho.client.mqttv3.MqttSecurityException e) {
			throw new MqttSecurityException(e);
		} catch (org.eclipse.paho.client.mqttv3.MqttException e) {
			throw new MqttException(e);
		}
	}

	public void unsubscribe(String topic) throws MqttException {
		try {
			client.unsubscribe(topic);
		} catch (org.eclipse.paho.client.mqttv3.MqttException e) {
			throw new MqttException(e);
		}
	}
}

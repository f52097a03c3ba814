/* Stand-in for the IBM WMQTT client class of this name (not served by any registry): a thin layer that
 * hands on to the Eclipse Paho client org.eclipse.paho.client.mqttv3. Only the members the push SDK calls. */
package com.ibm.micro.client.mqttv3;

public interface MqttCallback {

	void connectionLost(Throwable cause);

	void deliveryComplete(MqttDeliveryToken token);

	void messageArrived(MqttTopic topic, MqttMessage message) throws Exception;
}

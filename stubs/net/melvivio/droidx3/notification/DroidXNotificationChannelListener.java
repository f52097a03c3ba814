// Stand-in for the anti-malware library's notification channel listener (the app sets none).
package net.melvivio.droidx3.notification;

public interface DroidXNotificationChannelListener {
}

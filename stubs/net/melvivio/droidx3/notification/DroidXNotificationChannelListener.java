package net.melvivio.droidx3.notification;

// Stand-in for the anti-malware library's notification channel listener (the app sets none).
public interface DroidXNotificationChannelListener {
}

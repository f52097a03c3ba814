package app.core;

/** Token type of HttpRequestTask2's public constructor (NavigationLauncher hands null); carries nothing. */
public final class BannerTaskAccess {
	private BannerTaskAccess() {
	}
}
